// Stands in for Minecraft's Inventory.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Inventory {
    public final ItemStack[] items;

    public Inventory(ItemStack... items) {
        this.items = items;
    }
}
