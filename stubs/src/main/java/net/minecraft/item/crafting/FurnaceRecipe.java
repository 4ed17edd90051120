// Stands in for Minecraft's FurnaceRecipe.
package net.minecraft.item.crafting;

import net.minecraft.item.Item;

public class FurnaceRecipe {
    public final Item output;

    public FurnaceRecipe(Item output) {
        this.output = output;
    }
}
