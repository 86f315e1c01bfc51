// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class VillagerTradeTrigger {
    public static class Instance extends AbstractCriterionInstance {
        private final EntityPredicate villager;
        private final ItemPredicate item;

        public Instance(EntityPredicate villager, ItemPredicate item) {
            super(new ResourceLocation("villager_trade"));
            this.villager = villager;
            this.item = item;
        }

        /** test: the villager traded with and the item bought. */
        public boolean func_192285_a(EntityPlayerMP player, Entity villager, ItemStack stack) {
            return this.villager.func_192482_a(player, villager) && this.item.func_192493_a(stack);
        }
    }
}
