package com.pelravia.triumph.advancements;

import com.pelravia.triumph.Triumph;
import com.pelravia.triumph.advancements.criterion.CountHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

/**
 * Resets a completed repeatable advancement for its player on the next tick run, so it can be
 * earned again.
 */
public class RepeatableHandler {
    private static final Set<ResourceLocation> REPEATABLE = new HashSet<>();
    private static final Map<EntityPlayerMP, Set<Advancement>> COMPLETED = new HashMap<>();

    /**
     * For the scripts that define advancements: makes the advancement with this id repeatable.
     */
    public static void setRepeatable(String advancement) {
        REPEATABLE.add(new ResourceLocation(advancement));
    }

    public static void advancementCompleted(EntityPlayerMP player, Advancement advancement) {
        if (REPEATABLE.contains(advancement.func_192067_g())) {
            COMPLETED.computeIfAbsent(player, key -> new LinkedHashSet<>()).add(advancement);
        }
    }

    /**
     * Revokes every granted criterion of each remembered advancement and clears its counts.
     */
    public static void tick() {
        if (COMPLETED.isEmpty()) return;

        for (Map.Entry<EntityPlayerMP, Set<Advancement>> entry : COMPLETED.entrySet()) {
            PlayerAdvancements playerAdvancements = entry.getKey().func_192039_O();
            for (Advancement advancement : entry.getValue()) {
                for (String criterion : playerAdvancements.func_192747_a(advancement).func_192102_e()) {
                    playerAdvancements.func_192744_b(advancement, criterion);
                }
                CountHandler.clearCounts(entry.getKey().func_110124_au().toString(), advancement);
            }
        }
        COMPLETED.clear();

        Triumph.proxy.scheduleAdvancementVisibilityUpdate();
    }
}
