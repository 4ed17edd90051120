// Stands in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    private final EntityType type;
    private final BlockPos pos = new BlockPos();

    public Entity(EntityType type, World world) {
        this.type = type;
        field_70170_p = world;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public EntityType func_200600_R() {
        return type;
    }

    /**
     * The position never changes; Minecraft derives it from the entity's coordinates.
     */
    public BlockPos func_180425_c() {
        return pos;
    }
}
