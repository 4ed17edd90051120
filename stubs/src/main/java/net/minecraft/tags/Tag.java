// Stands in for Minecraft's Tag.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;

public class Tag {
    public final Set<Block> blocks = new HashSet<>();
}
