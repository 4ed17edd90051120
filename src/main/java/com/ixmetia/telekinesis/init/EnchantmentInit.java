/*
 * Declares the mod's one enchantment in a Forge deferred register under the "telekinesis"
 * namespace, built lazily when registries fire.
 */
package com.ixmetia.telekinesis.init;

import com.ixmetia.telekinesis.ModEnchantmentType;
import com.ixmetia.telekinesis.enchantments.TelekinesisEnchant;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentInit {
    /**
     * Entries exist only once this register is attached to the mod event bus.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = new DeferredRegister<>(ForgeRegistries.ENCHANTMENTS, "telekinesis");

    /**
     * Supplier runs during registration; the enchantment applies from the main hand only.
     */
    public static final RegistryObject<Enchantment> TELEKINESIS = ENCHANTMENTS.register("telekinesis", () ->
            new TelekinesisEnchant(Enchantment.Rarity.COMMON,
                    ModEnchantmentType.NOT_ARMOR,
                    new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}));
}
