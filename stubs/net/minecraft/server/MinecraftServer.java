// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final AdvancementManager advancementManager = new AdvancementManager();
    private final Map<Integer, WorldServer> worlds = new HashMap<>();

    /** Called by WorldServer's constructor, as Forge's DimensionManager.setWorld. */
    public void setWorld(int dimension, WorldServer world) {
        this.worlds.put(dimension, world);
    }

    /** getWorld */
    public WorldServer func_71218_a(int dimension) {
        return this.worlds.get(dimension);
    }

    /** getServer */
    public MinecraftServer func_184102_h() {
        return this;
    }

    /** getPlayerList */
    public PlayerList func_184103_al() {
        return this.playerList;
    }

    /** getAdvancementManager */
    public AdvancementManager func_191949_aK() {
        return this.advancementManager;
    }

    /** addScheduledTask: the stand-in has only the server thread, where the game runs a task at once. */
    public Object func_152344_a(Runnable task) {
        task.run();
        return null;
    }
}
