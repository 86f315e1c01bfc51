// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, ScoreObjective> objectives = new HashMap<>();
    private final Map<String, Map<ScoreObjective, Score>> scores = new HashMap<>();

    /** getObjective: null for an unknown name. */
    public ScoreObjective func_96518_b(String name) {
        return this.objectives.get(name);
    }

    /** addScoreObjective */
    public ScoreObjective func_96535_a(String name, IScoreCriteria criteria) {
        ScoreObjective objective = new ScoreObjective();
        this.objectives.put(name, objective);
        return objective;
    }

    /** entityHasObjective: the entry (a player's name or an entity's UUID) has a score in it. */
    public boolean func_178819_b(String entry, ScoreObjective objective) {
        return this.scores.containsKey(entry) && this.scores.get(entry).containsKey(objective);
    }

    /** getOrCreateScore */
    public Score func_96529_a(String entry, ScoreObjective objective) {
        return this.scores.computeIfAbsent(entry, key -> new HashMap<>()).computeIfAbsent(objective, key -> new Score());
    }
}
