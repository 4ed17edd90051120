/*
 * Declares the common config spec, which holds a single boolean, telekinesis, defaulting to true.
 */
package com.ixmetia.telekinesis.cofing;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    /**
     * Reading Common.BUILDER runs Common's static setup first, so the telekinesis value is already
     * defined when build() runs.
     */
    public static final ForgeConfigSpec SPEC = Common.BUILDER.build();

    public static class Common {
        private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

        public static final ForgeConfigSpec.BooleanValue telekinesis = BUILDER
                .comment("true: a player needs the Telekinesis enchantment on the held item; false: every player has telekinesis without it")
                .define("telekinesis", true);
    }
}
