// Stand-in for the Botania Tweaks mod (not served by any registry): its flower_generated_mana criterion.
package quaternary.botaniatweaks.modules.botania.advancement;

import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.util.ResourceLocation;

public class FlowerGeneratedManaCriterionTrigger {
    public static class Instance extends AbstractCriterionInstance {
        private final String flower;
        private final long mana;

        public Instance(String flower, long mana) {
            super(new ResourceLocation("botania_tweaks", "flower_generated_mana"));
            this.flower = flower;
            this.mana = mana;
        }

        /** The flower named has generated at least the mana. */
        public boolean test(String flower, long generated) {
            return this.flower.equals(flower) && generated >= this.mana;
        }
    }
}
