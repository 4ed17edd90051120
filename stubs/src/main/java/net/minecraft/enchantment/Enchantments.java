// Stands in for Minecraft's Enchantments.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class Enchantments {
    /**
     * Matches only _pickaxe names; Minecraft's DIGGER takes any ToolItem.
     */
    private static final EnchantmentType DIGGER = EnchantmentType.create("DIGGER", item -> item.name.endsWith("_pickaxe"));
    private static final EquipmentSlotType[] HAND = {EquipmentSlotType.MAINHAND};

    public static final Enchantment field_185308_t = new Enchantment(Enchantment.Rarity.COMMON, DIGGER, HAND) {
        @Override
        public int func_77325_b() {
            return 3;
        }
    };
    public static final Enchantment field_185306_r = new Enchantment(Enchantment.Rarity.COMMON, DIGGER, HAND);
}
