// Stands in for Minecraft's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

public class Item {
    public static final Map<String, Item> BY_NAME = new HashMap<>();
    public final String name;
    final boolean damageable;
    public final int harvestLevel;

    public Item(String name) {
        this(name, false, -1);
    }

    public Item(String name, boolean damageable, int harvestLevel) {
        this.name = name;
        this.damageable = damageable;
        this.harvestLevel = harvestLevel;
        BY_NAME.put(name, this);
    }
}
