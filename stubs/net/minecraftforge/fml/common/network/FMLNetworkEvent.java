// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event {
    /** The client has connected to a server. */
    public static class ClientConnectedToServerEvent extends FMLNetworkEvent {
    }
}
