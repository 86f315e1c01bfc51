/*
 * Dimension-change criterion. trigger takes the origin and destination dimension ids and tests
 * them against each instance. For example, an instance with from 0 and no to matches 0 to -1 and 0
 * to 1, but not -1 to 0.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.pelravia.triumph.Triumph;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

/**
 * triumph:changed_dimension, granted when the origin and destination dimension ids match; a null
 * one matches any.
 */
public class ChangedDimensionTrigger extends TriumphCriterionTrigger<ChangedDimensionTrigger.Instance> {
    private static final String NAME = "changed_dimension";

    public ChangedDimensionTrigger() {
        super(NAME);
    }

    public void trigger(EntityPlayerMP player, int from, int to) {
        // The null checks come first, because comparing a null Integer with an int would unbox it
        // and throw.
        this.trigger(player, instance -> (instance.from == null || instance.from == from) && (instance.to == null || instance.to == to));
    }

    /**
     * JSON conditions: "from" and "to".
     */
    @Override
    public Instance func_192166_a(JsonObject json, JsonDeserializationContext context) {
        // An absent key gives null, which means any dimension. A value that is not a number makes
        // getAsInt throw.
        return new Instance(json.has("from") ? json.get("from").getAsInt() : null, json.has("to") ? json.get("to").getAsInt() : null);
    }

    public static class Instance extends AbstractCriterionInstance {
        private final Integer from;
        private final Integer to;

        public Instance(@Nullable Integer from, @Nullable Integer to) {
            super(new ResourceLocation(Triumph.MODID, NAME));
            this.from = from;
            this.to = to;
        }
    }
}
