/*
 * Enter-block trigger instance whose match test is an optional BlockPredicate check, used in place
 * of the parent's own fields.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.pelravia.lib.util.data.BlockPredicate;

import javax.annotation.Nullable;

import net.minecraft.advancements.critereon.EnterBlockTrigger;
import net.minecraft.block.state.IBlockState;

public class EnterBlockTriggerInstanceExtended extends EnterBlockTrigger.Instance {
   private final BlockPredicate block;

   public EnterBlockTriggerInstanceExtended(@Nullable BlockPredicate block) {
      // The parent gets null for both arguments; the override below reads only this class's field.
      super(null, null);
      this.block = block;
   }

   /**
    * Any state matches when no predicate was given; otherwise the state goes to
    * BlockPredicate.test with a null second argument.
    */
   public boolean func_192260_a(IBlockState state) {
      if (this.block != null && !this.block.test(state, null))
         return false;
      else
          return true;
   }
}
