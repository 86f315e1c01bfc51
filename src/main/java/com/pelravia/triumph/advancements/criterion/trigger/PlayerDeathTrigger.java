/*
 * Grants the triumph:player_death criterion when a player's death matches. The caller passes the
 * player and the DamageSource to trigger, and each listening instance checks both with the damage
 * source predicate parsed from its JSON. Listener storage and granting come from
 * TriumphCriterionTrigger, under the id built from NAME.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.pelravia.triumph.Triumph;

import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.advancements.critereon.DamageSourcePredicate;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

/**
 * triumph:player_death, granted when what killed the player matches.
 */
public class PlayerDeathTrigger extends TriumphCriterionTrigger<PlayerDeathTrigger.Instance> {
    private static final String NAME = "player_death";

    public PlayerDeathTrigger() {
        super(NAME);
    }

    public void trigger(EntityPlayerMP player, DamageSource source) {
        this.trigger(player, instance -> instance.source.func_193418_a(player, source));
    }

    /**
     * JSON conditions: "source", a damage source predicate.
     */
    @Override
    public Instance func_192166_a(JsonObject json, JsonDeserializationContext context) {
        // Gson's get returns null when "source" is absent, and that null goes to the parser
        // unchanged.
        return new Instance(DamageSourcePredicate.func_192447_a(json.get("source")));
    }

    public static class Instance extends AbstractCriterionInstance {
        private final DamageSourcePredicate source;

        public Instance(DamageSourcePredicate source) {
            // The instance's criterion id equals the trigger's id, since both are built from
            // Triumph.MODID and NAME.
            super(new ResourceLocation(Triumph.MODID, NAME));
            this.source = source;
        }
    }
}
