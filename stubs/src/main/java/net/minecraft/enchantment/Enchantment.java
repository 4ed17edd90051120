// Stands in for Minecraft's Enchantment.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class Enchantment {
    public final EnchantmentType type;

    public enum Rarity {
        COMMON
    }

    /**
     * Rarity and slots are dropped, whereas Minecraft keeps them.
     */
    public Enchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
        this.type = type;
    }

    public int func_77321_a(int level) {
        return 1 + level * 10;
    }

    public int func_223551_b(int level) {
        return func_77321_a(level) + 5;
    }

    public int func_77325_b() {
        return 1;
    }

    public int func_77319_d() {
        return 1;
    }

    public boolean func_92089_a(ItemStack stack) {
        return type.canEnchantItem(stack.func_77973_b());
    }
}
