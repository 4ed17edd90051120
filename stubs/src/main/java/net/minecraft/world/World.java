// Stands in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<PlayerEntity> players = new ArrayList<>();
    private final MinecraftServer server;

    public World(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    public RecipeManager func_199532_z() {
        return server.recipes;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        // Always returns true and notifies nothing, unlike Minecraft, which reports whether the
        // block changed.
        blocks.put(pos, state);
        return true;
    }

    public List<PlayerEntity> func_217369_A() {
        return players;
    }
}
