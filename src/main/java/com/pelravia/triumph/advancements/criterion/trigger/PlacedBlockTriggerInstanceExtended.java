/*
 * Placed-block trigger instance whose match is made of three optional checks: the placed block
 * state, the position in the world, and the item stack used. A null predicate skips its check, so
 * with all three null every placement matches. The checks run in that order, and the first failure
 * returns false.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.pelravia.lib.util.data.BlockPredicate;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.PlacedBlockTrigger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

public class PlacedBlockTriggerInstanceExtended extends PlacedBlockTrigger.Instance {
   private final BlockPredicate block;
   private final LocationPredicate location;
   private final ItemPredicate item;

   public PlacedBlockTriggerInstanceExtended(@Nullable BlockPredicate block, @Nullable LocationPredicate location, @Nullable ItemPredicate item) {
      // The parent gets null for its first two arguments and the library's field_193455_a and
      // field_192495_a values; the override below uses only this class's fields.
      super(null, null, LocationPredicate.field_193455_a, ItemPredicate.field_192495_a);
      this.block = block;
      this.location = location;
      this.item = item;
   }

   public boolean func_193210_a(IBlockState state, BlockPos pos, WorldServer worldIn, ItemStack itemStack) {
      // The value that worldIn.func_175625_s(pos) returns is passed as the predicate's second
      // argument, next to the state.
      if (this.block != null && !this.block.test(state, worldIn.func_175625_s(pos)))
         return false;
      // The position is passed as three separate coordinates taken from pos.
      if (this.location != null && !this.location.func_193453_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()))
         return false;
      return this.item == null || this.item.func_192493_a(itemStack);
   }
}
