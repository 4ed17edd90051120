// Stands in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
    public final Map<DimensionType, ServerWorld> worlds = new HashMap<>();
    public final RecipeManager recipes = new RecipeManager();

    public ServerWorld func_71218_a(DimensionType dimension) {
        return worlds.get(dimension);
    }
}
