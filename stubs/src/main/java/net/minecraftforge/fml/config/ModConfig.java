// Stands in for Forge's ModConfig.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public final ForgeConfigSpec spec;
    public final String fileName;

    public enum Type {
        COMMON
    }

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        fileName = modId + "-" + type.name().toLowerCase() + ".toml";
    }
}
