// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo {
    private final WorldType terrainType;
    private final String generatorOptions;

    public WorldInfo(WorldType terrainType, String generatorOptions) {
        this.terrainType = terrainType;
        this.generatorOptions = generatorOptions;
    }

    /** getTerrainType */
    public WorldType func_76067_t() {
        return this.terrainType;
    }

    /** getGeneratorOptions */
    public String func_82571_y() {
        return this.generatorOptions;
    }
}
