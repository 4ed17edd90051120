// Stands in for Minecraft's Items.
package net.minecraft.item;

public class Items {
    public static final Item field_151097_aZ = new Item("shears", true, -1);
    public static final Item field_151126_ay = new Item("snowball");
}
