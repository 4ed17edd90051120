// Stands in for Minecraft's ServerWorld.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends World {
    private final List<PlayerEntity> players = new ArrayList<>();

    public ServerWorld(MinecraftServer server, DimensionType dimension) {
        super(server);
        server.worlds.put(dimension, this);
    }

    public List<PlayerEntity> func_217369_A() {
        return players;
    }
}
