// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.scoreboard;

public class Score {
    private int points;

    /** getScorePoints */
    public int func_96652_c() {
        return this.points;
    }

    /** setScorePoints */
    public void func_96647_c(int points) {
        this.points = points;
    }
}
