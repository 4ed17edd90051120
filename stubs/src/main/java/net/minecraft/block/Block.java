// Stands in for Minecraft's Block.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.Tag;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class Block {
    public static final Map<String, Block> BY_NAME = new HashMap<>();
    public final Item item;
    private final Item drop;
    private final int dropCount;
    final int exp;
    final int harvestLevel;
    private final BlockState state = new BlockState(this);

    // drop null: the block drops itself; harvestLevel: the tool tier it needs, -1 none
    public Block(String name, Item drop, int dropCount, Tag tag, int exp, int harvestLevel) {
        item = new Item(name);
        this.drop = drop == null ? item : drop;
        this.dropCount = dropCount;
        this.exp = exp;
        this.harvestLevel = harvestLevel;
        if (tag != null) {
            tag.blocks.add(this);
        }
        BY_NAME.put(name, this);
    }

    /**
     * Returns the fixed drop and count from the constructor and ignores world, position and tile
     * entity, where Minecraft rolls the block's loot table.
     */
    public static List<ItemStack> func_220070_a(BlockState state, ServerWorld world, BlockPos pos, TileEntity tileEntity) {
        Block block = state.func_177230_c();
        List<ItemStack> drops = new ArrayList<>();
        if (block.dropCount > 0) {
            drops.add(new ItemStack(block.drop, block.dropCount));
        }
        return drops;
    }

    public boolean func_203417_a(Tag tag) {
        return tag.blocks.contains(this);
    }

    public BlockState func_176223_P() {
        return state;
    }
}
