// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.event.entity.player;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayer;

/** Posted when a player completes an advancement. */
public class AdvancementEvent extends PlayerEvent {
    private final Advancement advancement;

    public AdvancementEvent(EntityPlayer player, Advancement advancement) {
        super(player);
        this.advancement = advancement;
    }

    public Advancement getAdvancement() {
        return this.advancement;
    }
}
