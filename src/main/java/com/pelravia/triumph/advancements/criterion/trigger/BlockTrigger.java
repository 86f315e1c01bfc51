/*
 * Shared base for the block triggers. A subclass supplies only its id name and a create factory,
 * and inherits the JSON parsing and the matching. A game event calls trigger with the player,
 * position and item, and each instance is tested against that world position.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.pelravia.lib.util.data.BlockPredicate;

import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/**
 * What the block break triggers share: the block at the position with its tile entity, the
 * position and the held item.
 */
public abstract class BlockTrigger<T extends BlockTrigger.BlockInstance> extends TriumphCriterionTrigger<T> {
    protected BlockTrigger(String name) {
        super(name);
    }

    /**
     * Needs the player to be in a server world. The block state and tile entity are not passed in:
     * each instance's test reads them from the world at pos when it runs.
     */
    public void trigger(EntityPlayerMP player, BlockPos pos, ItemStack item) {
        WorldServer world = (WorldServer) player.field_70170_p;
        this.trigger(player, instance -> instance.test(world, pos, item));
    }

    /**
     * JSON conditions: "location" and "item"; the block has no JSON form and matches any.
     */
    @Override
    public T func_192166_a(JsonObject json, JsonDeserializationContext context) {
        // The block is always BlockPredicate.ANY here, so a JSON-defined criterion can narrow only
        // by location and item.
        return this.create(BlockPredicate.ANY, LocationPredicate.func_193454_a(json.get("location")), ItemPredicate.func_192492_a(json.get("item")));
    }

    /**
     * Each subclass returns its own Instance type, which carries that trigger's id.
     */
    protected abstract T create(BlockPredicate block, LocationPredicate location, ItemPredicate item);

    public static class BlockInstance extends AbstractCriterionInstance {
        private final BlockPredicate block;
        private final LocationPredicate location;
        private final ItemPredicate item;

        public BlockInstance(ResourceLocation id, BlockPredicate block, LocationPredicate location, ItemPredicate item) {
            super(id);
            this.block = block;
            this.location = location;
            this.item = item;
        }

        /**
         * All three parts must pass. The location predicate gets the block's integer coordinates,
         * e.g. 3, 64, 7 for a block at that position.
         */
        public boolean test(WorldServer world, BlockPos pos, ItemStack item) {
            return this.block.test(world.func_180495_p(pos), world.func_175625_s(pos))
                    && this.location.func_193453_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p())
                    && this.item.func_192493_a(item);
        }
    }
}
