/*
 * GameStages criterion. trigger gets the stage the player just received and matches each instance
 * naming that exact stage.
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
 * triumph:gamestage, granted when the player gets the named GameStages stage.
 */
public class GameStageTrigger extends TriumphCriterionTrigger<GameStageTrigger.Instance> {
    private static final String NAME = "gamestage";

    public GameStageTrigger() {
        super(NAME);
    }

    public void trigger(EntityPlayerMP player, String stage) {
        // The comparison is exact and case-sensitive. stage must not be null, since equals is
        // called on it. An instance with no stage never matches.
        this.trigger(player, instance -> stage.equals(instance.stage));
    }

    /**
     * JSON conditions: "stage".
     */
    @Override
    public Instance func_192166_a(JsonObject json, JsonDeserializationContext context) {
        // A missing "stage" key leaves the instance with a null stage.
        return new Instance(json.has("stage") ? json.get("stage").getAsString() : null);
    }

    public static class Instance extends AbstractCriterionInstance {
        private final String stage;

        public Instance(@Nullable String stage) {
            super(new ResourceLocation(Triumph.MODID, NAME));
            this.stage = stage;
        }
    }
}
