// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

public class TameAnimalTrigger {
    public static class Instance extends AbstractCriterionInstance {
        private final EntityPredicate entity;

        public Instance(EntityPredicate entity) {
            super(new ResourceLocation("tame_animal"));
            this.entity = entity;
        }

        /** test: the tamed animal. */
        public boolean func_192270_a(EntityPlayerMP player, Entity animal) {
            return this.entity.func_192482_a(player, animal);
        }
    }
}
