// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.fml.common.eventhandler;

/** Handlers run from NORMAL to LOWEST. */
public enum EventPriority {
    NORMAL, LOWEST
}
