// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        this.entityPlayer = player;
    }

    public EntityPlayer getEntityPlayer() {
        return this.entityPlayer;
    }

    /** The player's data is being written to the player folder. */
    public static class SaveToFile extends PlayerEvent {
        public SaveToFile(EntityPlayer player) {
            super(player);
        }
    }

    /** The player's data has been read from the player folder. */
    public static class LoadFromFile extends PlayerEvent {
        public LoadFromFile(EntityPlayer player) {
            super(player);
        }
    }
}
