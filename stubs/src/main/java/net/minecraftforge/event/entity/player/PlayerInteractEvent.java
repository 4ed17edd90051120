// Stands in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class PlayerInteractEvent {
    /**
     * It cannot be cancelled, unlike Forge's EntityInteract, so no handler can stop the
     * interaction.
     */
    public static class EntityInteract {
        private final PlayerEntity player;
        private final Hand hand;
        private final Entity target;

        public EntityInteract(PlayerEntity player, Hand hand, Entity target) {
            this.player = player;
            this.hand = hand;
            this.target = target;
        }

        public PlayerEntity getPlayer() {
            return player;
        }

        public ItemStack getItemStack() {
            return player.func_184586_b(hand);
        }

        public Entity getTarget() {
            return target;
        }
    }
}
