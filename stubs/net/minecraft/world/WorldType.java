// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.world;

public class WorldType {
    public static final WorldType field_77137_b = new WorldType("default");
    public static final WorldType field_77138_c = new WorldType("flat");
    private final String name;

    public WorldType(String name) {
        this.name = name;
    }

    /** getName */
    public String func_77127_a() {
        return this.name;
    }
}
