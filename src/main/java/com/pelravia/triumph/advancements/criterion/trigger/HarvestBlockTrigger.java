/*
 * Harvest-block criterion. It inherits BlockTrigger's JSON parsing and position, block and item
 * matching, and differs from its sibling triggers only in the id.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.pelravia.lib.util.data.BlockPredicate;
import com.pelravia.triumph.Triumph;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.util.ResourceLocation;

/**
 * triumph:player_harvest_block
 */
public class HarvestBlockTrigger extends BlockTrigger<HarvestBlockTrigger.Instance> {
    /**
     * Passed to the base constructor and also used in the instance id, so both match.
     */
    private static final String NAME = "player_harvest_block";

    public HarvestBlockTrigger() {
        super(NAME);
    }

    @Override
    protected Instance create(BlockPredicate block, LocationPredicate location, ItemPredicate item) {
        // Gets the predicates that BlockTrigger parsed from the JSON.
        return new Instance(block, location, item);
    }

    public static class Instance extends BlockTrigger.BlockInstance {
        public Instance(BlockPredicate block, LocationPredicate location, ItemPredicate item) {
            super(new ResourceLocation(Triumph.MODID, NAME), block, location, item);
        }
    }
}
