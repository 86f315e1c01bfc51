// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private MinecraftServer server;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /** What the launcher sets: the running server. */
    public void setMinecraftServerInstance(MinecraftServer server) {
        this.server = server;
    }

    /** The side of the calling thread; the stand-in runs all game logic on the server thread. */
    public Side getEffectiveSide() {
        return Side.SERVER;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return this.server;
    }
}
