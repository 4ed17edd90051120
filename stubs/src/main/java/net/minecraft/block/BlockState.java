// Stands in for Minecraft's BlockState.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;

    BlockState(Block block) {
        this.block = block;
    }

    public Block func_177230_c() {
        return block;
    }

    public int getExpDrop(World world, BlockPos pos, int fortune, int silktouch) {
        return silktouch == 0 ? block.exp : 0;
    }

    public boolean canHarvestBlock(World world, BlockPos pos, PlayerEntity player) {
        // Compares only harvest levels, ignoring tool type, unlike Forge's harvest check.
        return block.harvestLevel < 0 || player.held.func_77973_b().harvestLevel >= block.harvestLevel;
    }
}
