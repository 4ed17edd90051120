/*
 * Gives block, kill and shearing results straight to the player without checking for any
 * enchantment; each handler acts only while Config.Common.telekinesis is false, the opposite of
 * the checks in TelekinesisEnchant. Each handler reads its event and the player's main-hand stack.
 * The break handler fixes the loot list and experience first, then walks fixed branches that hand
 * stacks over through func_191521_c and set the position to Blocks.field_150350_a's default state.
 * No state is kept between events.
 */
package com.ixmetia.telekinesis.events;

import com.ixmetia.telekinesis.cofing.Config;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Enchantment-free variant, active when the telekinesis config option is off
@Mod.EventBusSubscriber(modid = "telekinesis", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TelekinesisEvent {

    @SubscribeEvent
    public static void playerMine(BlockEvent.BreakEvent event){

        if (!Config.Common.telekinesis.get()){
        PlayerEntity player = event.getPlayer();
        BlockState state = event.getState();
        BlockPos pos = event.getPos();
        World world = player.field_70170_p;
        MinecraftServer server = world.func_73046_m();
        // The loot list comes from the ServerWorld fetched for DimensionType.field_223227_a_,
        // whereas the harvest, experience and recipe checks below use the player's own world.
        ServerWorld serverworld = server.func_71218_a(DimensionType.field_223227_a_);
        List<ItemStack> drops = Block.func_220070_a(state, serverworld, pos, null);
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        Item shears = Items.field_151097_aZ;
        int flvl = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
        int slvl = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack);
        // Experience is fixed here, before any block is replaced, with flvl as getExpDrop's
        // fortune argument and 0 for silk touch.
        int exp = state.getExpDrop(world, pos, flvl, 0);
        // Exits early, giving nothing, when func_184812_l_() is true or this player cannot harvest
        // the block.
        if (player.func_184812_l_() || !state.canHarvestBlock(world, pos, player)) {
            return;
        }

            // Gives one stack of the block itself for the shears item on a
            // BlockTags.field_206952_E block, added on top of what the later branches give.
            if (stack.func_77973_b().equals(shears) && state.func_177230_c().func_203417_a(BlockTags.field_206952_E)){
                ItemStack leaf = new ItemStack(state.func_177230_c());
                player.func_191521_c(leaf);
            }

            // Only drops.get(0) feeds the recipe lookup and the copies, so an ore block with
            // non-zero flvl needs a non-empty loot list; here the ore branch runs before the snow
            // and slvl checks.
            if (state.func_177230_c().func_203417_a(Tags.Blocks.ORES) && flvl !=0){
                Inventory inventory = new Inventory(drops.get(0));
                Optional<FurnaceRecipe> smelting = world.func_199532_z().func_215371_a(IRecipeType.field_222150_b, inventory, world);

                // Fortune only multiplies ore drops that have no furnace recipe
                if (!smelting.isPresent()) {
                    // rng is uniform over 0..99; at flvl 1, values 0..33 give two copies (34%) and
                    // 34..99 give one (66%).
                    int rng = new Random().nextInt(100);
                    // Separate one-item stacks of the first drop's item, one for each possible
                    // copy; the lower levels leave ore2 and ore3 unused.
                    ItemStack ore0 = new ItemStack(drops.get(0).func_77973_b());
                    ItemStack ore1 = new ItemStack(drops.get(0).func_77973_b());
                    ItemStack ore2 = new ItemStack(drops.get(0).func_77973_b());
                    ItemStack ore3 = new ItemStack(drops.get(0).func_77973_b());

                        if (flvl == 1) {
                            if (rng < 34) {
                                world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                                player.func_191521_c(ore0);
                                player.func_191521_c(ore1);
                            } else {
                                world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                                player.func_191521_c(ore0);
                            }
                        }
                    // Bands at flvl 2: 0..25 gives three copies, 26..50 two and 51..99 one; for
                    // example, rng 50 still gives two, while rng 51 gives one.
                    if (flvl == 2){
                        if (rng < 26){
                            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                            player.func_191521_c(ore0);
                            player.func_191521_c(ore1);
                            player.func_191521_c(ore2);
                        }
                        else if (rng >= 26 && rng < 51){
                            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                            player.func_191521_c(ore0);
                            player.func_191521_c(ore1);
                        }else {
                            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                            player.func_191521_c(ore0);
                        }
                    }
                    // Bands at flvl 3: 0..20 gives four copies, 21..40 three, 41..60 two and
                    // 61..99 one; no band exists for flvl above 3, so such tools add nothing here.
                    if (flvl == 3){
                        if (rng < 21){
                            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                            player.func_191521_c(ore0);
                            player.func_191521_c(ore1);
                            player.func_191521_c(ore2);
                            player.func_191521_c(ore3);
                        }
                       else if (rng >= 21 && rng < 41){
                            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                            player.func_191521_c(ore0);
                            player.func_191521_c(ore1);
                            player.func_191521_c(ore2);
                        }
                        else if (rng >= 41 && rng < 61){
                            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                            player.func_191521_c(ore0);
                            player.func_191521_c(ore1);
                        }else {
                            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                            player.func_191521_c(ore0);
                        }
                    }
                }

            }


            // Gives an extra Items.field_151126_ay stack when the block is Blocks.field_150433_aE,
            // alongside the loot list given later.
            if (state.func_177230_c().equals(Blocks.field_150433_aE)){

                player.func_191521_c(new ItemStack(Items.field_151126_ay));
            }
            // slvl 1 gives the block itself and skips the loot list and experience; slvl 2 or more
            // matches neither this branch nor the next.
            if (slvl == 1){
                ItemStack silk = new ItemStack(state.func_177230_c());
                world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                player.func_191521_c(silk);

            }

        // This also runs after the ore copies, so the position is set again and the whole loot
        // list and the experience from above are added on top of them.
        if (slvl == 0){
            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());

            // The list was built from the original state before any replacement, so these stacks
            // reflect the block as it was mined.
            drops.forEach(itemStack -> player.func_191521_c(itemStack.getStack()));

            player.func_195068_e(exp);
        }
        }
    }

    @SubscribeEvent
    public static void entityOnDeath(LivingDropsEvent event){

        if (!Config.Common.telekinesis.get()) {
            LivingEntity entity = event.getEntityLiving();
            Collection<ItemEntity> items = event.getDrops();
            World world = entity.func_130014_f_();
            Entity source = event.getSource().func_76346_g();
            // Player kill only when the source entity is in the dying entity's world's player
            // list; the cast below depends on this.
            boolean playerKill = world.func_217369_A().contains(source);

            if (playerKill) {
                // Every drop of a player kill goes to that player without any check of the held
                // item; the event's drop collection itself is left as it is.
                PlayerEntity player = (PlayerEntity) source;

                    items.forEach(itemEntity -> player.func_191521_c(itemEntity.func_92059_d()));
                }

            }
    }

    @SubscribeEvent
    public static void playerInteract(PlayerInteractEvent.EntityInteract event){

        if (!Config.Common.telekinesis.get()){
        Entity target = event.getTarget();
        PlayerEntity player = event.getPlayer();
        World world = player.field_70170_p;
        // The main-hand stack supplies both the shears check and flvl, while onSheared below is
        // given event.getItemStack().
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        int flvl = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);

            // Requires the target's func_200600_R() to equal EntityType.field_200737_ac and the
            // held item to be Items.field_151097_aZ; the SheepEntity cast below relies on that
            // match.
            if (target.func_200600_R() == EntityType.field_200737_ac && stack.func_77973_b().equals(Items.field_151097_aZ)){

                SheepEntity sheep = (SheepEntity) target;

                // Leaves without giving anything when the sheep reports func_70631_g_() or
                // func_70892_o() as true.
                if (sheep.func_70631_g_() || sheep.func_70892_o()){
                    return;
                }
                // flvl is passed as onSheared's fortune argument, and each stack it returns goes
                // to the player.
                List<ItemStack> drops = sheep.onSheared(event.getItemStack(), world, target.func_180425_c(), flvl);

                    drops.forEach(itemStack -> player.func_191521_c(itemStack.getStack()));

            }

        }

    }


}
