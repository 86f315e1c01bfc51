/*
 * Advancement-completion criterion. trigger gets the advancement just completed and matches each
 * instance whose advancement string equals that advancement's id.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.pelravia.triumph.Triumph;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

/**
 * triumph:completed_advancement, granted when the named advancement is completed.
 */
public class CompletedAdvancementTrigger extends TriumphCriterionTrigger<CompletedAdvancementTrigger.Instance> {
    private static final String NAME = "completed_advancement";

    public CompletedAdvancementTrigger() {
        super(NAME);
    }

    public void trigger(EntityPlayerMP player, Advancement completed) {
        // Compared as the full namespace:path string, e.g. "example:mine_stone". A JSON value
        // without the namespace does not match. An instance with a null advancement never matches,
        // since equals(null) is false.
        String id = completed.func_192067_g().toString();
        this.trigger(player, instance -> id.equals(instance.advancement));
    }

    /**
     * JSON conditions: "advancement".
     */
    @Override
    public Instance func_192166_a(JsonObject json, JsonDeserializationContext context) {
        // A missing "advancement" key leaves the field null.
        return new Instance(json.has("advancement") ? json.get("advancement").getAsString() : null);
    }

    public static class Instance extends AbstractCriterionInstance {
        /**
         * The id of the advancement to complete; player login reads it too.
         */
        public final String advancement;

        public Instance(@Nullable String advancement) {
            super(new ResourceLocation(Triumph.MODID, NAME));
            this.advancement = advancement;
        }
    }
}
