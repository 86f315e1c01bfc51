// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.scoreboard;

public class ScoreObjective {
    private final String name;

    public ScoreObjective(Scoreboard scoreboard, String name, IScoreCriteria criteria) {
        this.name = name;
    }

    /** getName */
    public String func_96679_b() {
        return this.name;
    }
}
