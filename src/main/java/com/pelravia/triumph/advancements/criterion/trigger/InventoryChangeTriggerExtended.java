package com.pelravia.triumph.advancements.criterion.trigger;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/**
 * Like the base inventory check, but each item predicate has its own count bound. That bound is
 * tested against the summed size of all matching stacks.
 */
public class InventoryChangeTriggerExtended extends InventoryChangeTrigger.Instance {
    private final Map<ItemPredicate, MinMaxBounds> items;

    public InventoryChangeTriggerExtended(MinMaxBounds occupied, MinMaxBounds full, MinMaxBounds empty, Map<ItemPredicate, MinMaxBounds> items) {
        super(occupied, full, empty, null);
        this.items = items;
    }

    /**
     * Counts full (i), occupied (j) and empty (k) stacks, and sums stack sizes per predicate. A
     * stack matching several predicates adds to each of them.
     */
    public boolean func_192265_a(InventoryPlayer inventory) {
        int i = 0;
        int j = 0;
        int k = 0;
        Map<ItemPredicate, Integer> map = new HashMap<>();

        for(int l = 0; l < inventory.func_70302_i_(); ++l) {
            ItemStack itemstack = inventory.func_70301_a(l);

            if (itemstack.func_190926_b()) {
                ++k;
            }else {
                ++j;

                // A stack counts as full once its size reaches its maximum, e.g. 64 of 64.
                if (itemstack.func_190916_E() >= itemstack.func_77976_d())
                    ++i;

                for (Entry<ItemPredicate, MinMaxBounds> entry : items.entrySet()) {
                    ItemPredicate predicate = entry.getKey();

                    if (predicate.func_192493_a(itemstack)) {
                        Integer count = map.get(predicate);

                        if (count == null)
                            count = 0;

                        count += itemstack.func_190916_E();
                        map.put(predicate, count);
                    }
                }
            }
        }

        // The stack from func_70445_o counts as one more slot, under the same rules as the loop
        // above.
        ItemStack itemstack1 = inventory.func_70445_o();

        if (itemstack1.func_190926_b()) {
            ++k;
        }
        else {
            ++j;

            if (itemstack1.func_190916_E() >= itemstack1.func_77976_d())
                ++i;

            for (Entry<ItemPredicate, MinMaxBounds> entry : items.entrySet()) {
                ItemPredicate predicate = entry.getKey();

                if (predicate.func_192493_a(itemstack1)) {
                    Integer count = map.get(predicate);
                    if (count == null)
                        count = 0;

                    count += itemstack1.func_190916_E();
                    map.put(predicate, count);
                }
            }
        }

        // i is tested against field_192267_b, k against field_192268_c and j against
        // field_192266_a. Keep these pairings if the counters change.
        if (!this.field_192267_b.func_192514_a((float)i))
            return false;
        else if (!this.field_192268_c.func_192514_a((float)k))
            return false;
        else if (!this.field_192266_a.func_192514_a((float)j))
            return false;
        else {
            for(Entry<ItemPredicate, MinMaxBounds> entry : items.entrySet()) {
                // A predicate with no matching stack has no entry and fails, even if its bound
                // would accept zero. Stacks of 40 and 24 matching one predicate give it 64. An
                // empty items map leaves only the slot checks.
                Integer count = map.get(entry.getKey());
                if (count == null || !entry.getValue().func_192514_a((float)count))
                    return false;
            }

            return true;
        }
    }
}
