// Stands in for Minecraft's TileEntity.
package net.minecraft.tileentity;

public class TileEntity {
}
