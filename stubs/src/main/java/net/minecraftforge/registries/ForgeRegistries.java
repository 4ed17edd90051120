// Stands in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;

public class ForgeRegistries {
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new IForgeRegistry<>();

    static {
        // Registers only two, unlike Forge's full enchantment registry.
        ENCHANTMENTS.register("minecraft:fortune", Enchantments.field_185308_t);
        ENCHANTMENTS.register("minecraft:silk_touch", Enchantments.field_185306_r);
    }
}
