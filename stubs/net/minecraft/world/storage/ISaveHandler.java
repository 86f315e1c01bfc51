// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler {
    /** getWorldDirectory: the world's save folder. */
    File func_75765_b();
}
