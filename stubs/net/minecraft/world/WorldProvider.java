// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.world;

public class WorldProvider {
    private final int dimension;

    public WorldProvider(int dimension) {
        this.dimension = dimension;
    }

    /** Forge: the dimension id. */
    public int getDimension() {
        return this.dimension;
    }

    public DimensionType func_186058_p() {
        return DimensionType.func_186069_a(this.dimension);
    }
}
