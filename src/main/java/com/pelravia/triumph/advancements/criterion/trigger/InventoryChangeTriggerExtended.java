/*
 * Inventory-change trigger instance that checks slot tallies and per-predicate item totals for a
 * player's inventory. The constructor hands the three bounds to the parent and keeps a map from
 * item predicate to its own bounds. func_192265_a first walks every slot and then the stack from
 * func_70445_o, building the tallies in one pass. It then tests the parent's three bounds and each
 * map entry in turn, returning false at the first miss.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public class InventoryChangeTriggerExtended extends InventoryChangeTrigger.Instance {
    /**
     * Each key's matched stack sizes are summed across the inventory, and the total must fall
     * inside that key's bounds.
     */
    private final Map<ItemPredicate, MinMaxBounds> items;

    public InventoryChangeTriggerExtended(MinMaxBounds occupied, MinMaxBounds full, MinMaxBounds empty, Map<ItemPredicate, MinMaxBounds> items) {
        // The parent's item-predicate argument is null; items are checked only through this map.
        super(occupied, full, empty, null);
        this.items = items;
    }

    /**
     * Counts full, occupied and empty slots, and sums stack sizes per predicate. A stack matching
     * several predicates adds to each of them.
     */
    public boolean func_192265_a(InventoryPlayer inventory) {
        int full = 0;
        int occupied = 0;
        int empty = 0;
        // Keyed by the same predicate objects as items, so lookups depend on their equals and
        // hashCode.
        Map<ItemPredicate, Integer> counts = new HashMap<>();

        for(int slot = 0; slot < inventory.func_70302_i_(); ++slot) {
            ItemStack stack = inventory.func_70301_a(slot);

            if (stack.func_190926_b()) {
                ++empty;
            }else {
                ++occupied;

                // Example: a stack of 64 whose func_77976_d is 64 counts as both occupied and
                // full; 63 of 64 counts only as occupied.
                if (stack.func_190916_E() >= stack.func_77976_d())
                    ++full;

                for (Entry<ItemPredicate, MinMaxBounds> entry : items.entrySet()) {
                    ItemPredicate predicate = entry.getKey();

                    if (predicate.func_192493_a(stack)) {
                        Integer count = counts.get(predicate);

                        if (count == null)
                            count = 0;

                        // Totals build up across slots: 16 in one slot and 5 in another, both
                        // matching one predicate, give that predicate 21.
                        count += stack.func_190916_E();
                        counts.put(predicate, count);
                    }
                }
            }
        }

        // This stack is tallied exactly like a slot, so it also adds to empty, occupied, full and
        // the predicate totals.
        ItemStack carried = inventory.func_70445_o();

        if (carried.func_190926_b()) {
            ++empty;
        }
        else {
            ++occupied;

            if (carried.func_190916_E() >= carried.func_77976_d())
                ++full;

            for (Entry<ItemPredicate, MinMaxBounds> entry : items.entrySet()) {
                ItemPredicate predicate = entry.getKey();

                if (predicate.func_192493_a(carried)) {
                    Integer count = counts.get(predicate);
                    if (count == null)
                        count = 0;

                    count += carried.func_190916_E();
                    counts.put(predicate, count);
                }
            }
        }

        // full is tested against field_192267_b, empty against field_192268_c and occupied against
        // field_192266_a.
        if (!this.field_192267_b.func_192514_a(full))
            return false;
        else if (!this.field_192268_c.func_192514_a(empty))
            return false;
        else if (!this.field_192266_a.func_192514_a(occupied))
            return false;
        else {
            for(Entry<ItemPredicate, MinMaxBounds> entry : items.entrySet()) {
                Integer count = counts.get(entry.getKey());
                // A null count means no stack matched this predicate, and that fails even when its
                // bounds would accept zero.
                if (count == null || !entry.getValue().func_192514_a(count))
                    return false;
            }

            return true;
        }
    }
}
