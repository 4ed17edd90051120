// Stands in for Minecraft's RecipeManager.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class RecipeManager {
    public final Map<Item, FurnaceRecipe> smelting = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> Optional<T> func_215371_a(IRecipeType<T> type, Inventory inventory, World world) {
        Map<Item, ?> recipes = type == IRecipeType.field_222150_b ? smelting : new HashMap<>();
        // Looks up slot 0's item directly instead of testing each recipe for a match.
        return Optional.ofNullable((T) recipes.get(inventory.items[0].func_77973_b()));
    }
}
