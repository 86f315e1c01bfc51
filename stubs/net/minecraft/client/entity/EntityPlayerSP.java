// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
// Only the player's connection: the mod reads nothing else of the client's player.
package net.minecraft.client.entity;

import net.minecraft.client.network.NetHandlerPlayClient;

public class EntityPlayerSP {
    public final NetHandlerPlayClient field_71174_a;

    public EntityPlayerSP(NetHandlerPlayClient connection) {
        this.field_71174_a = connection;
    }
}
