// Stand-in for the Totemic mod (not served by any registry): its perform_ceremony criterion.
package pokefenn.totemic.advancements.criterion;

import net.minecraft.advancements.critereon.AbstractCriterionInstance;
import net.minecraft.util.ResourceLocation;
import pokefenn.totemic.api.ceremony.Ceremony;

public class CeremonyTrigger {
    public static class Instance extends AbstractCriterionInstance {
        private final Ceremony ceremony;

        public Instance(Ceremony ceremony) {
            super(new ResourceLocation("totemic", "perform_ceremony"));
            this.ceremony = ceremony;
        }

        public boolean test(Ceremony ceremony) {
            return this.ceremony == ceremony;
        }
    }
}
