// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
