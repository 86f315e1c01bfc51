/*
 * Tests the extended inventory-change criterion in two ways. First, on a running server, a
 * container opened on the player reports inventory changes that grant an advancement. Second, the
 * trigger instance's own test is called on a bare inventory. The second test pins down how
 * occupied, full and empty slot counts and per-predicate item sums are counted, with the cursor
 * stack included. The helper methods build instances whose three slot bounds are exact values.
 */
package com.pelravia.triumph;

import static org.junit.Assert.*;

import com.pelravia.triumph.advancements.criterion.trigger.InventoryChangeTriggerExtended;

import example.TriumphExample;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.advancements.critereon.NBTPredicate;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 13: inventory counts through an opened container. */
public class InventoryTest {
    private static final Item GEM = new Item();
    private static final Item ROD = new Item();
    /**
     * IS_GEM matches stacks by the item GEM, so ROD stacks fail it and count only toward the slot
     * totals.
     */
    private static final ItemPredicate IS_GEM = new ItemPredicate(GEM, null, MinMaxBounds.field_192516_a, NBTPredicate.field_193479_a);

    @Rule
    public TemporaryFolder saves = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        TriumphExample.startMod(Side.SERVER);
    }

    @Test
    public void summedStacksGrantTheCriterionThroughAnOpenedContainer() throws Exception {
        WorldServer world = TriumphExample.startServer(saves.getRoot());
        // The three slot bounds are left at the shared default value, and only the summed GEM
        // count is constrained: at least 64, with no upper limit.
        InventoryChangeTriggerExtended gems = new InventoryChangeTriggerExtended(MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a, MinMaxBounds.field_192516_a,
                Collections.singletonMap(IS_GEM, new MinMaxBounds(64f, null)));
        Advancement hoard = new Advancement(new ResourceLocation("test:hoard"), null, null, Collections.singletonMap("gems", new Criterion(gems)));
        world.func_73046_m().func_191949_aK().field_192784_c.add(hoard);
        EntityPlayerMP player = TriumphExample.join(world, "Steve");

        // As the game opens a container: the player listens on it, then Forge posts the event.
        Container container = new Container(player.field_71071_by);
        container.func_75132_a(player);
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(player, container));

        // With 40 gems in slot 0, the sum of 40 is below the minimum of 64, so the advancement
        // stays undone.
        player.field_71071_by.func_70299_a(0, new ItemStack(GEM, 40));
        container.func_75142_b();
        assertFalse(player.func_192039_O().func_192747_a(hoard).func_192105_a());

        // Another 24 in slot 5 makes 40 + 24 = 64, which meets the minimum, and the container
        // update follows again before the check.
        player.field_71071_by.func_70299_a(5, new ItemStack(GEM, 24));
        container.func_75142_b();
        assertTrue(player.func_192039_O().func_192747_a(hoard).func_192105_a());
    }

    @Test
    public void slotCountsAndSumsIncludeTheCursorStack() {
        InventoryPlayer inventory = new InventoryPlayer();
        inventory.func_70299_a(0, new ItemStack(GEM, 64));
        // Slot 40 is the last of the 41 slots the counts cover.
        inventory.func_70299_a(40, new ItemStack(GEM, 10));
        // The cursor holds a ROD, which adds one occupied stack but no gems.
        inventory.func_70437_b(new ItemStack(ROD, 1));
        // 41 slots and the cursor: 3 occupied, 1 of them full, 39 empty.
        assertTrue(meets(inventory, 3, 1, 39, Collections.singletonMap(IS_GEM, exactly(74))));
        // Each of the next three asserts moves one exact count by one away from the true 3, 1, 39,
        // and the mismatch fails even with no item predicates.
        assertFalse(meets(inventory, 2, 1, 39, Collections.emptyMap()));
        assertFalse(meets(inventory, 3, 0, 39, Collections.emptyMap()));
        assertFalse(meets(inventory, 3, 1, 40, Collections.emptyMap()));

        // A stack counts for every predicate it meets; a predicate no stack meets fails even where 0 is in bounds.
        Map<ItemPredicate, MinMaxBounds> items = new HashMap<>();
        items.put(IS_GEM, exactly(74));
        // The default predicate matches every stack: 64 + 10 gems plus 1 rod give 75, while IS_GEM
        // still counts 74 from the same gem stacks.
        items.put(new ItemPredicate(), exactly(75));
        assertTrue(meets(inventory, 3, 1, 39, items));
        // This is a new item that no stack holds, bounded to at most 5.
        items.put(new ItemPredicate(new Item(), null, MinMaxBounds.field_192516_a, NBTPredicate.field_193479_a), new MinMaxBounds(null, 5f));
        assertFalse(meets(inventory, 3, 1, 39, items));
    }

    /**
     * These are bounds with equal minimum and maximum, so exactly(74) accepts a count of 74.
     */
    private static MinMaxBounds exactly(float value) {
        return new MinMaxBounds(value, value);
    }

    /**
     * Builds a trigger instance with exact slot bounds and runs its test on the inventory
     * directly, with no server or player involved.
     */
    private static boolean meets(InventoryPlayer inventory, int occupied, int full, int empty, Map<ItemPredicate, MinMaxBounds> items) {
        return new InventoryChangeTriggerExtended(exactly(occupied), exactly(full), exactly(empty), items).func_192265_a(inventory);
    }
}
