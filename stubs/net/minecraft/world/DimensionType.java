// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.world;

public enum DimensionType {
    OVERWORLD(0, "overworld"), NETHER(-1, "the_nether"), THE_END(1, "the_end");

    private final int id;
    private final String name;

    DimensionType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** byName: null for a name no dimension type has. */
    public static DimensionType func_193417_a(String name) {
        for (DimensionType type : values()) {
            if (type.name.equals(name)) return type;
        }
        return null;
    }

    /** getById: mod dimensions share the overworld's type here. */
    public static DimensionType func_186069_a(int id) {
        for (DimensionType type : values()) {
            if (type.id == id) return type;
        }
        return OVERWORLD;
    }
}
