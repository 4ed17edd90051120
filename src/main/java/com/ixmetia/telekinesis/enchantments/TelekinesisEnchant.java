/*
 * Moves the results of breaking blocks, killing mobs and shearing straight into the player, but
 * only when the main-hand stack holds exactly level 1 of EnchantmentInit.TELEKINESIS and
 * Config.Common.telekinesis is true. TelekinesisEnchant supplies the enchantment's level and cost
 * numbers and decides which stacks accept it. The static handlers each read their event, look up
 * enchantment levels on the held stack, then hand stacks to the player through func_191521_c. For
 * blocks, they also set the position to Blocks.field_150350_a's default state. The break handler
 * computes the loot list and experience once, up front, and every branch after that shares them.
 */
package com.ixmetia.telekinesis.enchantments;

import com.ixmetia.telekinesis.cofing.Config;
import com.ixmetia.telekinesis.init.EnchantmentInit;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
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

public class TelekinesisEnchant extends Enchantment {

    public TelekinesisEnchant(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots) {

        super(rarityIn, typeIn, slots);
    }

    /**
     * Starts at 5 and grows by 8 per level: level 1 gives 5, level 2 gives 13, level 3 gives 21.
     */
    public int func_77321_a(int enchantmentLevel){
        return 5 + (enchantmentLevel - 1) * 8;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Calls the superclass func_77321_a explicitly, so the override above does not feed into
        // this value; the result is the superclass value for the level plus 50.
        return super.func_77321_a(enchantmentLevel)+50;
    }

    /**
     * This override and the next both return 1 whatever the input; the handlers below also act
     * only when the stored level equals exactly 1.
     */
    @Override
    public int func_77325_b() { return 1; }

    @Override
    public int func_77319_d() { return 1; }
    /**
     * Accepts a stack when stack.func_77984_f() is true and otherwise defers to the superclass, so
     * this can only widen the set of stacks that are accepted.
     */
    @Override
    public boolean func_92089_a (ItemStack stack) {
        return stack.func_77984_f() || super.func_92089_a(stack);
    }



