/*
 * Mod entry point for the id telekinesis: its constructor registers the common config spec and
 * attaches the enchantment deferred register to the mod event bus.
 */
package com.ixmetia.telekinesis;

import com.ixmetia.telekinesis.cofing.Config;
import com.ixmetia.telekinesis.init.EnchantmentInit;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("telekinesis")
public class Telekinesis {

    public Telekinesis() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        EnchantmentInit.ENCHANTMENTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
