// Stands in for Forge's RegistryObject.
package net.minecraftforge.fml;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryObject<T> {
    private final String name;
    private final IForgeRegistry<? super T> registry;

    public RegistryObject(String name, IForgeRegistry<? super T> registry) {
        this.name = name;
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        // Looks the value up on every call; Forge caches it.
        Object value = registry.getValue(name);
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return (T) value;
    }
}
