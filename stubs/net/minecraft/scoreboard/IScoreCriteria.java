// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.scoreboard;

public interface IScoreCriteria {
    /** DUMMY: scores only commands change. */
    IScoreCriteria field_96641_b = new IScoreCriteria() {};
}
