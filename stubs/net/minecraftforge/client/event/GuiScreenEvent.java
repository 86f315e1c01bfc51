// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
    private final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    public GuiScreen getGui() {
        return this.gui;
    }

    public static class InitGuiEvent extends GuiScreenEvent {
        public InitGuiEvent(GuiScreen gui) {
            super(gui);
        }

        /** Before the screen builds its parts. */
        public static class Pre extends InitGuiEvent {
            public Pre(GuiScreen gui) {
                super(gui);
            }
        }
    }
}