    /**
     * The handlers keep no fields; each event is handled from what it carries plus the player's
     * main-hand stack.
     */
    @Mod.EventBusSubscriber(modid = "telekinesis", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class telekinesisLogic {

        @SubscribeEvent
        public static void playerMine(BlockEvent.BreakEvent event) {
            // When the flag is false, none of this runs; TelekinesisEvent makes the opposite check
            // and handles that case.
            if (Config.Common.telekinesis.get()){
            PlayerEntity player = event.getPlayer();
            BlockState state = event.getState();
            BlockPos pos = event.getPos();
            World world = player.field_70170_p;
            MinecraftServer server = world.func_73046_m();
            // The loot list is generated against the ServerWorld the server returns for
            // DimensionType.field_223227_a_, while the harvest, experience and recipe checks use
            // the player's own world.
            ServerWorld serverworld = server.func_71218_a(DimensionType.field_223227_a_);
            List<ItemStack> drops = Block.func_220070_a(state, serverworld, pos, null);
            ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
            Item shears = Items.field_151097_aZ;
            int lvl = EnchantmentHelper.func_77506_a(EnchantmentInit.TELEKINESIS.get(), stack);
            int slvl = EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, stack);
            int flvl = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);
            // Experience is computed once here, before any branch replaces the block at pos, with
            // flvl as getExpDrop's fortune argument and 0 for silk touch.
            int exp = state.getExpDrop(world, pos, flvl, 0);

            // Acts only when lvl is exactly 1, func_184812_l_() is false for the player and the
            // player can harvest the block; otherwise the handler gives nothing.
            if (lvl == 1 && !player.func_184812_l_() && state.canHarvestBlock(world, pos, player)) {

                // Adds one stack of the broken block itself when the held item is the shears item
                // and the block is in BlockTags.field_206952_E; this comes on top of what the
                // later branches give.
                if (stack.func_77973_b().equals(shears) && state.func_177230_c().func_203417_a(BlockTags.field_206952_E)) {
                    ItemStack leaf = new ItemStack(state.func_177230_c());
                    player.func_191521_c(leaf);
                }

                // Gives one extra Items.field_151126_ay stack for Blocks.field_150433_aE, in
                // addition to the loot list handed over further down.
                if (state.func_177230_c().equals(Blocks.field_150433_aE)){

                    player.func_191521_c(new ItemStack(Items.field_151126_ay));
                }
                // With slvl at 1 the player gets the block itself, and the loot list and
                // experience are not given, because the slvl == 0 block is skipped; slvl values
                // above 1 take neither branch.
                if (slvl == 1) {
                    ItemStack silk = new ItemStack(state.func_177230_c());
                    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                    player.func_191521_c(silk);

                }



                // The recipe lookup and the copies below depend on drops.get(0) alone, so an ore
                // block with non-zero flvl needs at least one entry in the loot list.
                if (state.func_177230_c().func_203417_a(Tags.Blocks.ORES) && flvl != 0){

                    Inventory inventory = new Inventory(drops.get(0));
                    Optional<FurnaceRecipe> smelting = world.func_199532_z().func_215371_a(IRecipeType.field_222150_b, inventory, world);

                    // Fortune only multiplies ore drops that have no furnace recipe
                    if (!smelting.isPresent()){
                        // rng is uniform over 0..99, so each threshold below reads as a
                        // percentage: at flvl 1, values 0..33 (34 of 100) give two copies and
                        // 34..99 give one.
                        int rng = new Random().nextInt(100);

                        // Four separate single-item stacks of the first drop's item; the chosen
                        // branch hands over only as many as it needs, so ore2 and ore3 go unused
                        // at the lower levels.
                        ItemStack ore0 = new ItemStack(drops.get(0).func_77973_b());
                        ItemStack ore1 = new ItemStack(drops.get(0).func_77973_b());
                        ItemStack ore2 = new ItemStack(drops.get(0).func_77973_b());
                        ItemStack ore3 = new ItemStack(drops.get(0).func_77973_b());

                            if (flvl == 1) {
                                if (rng < 34){
                                world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                                player.func_191521_c(ore0);
                                player.func_191521_c(ore1);
                                } else {
                                    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                                    player.func_191521_c(ore0);

                                }
                            }

                            // Bands at flvl 2: 0..25 gives three copies (26%), 26..50 gives two
                            // (25%) and 51..99 gives one (49%); rng 30, for example, falls in the
                            // middle band and gives two.
                            if (flvl == 2) {
                                if (rng < 26) {
                                    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                                    player.func_191521_c(ore0);
                                    player.func_191521_c(ore1);
                                    player.func_191521_c(ore2);
                                }
                                else if (rng >= 26 && rng < 51) {
                                    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                                    player.func_191521_c(ore0);
                                    player.func_191521_c(ore1);
                                } else {
                                    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                                    player.func_191521_c(ore0);
                                }
                            }

                            // Bands at flvl 3: 0..20 gives four copies (21%), 21..40 three (20%),
                            // 41..60 two (20%) and 61..99 one (39%); an flvl above 3 matches no
                            // band and adds nothing here.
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
                                } else {
                                    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                                    player.func_191521_c(ore0);
                                }
                            }
                        }
                    }
                // This also runs after the ore branch, so with slvl at 0 the position is set again
                // and the whole precomputed loot list and the experience from above go to the
                // player as well.
                if (slvl == 0){

                    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());

                    drops.forEach(itemStack -> player.func_191521_c(itemStack.getStack()));

                    player.func_195068_e(exp);
                }
            }
            }
        }
        @SubscribeEvent
        public static void entityOnDeath(LivingDropsEvent event){

        if (Config.Common.telekinesis.get()){
            LivingEntity entity = event.getEntityLiving();
            Collection<ItemEntity>items = event.getDrops();
            World world = entity.func_130014_f_();
            Entity source = event.getSource().func_76346_g();

            // Counts as a player kill only when the damage source's entity is in the player list
            // of the dying entity's world; the cast below relies on this check.
            boolean playerKill = world.func_217369_A().contains(source);

            if (playerKill){
                PlayerEntity player = (PlayerEntity) source;
                ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
                int lvl = EnchantmentHelper.func_77506_a(EnchantmentInit.TELEKINESIS.get(), stack);

                // Only exactly level 1 on the killer's main-hand stack triggers the transfer; each
                // dropped entity's stack is given, and the event's drop collection is not modified
                // here.
                if (lvl == 1){
                    items.forEach(itemEntity -> player.func_191521_c(itemEntity.func_92059_d()));
                }

            }
        }
    }
        /**
         * Gives shearing results to the player on a right-click on an entity; the player's
         * main-hand stack supplies both the level check and flvl.
         */
        @SubscribeEvent
        public static void playerInteract(PlayerInteractEvent.EntityInteract event){

        if (Config.Common.telekinesis.get()){
            Entity target = event.getTarget();
            PlayerEntity player = event.getPlayer();
            World world = player.field_70170_p;
            ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
            int lvl = EnchantmentHelper.func_77506_a(EnchantmentInit.TELEKINESIS.get(), stack);
            int flvl = EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, stack);

            if (lvl == 1){

                // The cast below assumes that a target whose func_200600_R() equals
                // EntityType.field_200737_ac is a SheepEntity; the held item must also be
                // Items.field_151097_aZ.
                if (target.func_200600_R() == EntityType.field_200737_ac && stack.func_77973_b().equals(Items.field_151097_aZ)){

                    SheepEntity sheep = (SheepEntity) target;

                    // Returns without giving anything when either func_70631_g_() or
                    // func_70892_o() is true for the sheep.
                    if (sheep.func_70631_g_() || sheep.func_70892_o()){
                        return;
                    }
                    // onSheared receives the event's own item stack, while the checks above use
                    // the main-hand stack; flvl is passed as its fortune argument, and every
                    // returned stack goes to the player.
                    List<ItemStack> drops = sheep.onSheared(event.getItemStack(), world, target.func_180425_c(), flvl);
                    drops.forEach(itemStack -> player.func_191521_c(itemStack.getStack()));

                }
            }
        }

        }
    }

}
