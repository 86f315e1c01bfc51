/*
 * Crafting criterion. trigger gets the crafted stack and matches each instance whose item
 * predicate accepts it.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.pelravia.triumph.Triumph;

import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * triumph:player_crafted_item, granted when the crafted stack matches.
 */
public class CraftTrigger extends TriumphCriterionTrigger<CraftTrigger.Instance> {
    private static final String NAME = "player_crafted_item";

    public CraftTrigger() {
        super(NAME);
    }

    public void trigger(EntityPlayerMP player, ItemStack crafted) {
        // Tests the crafted result passed in, not the item the player holds.
        this.trigger(player, instance -> instance.item.func_192493_a(crafted));
    }

    /**
     * JSON conditions: "item".
     */
    @Override
    public Instance func_192166_a(JsonObject json, JsonDeserializationContext context) {
        // Only the "item" key is read; any other keys in the conditions are ignored.
        return new Instance(ItemPredicate.func_192492_a(json.get("item")));
    }

    public static class Instance extends AbstractCriterionInstance {
        private final ItemPredicate item;

        public Instance(ItemPredicate item) {
            super(new ResourceLocation(Triumph.MODID, NAME));
            this.item = item;
        }
    }
}
