/*
 * Grants triumph:right_click_item when both of an instance's predicates accept the use. The item
 * predicate checks the ItemStack, and the location predicate checks the block position in the
 * player's world. Instances come from the JSON "item" and "location" elements, and listener
 * storage and granting come from TriumphCriterionTrigger.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.pelravia.triumph.Triumph;

import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/**
 * triumph:right_click_item, granted when the item used and the position match.
 */
public class RightClickItemTrigger extends TriumphCriterionTrigger<RightClickItemTrigger.Instance> {
    private static final String NAME = "right_click_item";

    public RightClickItemTrigger() {
        super(NAME);
    }

    public void trigger(EntityPlayerMP player, BlockPos pos, ItemStack item) {
        // The location predicate takes a WorldServer, so the player's world is cast; a world of
        // any other class throws ClassCastException here.
        WorldServer world = (WorldServer) player.field_70170_p;
        // The && short-circuits, so the location is checked only after the item matches. The
        // BlockPos is passed as its three int coordinates, widened to double.
        this.trigger(player, instance -> instance.item.func_192493_a(item)
                && instance.location.func_193453_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
    }

    /**
     * JSON conditions: "item" and "location".
     */
    @Override
    public Instance func_192166_a(JsonObject json, JsonDeserializationContext context) {
        // Each element is fetched with Gson's get, which gives null when the key is absent, and is
        // handed to its parser as is.
        return new Instance(ItemPredicate.func_192492_a(json.get("item")), LocationPredicate.func_193454_a(json.get("location")));
    }

    public static class Instance extends AbstractCriterionInstance {
        private final ItemPredicate item;
        private final LocationPredicate location;

        public Instance(ItemPredicate item, LocationPredicate location) {
            super(new ResourceLocation(Triumph.MODID, NAME));
            this.item = item;
            this.location = location;
        }
    }
}
