// Stands in for Minecraft's Item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

public class Item {
    public static final Map<String, Item> BY_NAME = new HashMap<>();
    public final String name;
    final boolean damageable;

    public Item(String name) {
        this(name, false);
    }

    public Item(String name, boolean damageable) {
        this.name = name;
        this.damageable = damageable;
        BY_NAME.put(name, this);
    }
}
