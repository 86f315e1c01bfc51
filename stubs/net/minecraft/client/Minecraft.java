// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The client's player, null before joining a world. */
    public EntityPlayerSP field_71439_g;

    /** getMinecraft */
    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** addScheduledTask: the stand-in has only the client thread, where the game runs a task at once. */
    public Object func_152344_a(Runnable task) {
        task.run();
        return null;
    }
}
