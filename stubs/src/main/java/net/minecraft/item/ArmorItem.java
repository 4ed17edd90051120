// Stands in for Minecraft's ArmorItem.
package net.minecraft.item;

public class ArmorItem extends Item {
    public ArmorItem(String name) {
        super(name, true, -1);
    }
}
