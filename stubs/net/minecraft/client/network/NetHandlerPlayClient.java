// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.client.network;

import net.minecraft.client.multiplayer.ClientAdvancementManager;

public class NetHandlerPlayClient {
    private final ClientAdvancementManager advancementManager = new ClientAdvancementManager();

    /** getAdvancementManager */
    public ClientAdvancementManager func_191982_f() {
        return this.advancementManager;
    }
}
