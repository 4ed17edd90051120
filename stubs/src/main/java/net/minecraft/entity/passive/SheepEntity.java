// Stands in for Minecraft's SheepEntity, with Forge's onSheared.
package net.minecraft.entity.passive;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class SheepEntity extends LivingEntity {
    private static final Item WOOL = new Item("white_wool");
    private final boolean baby;
    private boolean sheared;

    public SheepEntity(World world, boolean baby) {
        super(EntityType.field_200737_ac, world);
        this.baby = baby;
    }

    public boolean func_70631_g_() {
        return baby;
    }

    public boolean func_70892_o() {
        return sheared;
    }

    public List<ItemStack> onSheared(ItemStack item, IWorld world, BlockPos pos, int fortune) {
        sheared = true;
        // Returns a single white stack of 1 to 3, where Forge returns that many one-wool stacks in
        // the fleece colour.
        return Collections.singletonList(new ItemStack(WOOL, 1 + new Random().nextInt(3)));
    }
}
