/*
 * Holds the listeners the game registers for this trigger, kept per PlayerAdvancements, and grants
 * them when a subclass reports an event. The game adds and removes listeners through the
 * ICriterionTrigger methods. A subclass's public trigger builds a Predicate over its instance type
 * and calls the protected trigger, which tests each of the player's listeners and then grants the
 * matches.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import com.pelravia.triumph.Triumph;
import com.pelravia.triumph.advancements.criterion.CountHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

/**
 * The listener bookkeeping the mod's triggers share: each player's criteria waiting on this
 * trigger.
 */
public abstract class TriumphCriterionTrigger<T extends ICriterionInstance> implements ICriterionTrigger<T> {
    private final ResourceLocation id;
    private final Map<PlayerAdvancements, Set<Listener<T>>> listeners = new HashMap<>();

    protected TriumphCriterionTrigger(String name) {
        // The same MODID plus name pair builds each subclass's Instance id, so trigger and
        // criteria share one id.
        this.id = new ResourceLocation(Triumph.MODID, name);
    }

    @Override
    public ResourceLocation func_192163_a() {
        return this.id;
    }

    @Override
    public void func_192165_a(PlayerAdvancements playerAdvancements, Listener<T> listener) {
        // A LinkedHashSet keeps listeners in the order they were added and ignores a duplicate
        // add. trigger therefore tests them in that order and grants each at most once per call.
        this.listeners.computeIfAbsent(playerAdvancements, key -> new LinkedHashSet<>()).add(listener);
    }

    @Override
    public void func_192164_b(PlayerAdvancements playerAdvancements, Listener<T> listener) {
        Set<Listener<T>> playerListeners = this.listeners.get(playerAdvancements);
        if (playerListeners != null) {
            // Removing for a player absent from the map does nothing. The set stays in place even
            // when it becomes empty, and trigger then simply finds no listeners in it.
            playerListeners.remove(listener);
        }
    }

    @Override
    public void func_192167_a(PlayerAdvancements playerAdvancements) {
        // Drops every listener of that player at once.
        this.listeners.remove(playerAdvancements);
    }

    /**
     * Grants, for the player, every listening criterion whose instance matches. A counted
     * criterion is granted only once its count is reached.
     */
    protected void trigger(EntityPlayerMP player, Predicate<T> matches) {
        PlayerAdvancements playerAdvancements = player.func_192039_O();
        Set<Listener<T>> playerListeners = this.listeners.get(playerAdvancements);
        // A player with no listeners registered for this trigger returns before any counting.
        if (playerListeners == null) return;

        // Granting removes listeners, so the matches are gathered first.
        List<Listener<T>> granted = new ArrayList<>();
        for (Listener<T> listener : playerListeners) {
            // Because of the &&, CountHandler only sees events whose instance matches, so a
            // non-matching event never advances a count. A listener is added to granted only once
            // countAndCheck returns true.
            if (matches.test(listener.func_192158_a()) && CountHandler.countAndCheck(player, listener.func_192158_a())) {
                granted.add(listener);
            }
        }
        for (Listener<T> listener : granted) {
            listener.func_192159_a(playerAdvancements);
        }
    }
}
