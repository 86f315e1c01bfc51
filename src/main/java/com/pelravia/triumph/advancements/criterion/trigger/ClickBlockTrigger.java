package com.pelravia.triumph.advancements.criterion.trigger;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.pelravia.lib.util.data.BlockPredicate;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;

/**
 * What the block click triggers share: the block tests, the face clicked and where inside the
 * block the click hit.
 */
public abstract class ClickBlockTrigger<T extends ClickBlockTrigger.ClickInstance> extends TriumphCriterionTrigger<T> {
    protected ClickBlockTrigger(String name) {
        super(name);
    }

    public void trigger(EntityPlayerMP player, BlockPos pos, ItemStack item, EnumFacing face, Vec3d hitVec) {
        WorldServer world = (WorldServer) player.field_70170_p;
        this.trigger(player, instance -> instance.test(world, pos, item, face, hitVec));
    }

    /**
     * JSON conditions: "location", "item", "face" and "hit" (a location inside the block); the
     * block has no JSON form and matches any.
     */
    @Override
    public T func_192166_a(JsonObject json, JsonDeserializationContext context) {
        EnumFacing face = json.has("face") ? EnumFacing.valueOf(json.get("face").getAsString().toUpperCase()) : null;
        return this.create(BlockPredicate.ANY, LocationPredicate.func_193454_a(json.get("location")), ItemPredicate.func_192492_a(json.get("item")), face, LocationPredicate.func_193454_a(json.get("hit")));
    }

    protected abstract T create(BlockPredicate block, LocationPredicate location, ItemPredicate item, EnumFacing face, LocationPredicate hit);

    public static class ClickInstance extends BlockTrigger.BlockInstance {
        private final EnumFacing face;
        private final LocationPredicate hit;

        public ClickInstance(ResourceLocation id, BlockPredicate block, LocationPredicate location, ItemPredicate item, @Nullable EnumFacing face, LocationPredicate hit) {
            super(id, block, location, item);
            this.face = face;
            this.hit = hit;
        }

        /**
         * A null face matches any. The hit is tested as a position inside the block: the hit
         * vector less the block position.
         */
        public boolean test(WorldServer world, BlockPos pos, ItemStack item, EnumFacing face, Vec3d hitVec) {
            return this.test(world, pos, item) && (this.face == null || this.face == face)
                    && this.hit.func_193453_a(world, hitVec.field_72450_a - pos.func_177958_n(), hitVec.field_72448_b - pos.func_177956_o(), hitVec.field_72449_c - pos.func_177952_p());
        }
    }
}
