// Stands in for Minecraft's DimensionType.
package net.minecraft.world.dimension;

public class DimensionType {
    public static final DimensionType field_223227_a_ = new DimensionType();
    public static final DimensionType field_223228_b_ = new DimensionType();
}
