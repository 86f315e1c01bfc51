// Stand-in for the GameStages mod (not served by any registry): the events it posts when a stage changes.
package net.darkhax.gamestages.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class GameStageEvent extends PlayerEvent {
    private final String stageName;

    public GameStageEvent(EntityPlayer player, String stageName) {
        super(player);
        this.stageName = stageName;
    }

    public String getStageName() {
        return this.stageName;
    }

    public static class Added extends GameStageEvent {
        public Added(EntityPlayer player, String stageName) {
            super(player, stageName);
        }
    }

    public static class Removed extends GameStageEvent {
        public Removed(EntityPlayer player, String stageName) {
            super(player, stageName);
        }
    }
}
