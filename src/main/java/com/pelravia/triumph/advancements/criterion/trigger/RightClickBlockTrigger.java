/*
 * Specializes ClickBlockTrigger for right clicks. create wraps the five parsed predicates (block,
 * location, held item, face and hit position) in an Instance whose criterion id is
 * triumph:right_click_block, built from MODID and NAME.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.pelravia.lib.util.data.BlockPredicate;
import com.pelravia.triumph.Triumph;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

/**
 * triumph:right_click_block
 */
public class RightClickBlockTrigger extends ClickBlockTrigger<RightClickBlockTrigger.Instance> {
    private static final String NAME = "right_click_block";

    public RightClickBlockTrigger() {
        super(NAME);
    }

    @Override
    protected Instance create(BlockPredicate block, LocationPredicate location, ItemPredicate item, EnumFacing face, LocationPredicate hit) {
        return new Instance(block, location, item, face, hit);
    }

    public static class Instance extends ClickBlockTrigger.ClickInstance {
        public Instance(BlockPredicate block, LocationPredicate location, ItemPredicate item, EnumFacing face, LocationPredicate hit) {
            // Only the id is supplied here; the five predicates pass straight to ClickInstance.
            super(new ResourceLocation(Triumph.MODID, NAME), block, location, item, face, hit);
        }
    }
}
