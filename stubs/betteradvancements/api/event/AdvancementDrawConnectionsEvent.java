// Stand-in for the BetterAdvancements API (not served by any registry): posted while its screen draws an advancement's connections.
package betteradvancements.api.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraftforge.fml.common.eventhandler.Event;

public class AdvancementDrawConnectionsEvent extends Event {
    private final Advancement advancement;
    private final List<Advancement> extraConnections = new ArrayList<>();

    public AdvancementDrawConnectionsEvent(Advancement advancement) {
        this.advancement = advancement;
    }

    public Advancement getAdvancement() {
        return this.advancement;
    }

    /** Advancements a line is drawn to as well as the parent; handlers add to it. */
    public List<Advancement> getExtraConnections() {
        return this.extraConnections;
    }
}
