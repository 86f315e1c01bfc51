package com.pelravia.triumph.advancements.criterion;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

/**
 * Counts, per player, how often each criterion that must be met more than once has been
 * triggered, and keeps the counts in the world's save folder.
 */
public class CountHandler {
    private static final Gson GSON = new Gson();
    private static final Type COUNTS_TYPE = new TypeToken<Map<String, Map<String, Integer>>>() {}.getType();

    /**
     * Advancement id, then criterion name, then the number of triggers it needs.
     */
    private static final Map<ResourceLocation, Map<String, Integer>> REQUIRED = new HashMap<>();
    /**
     * Player UUID, then advancement id, then criterion name, then the triggers so far.
     */
    private static final Map<String, Map<String, Map<String, Integer>>> COUNTS = new HashMap<>();

    public static void setRequiredCount(String advancement, String criterion, int count) {
        REQUIRED.computeIfAbsent(new ResourceLocation(advancement), key -> new HashMap<>()).put(criterion, count);
    }

    /**
     * Called when a listening criterion's instance matches. An uncounted criterion is granted at
     * once; a counted one is counted for the player and granted once its count is reached.
     */
    public static boolean countAndCheck(EntityPlayerMP player, ICriterionInstance instance) {
        for (Map.Entry<ResourceLocation, Map<String, Integer>> advancement : REQUIRED.entrySet()) {
            Advancement found = player.func_184102_h().func_191949_aK().func_192778_a(advancement.getKey());
            if (found == null) continue;

            for (Map.Entry<String, Integer> required : advancement.getValue().entrySet()) {
                Criterion criterion = found.func_192073_f().get(required.getKey());
                if (criterion != null && criterion.func_192143_a() == instance) {
                    int count = playerCounts(player.func_110124_au().toString(), advancement.getKey()).merge(required.getKey(), 1, Integer::sum);
                    return count >= required.getValue();
                }
            }
        }
        return true;
    }

    /**
     * Forgets the player's counts for the advancement, so it can be earned again from nothing.
     */
    public static void clearCounts(String uuid, Advancement advancement) {
        playerCounts(uuid, advancement.func_192067_g()).clear();
    }

    private static Map<String, Integer> playerCounts(String uuid, ResourceLocation advancement) {
        return COUNTS.computeIfAbsent(uuid, key -> new HashMap<>()).computeIfAbsent(advancement.toString(), key -> new HashMap<>());
    }

    private static File countFile(MinecraftServer server, String uuid) {
        return new File(server.func_71218_a(0).func_72860_G().func_75765_b(), "triumph/counts/" + uuid + ".json");
    }

    public static void savePlayer(MinecraftServer server, String uuid) {
        File file = countFile(server, uuid);
        file.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(COUNTS.getOrDefault(uuid, new HashMap<>()), COUNTS_TYPE, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Could not save the criterion counts of " + uuid, e);
        }
    }

    public static void loadPlayer(MinecraftServer server, String uuid) {
        File file = countFile(server, uuid);
        if (!file.exists()) {
            COUNTS.remove(uuid);
            return;
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            COUNTS.put(uuid, GSON.fromJson(reader, COUNTS_TYPE));
        } catch (IOException e) {
            throw new IllegalStateException("Could not load the criterion counts of " + uuid, e);
        }
    }
}
