// Stands in for Minecraft's Blocks.
package net.minecraft.block;

import net.minecraft.item.Items;

public class Blocks {
    public static final Block field_150350_a = new Block("air", null, 0, null, 0, -1);
    public static final Block field_150433_aE = new Block("snow_block", Items.field_151126_ay, 4, null, 0, -1);
}
