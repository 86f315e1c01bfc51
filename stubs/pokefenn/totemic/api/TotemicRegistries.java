// Stand-in for the Totemic mod (not served by any registry): its ceremony registry.
package pokefenn.totemic.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.registries.IForgeRegistry;
import pokefenn.totemic.api.ceremony.Ceremony;

public class TotemicRegistries {
    private static final Map<Object, Ceremony> CEREMONIES = new HashMap<>();

    public static IForgeRegistry<Ceremony> ceremonies() {
        return CEREMONIES::get;
    }

    /** What Totemic registers at start. */
    public static void register(Ceremony ceremony) {
        CEREMONIES.put(ceremony.getRegistryName(), ceremony);
    }
}
