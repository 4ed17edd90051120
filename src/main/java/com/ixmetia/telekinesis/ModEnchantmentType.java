/*
 * Defines an enchantment category whose predicate accepts an item only when it is not an ArmorItem
 * instance.
 */
package com.ixmetia.telekinesis;

import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.item.ArmorItem;

public class ModEnchantmentType {
    /**
     * Every item that is not armour.
     */
    public static final EnchantmentType NOT_ARMOR = EnchantmentType.create("NOT_ARMOR", item -> !(item instanceof ArmorItem));
}
