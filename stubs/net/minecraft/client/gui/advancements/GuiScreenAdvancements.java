// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.client.gui.advancements;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ClientAdvancementManager;

/** The advancements screen; it builds one tab per root when it opens. */
public class GuiScreenAdvancements extends GuiScreen {
    public GuiScreenAdvancements(ClientAdvancementManager manager) {
    }
}
