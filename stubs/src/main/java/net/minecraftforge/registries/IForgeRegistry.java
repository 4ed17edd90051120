// Stands in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

public class IForgeRegistry<T> {
    public final Map<String, T> entries = new LinkedHashMap<>();

    public void register(String name, T value) {
        entries.put(name, value);
    }

    /**
     * Forge's getValue takes a ResourceLocation, not String.
     */
    public T getValue(String name) {
        return entries.get(name);
    }
}
