// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class WorldServer extends World {
    private final MinecraftServer server;
    private final ChunkProviderServer chunkProvider = new ChunkProviderServer();

    /** Creates the server's world for the dimension and puts it into the server. */
    public WorldServer(MinecraftServer server, ISaveHandler saveHandler, WorldInfo info, int dimension) {
        super(saveHandler, info, new WorldProvider(dimension), false);
        this.server = server;
        server.setWorld(dimension, this);
    }

    /** getMinecraftServer */
    public MinecraftServer func_73046_m() {
        return this.server;
    }

    /** getChunkProvider */
    public ChunkProviderServer func_72863_F() {
        return this.chunkProvider;
    }
}
