// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.client.multiplayer;

import net.minecraft.advancements.AdvancementList;

/** The advancements the server has sent the client. */
public class ClientAdvancementManager {
    private final AdvancementList advancementList = new AdvancementList();

    /** getAdvancementList */
    public AdvancementList func_194229_a() {
        return this.advancementList;
    }
}
