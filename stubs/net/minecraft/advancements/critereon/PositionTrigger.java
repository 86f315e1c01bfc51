// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;

public class PositionTrigger {
    public static class Instance extends AbstractCriterionInstance {
        private final LocationPredicate location;

        public Instance(ResourceLocation id, LocationPredicate location) {
            super(id);
            this.location = location;
        }

        /** test */
        public boolean func_193204_a(WorldServer world, double x, double y, double z) {
            return this.location.func_193453_a(world, x, y, z);
        }
    }
}
