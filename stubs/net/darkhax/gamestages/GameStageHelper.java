// Stand-in for the GameStages mod (not served by any registry): the stages each player holds.
package net.darkhax.gamestages;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.darkhax.gamestages.event.GameStageEvent;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;

public class GameStageHelper {
    private static final Map<UUID, Set<String>> STAGES = new HashMap<>();

    public static boolean hasStage(EntityPlayer player, String stage) {
        return STAGES.getOrDefault(player.func_110124_au(), new HashSet<>()).contains(stage);
    }

    /** Gives the player the stage and posts GameStageEvent.Added. */
    public static void addStage(EntityPlayerMP player, String stage) {
        STAGES.computeIfAbsent(player.func_110124_au(), key -> new HashSet<>()).add(stage);
        MinecraftForge.EVENT_BUS.post(new GameStageEvent.Added(player, stage));
    }

    /** Takes the stage from the player and posts GameStageEvent.Removed. */
    public static void removeStage(EntityPlayerMP player, String stage) {
        STAGES.getOrDefault(player.func_110124_au(), new HashSet<>()).remove(stage);
        MinecraftForge.EVENT_BUS.post(new GameStageEvent.Removed(player, stage));
    }
}
