// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class UsedTotemTrigger {
    public static class Instance extends AbstractCriterionInstance {
        private final ItemPredicate item;

        public Instance(ItemPredicate item) {
            super(new ResourceLocation("used_totem"));
            this.item = item;
        }

        /** test */
        public boolean func_193218_a(ItemStack stack) {
            return this.item.func_192493_a(stack);
        }
    }
}
