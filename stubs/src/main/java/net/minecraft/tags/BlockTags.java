// Stands in for Minecraft's BlockTags.
package net.minecraft.tags;

public class BlockTags {
    public static final Tag field_206952_E = new Tag();
}
