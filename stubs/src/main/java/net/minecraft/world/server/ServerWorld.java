// Stands in for Minecraft's ServerWorld.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ServerWorld extends World {
    public ServerWorld(MinecraftServer server, DimensionType dimension) {
        super(server);
        server.worlds.put(dimension, this);
    }
}
