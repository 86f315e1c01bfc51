// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Biome {
    public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();
    private static final Map<Integer, Biome> BY_ID = new HashMap<>();

    /** registerBiome */
    public static void func_185354_a(int id, String name, Biome biome) {
        field_185377_q.func_82595_a(new ResourceLocation(name), biome);
        BY_ID.put(id, biome);
    }

    /** getBiome: null for an unused id. */
    public static Biome func_150568_d(int id) {
        return BY_ID.get(id);
    }
}
