/*
 * Left-click criterion. It reuses ClickBlockTrigger's parsing and matching of block, location,
 * item, clicked face and hit position, and adds only its own id.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.pelravia.lib.util.data.BlockPredicate;
import com.pelravia.triumph.Triumph;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

/**
 * triumph:left_click_block
 */
public class LeftClickBlockTrigger extends ClickBlockTrigger<LeftClickBlockTrigger.Instance> {
    private static final String NAME = "left_click_block";

    public LeftClickBlockTrigger() {
        super(NAME);
    }

    @Override
    protected Instance create(BlockPredicate block, LocationPredicate location, ItemPredicate item, EnumFacing face, LocationPredicate hit) {
        // face and hit are passed through unchanged. A null face matches any face, and hit is
        // tested relative to the block's corner.
        return new Instance(block, location, item, face, hit);
    }

    public static class Instance extends ClickBlockTrigger.ClickInstance {
        public Instance(BlockPredicate block, LocationPredicate location, ItemPredicate item, EnumFacing face, LocationPredicate hit) {
            super(new ResourceLocation(Triumph.MODID, NAME), block, location, item, face, hit);
        }
    }
}
