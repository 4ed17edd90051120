// Stands in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;

public class PlayerEntity extends LivingEntity {
    public final Map<String, Integer> inventory = new LinkedHashMap<>();
    public ItemStack held = new ItemStack(Blocks.field_150350_a.item, 0);
    public int experience;
    public boolean creative;

    public PlayerEntity(ServerWorld world) {
        super(null, world);
        world.func_217369_A().add(this);
    }

    public ItemStack func_184586_b(Hand hand) {
        return held;
    }

    /**
     * Always takes the whole stack and returns true, whereas a full game inventory returns false.
     */
    public boolean func_191521_c(ItemStack stack) {
        if (stack.count > 0) {
            inventory.merge(stack.func_77973_b().name, stack.count, Integer::sum);
        }
        stack.count = 0;
        return true;
    }

    public boolean func_184812_l_() {
        return creative;
    }

    public void func_195068_e(int amount) {
        experience += amount;
    }
}
