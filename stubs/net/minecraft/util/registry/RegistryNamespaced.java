// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

/** The game's registries by name: items, blocks, biomes, recipes, entity classes. */
public class RegistryNamespaced<K, V> {
    private final Map<K, V> byKey = new LinkedHashMap<>();

    /** putObject */
    public void func_82595_a(K key, V value) {
        this.byKey.put(key, value);
    }

    /** getObject */
    public V func_82594_a(K key) {
        return this.byKey.get(key);
    }

    /** getNameForObject */
    public K func_177774_c(V value) {
        for (Map.Entry<K, V> entry : this.byKey.entrySet()) {
            if (entry.getValue().equals(value)) return entry.getKey();
        }
        return null;
    }
}
