// Stand-in for Immersive Engineering (not served by any registry): its multiblock_formed criterion.
package blusunrize.immersiveengineering.common.util.advancements;

import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class MultiblockTrigger {
    public static class Instance extends AbstractCriterionInstance {
        private final String multiblock;
        private final ItemPredicate hammer;

        public Instance(String multiblock, ItemPredicate hammer) {
            super(new ResourceLocation("immersiveengineering", "multiblock_formed"));
            this.multiblock = multiblock;
            this.hammer = hammer;
        }

        /** The multiblock formed and the hammer that formed it. */
        public boolean test(String multiblock, ItemStack hammer) {
            return this.multiblock.equals(multiblock) && this.hammer.func_192493_a(hammer);
        }
    }
}
