// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> criteria;
    private final Set<String> granted = new LinkedHashSet<>();

    public AdvancementProgress(Set<String> criteria) {
        this.criteria = criteria;
    }

    /** isDone: every criterion granted. */
    public boolean func_192105_a() {
        return !this.criteria.isEmpty() && this.granted.containsAll(this.criteria);
    }

    /** grantCriterion: true when it was not granted before. */
    public boolean func_192109_a(String criterion) {
        return this.criteria.contains(criterion) && this.granted.add(criterion);
    }

    /** revokeCriterion: true when it was granted. */
    public boolean func_192101_b(String criterion) {
        return this.granted.remove(criterion);
    }

    /** getCompletedCriteria */
    public Iterable<String> func_192102_e() {
        return new LinkedHashSet<>(this.granted);
    }
}
