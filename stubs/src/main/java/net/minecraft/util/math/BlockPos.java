// Stands in for Minecraft's BlockPos: each one is a spot of its own.
package net.minecraft.util.math;

public class BlockPos {
}
