// Stands in for Minecraft's RecipeManager.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.inventory.Inventory;
import net.minecraft.world.World;

public class RecipeManager {
    public final List<FurnaceRecipe> smelting = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> Optional<T> func_215371_a(IRecipeType<T> type, Inventory inventory, World world) {
        if (type != IRecipeType.field_222150_b) {
            return Optional.empty();
        }
        return (Optional<T>) smelting.stream().filter(recipe -> recipe.input == inventory.items[0].func_77973_b()).findFirst();
    }
}
