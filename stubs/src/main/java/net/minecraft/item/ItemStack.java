// Stands in for Minecraft's ItemStack, with Forge's getStack.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;

public class ItemStack {
    private final Item item;
    public int count;
    /**
     * Enchantments live in this map, not in NBT as in Minecraft.
     */
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Block block) {
        this(block.item);
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_77984_f() {
        return item.damageable;
    }

    public ItemStack getStack() {
        return this;
    }
}
