/*
 * Grants triumph:tick for any listening criterion whose entity predicate accepts the player.
 * trigger is meant to be called with the player on each of its ticks, and the JSON "player"
 * element supplies the predicate. Listener storage and granting come from TriumphCriterionTrigger.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.pelravia.triumph.Triumph;

import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

/**
 * triumph:tick, granted on a player's tick when the player predicate accepts the player.
 */
public class TickTriggerExtended extends TriumphCriterionTrigger<TickTriggerExtended.Instance> {
    private static final String NAME = "tick";

    public TickTriggerExtended() {
        super(NAME);
    }

    public void trigger(EntityPlayerMP player) {
        // The ticking player fills both arguments of the predicate's check.
        this.trigger(player, instance -> instance.player.func_192482_a(player, player));
    }

    /**
     * JSON conditions: "player", an entity predicate.
     */
    @Override
    public Instance func_192166_a(JsonObject json, JsonDeserializationContext context) {
        return new Instance(EntityPredicate.func_192481_a(json.get("player")));
    }

    public static class Instance extends AbstractCriterionInstance {
        private final EntityPredicate player;

        public Instance(EntityPredicate player) {
            super(new ResourceLocation(Triumph.MODID, NAME));
            this.player = player;
        }
    }
}
