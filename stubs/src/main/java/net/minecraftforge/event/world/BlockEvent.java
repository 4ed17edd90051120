// Stands in for Forge's BlockEvent.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public class BlockEvent {
    /**
     * Lacks Forge's world, the exp-to-drop value and cancelling.
     */
    public static class BreakEvent {
        private final BlockPos pos;
        private final BlockState state;
        private final PlayerEntity player;

        public BreakEvent(BlockPos pos, BlockState state, PlayerEntity player) {
            this.pos = pos;
            this.state = state;
            this.player = player;
        }

        public PlayerEntity getPlayer() {
            return player;
        }

        public BlockState getState() {
            return state;
        }

        public BlockPos getPos() {
            return pos;
        }
    }
}
