// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
    private final List<EntityPlayerMP> players = new ArrayList<>();

    /** playerLoggedIn */
    public void func_72377_c(EntityPlayerMP player) {
        this.players.add(player);
    }

    /** getPlayers */
    public List<EntityPlayerMP> func_181057_v() {
        return this.players;
    }
}
