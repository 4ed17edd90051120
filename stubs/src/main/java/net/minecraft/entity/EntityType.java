// Stands in for Minecraft's EntityType.
package net.minecraft.entity;

import net.minecraft.item.Item;

public class EntityType {
    public static final EntityType field_200737_ac = new EntityType(new Item("mutton"));
    public final Item drop;

    public EntityType(Item drop) {
        this.drop = drop;
    }
}
