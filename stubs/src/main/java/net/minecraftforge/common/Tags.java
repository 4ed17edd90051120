// Stands in for Forge's Tags.
package net.minecraftforge.common;

import net.minecraft.tags.Tag;

public class Tags {
    public static class Blocks {
        public static final Tag ORES = new Tag();
    }
}
