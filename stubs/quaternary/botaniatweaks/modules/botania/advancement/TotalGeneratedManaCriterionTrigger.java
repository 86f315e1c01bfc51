// Stand-in for the Botania Tweaks mod (not served by any registry): its total_generated_mana criterion.
package quaternary.botaniatweaks.modules.botania.advancement;

import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.util.ResourceLocation;

public class TotalGeneratedManaCriterionTrigger {
    public static class Instance extends AbstractCriterionInstance {
        private final long mana;

        public Instance(long mana) {
            super(new ResourceLocation("botania_tweaks", "total_generated_mana"));
            this.mana = mana;
        }

        /** All flowers together have generated at least the mana. */
        public boolean test(long generated) {
            return generated >= this.mana;
        }
    }
}
