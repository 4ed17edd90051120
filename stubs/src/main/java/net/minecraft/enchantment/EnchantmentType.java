// Stands in for Minecraft's EnchantmentType, with Forge's create.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.item.Item;

public class EnchantmentType {
    private final Predicate<Item> accepts;

    private EnchantmentType(Predicate<Item> accepts) {
        this.accepts = accepts;
    }

    /**
     * Ignores name; Forge adds an enum constant by it.
     */
    public static EnchantmentType create(String name, Predicate<Item> accepts) {
        return new EnchantmentType(accepts);
    }

    public boolean canEnchantItem(Item item) {
        return accepts.test(item);
    }
}
