// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

public class SummonedEntityTrigger {
    public static class Instance extends AbstractCriterionInstance {
        private final EntityPredicate entity;

        public Instance(EntityPredicate entity) {
            super(new ResourceLocation("summoned_entity"));
            this.entity = entity;
        }

        /** test */
        public boolean func_192283_a(EntityPlayerMP player, Entity entity) {
            return this.entity.func_192482_a(player, entity);
        }
    }
}
