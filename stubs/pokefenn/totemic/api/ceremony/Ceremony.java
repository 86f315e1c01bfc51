// Stand-in for the Totemic mod (not served by any registry): a ceremony, known by its registry name.
package pokefenn.totemic.api.ceremony;

import net.minecraft.util.ResourceLocation;

public class Ceremony {
    private final ResourceLocation registryName;

    public Ceremony(ResourceLocation registryName) {
        this.registryName = registryName;
    }

    public ResourceLocation getRegistryName() {
        return this.registryName;
    }
}
