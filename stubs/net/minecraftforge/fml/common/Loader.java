// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
    private static final Set<String> LOADED = new HashSet<>();

    /** What the launcher records for each mod it found. */
    public static void addMod(String modid) {
        LOADED.add(modid);
    }

    public static boolean isModLoaded(String modid) {
        return LOADED.contains(modid);
    }
}
