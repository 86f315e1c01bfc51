// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        // ":stone" keeps an empty namespace in this stub, where the game's class falls back to
        // minecraft.
        this.namespace = colon < 0 ? "minecraft" : location.substring(0, colon).toLowerCase();
        this.path = location.substring(colon + 1).toLowerCase();
    }

    public ResourceLocation(String namespace, String path) {
        this(namespace + ":" + path);
    }

    public String func_110623_a() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && other.toString().equals(this.toString());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }
}
