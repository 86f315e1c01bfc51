/*
 * Starts the mod as a dedicated server with GameStages marked loaded, then checks the result in
 * two steps. First it checks the proxy and the twelve triumph triggers found in vanilla's criteria
 * registry. Then, on a running server, it checks that a posted player tick and an added game stage
 * complete an advancement holding a tick criterion and a game stage criterion.
 */
package com.pelravia.triumph;

import static org.junit.Assert.*;

import com.pelravia.triumph.advancements.criterion.data.triumph.GameStageTriggerData;
import com.pelravia.triumph.advancements.criterion.data.triumph.TickTriggerData;
import com.pelravia.triumph.proxy.ServerProxy;
import example.TriumphExample;
import java.util.LinkedHashMap;
import java.util.Map;
import net.darkhax.gamestages.GameStageHelper;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 1: the mod started as Forge starts it, on a dedicated server with GameStages loaded. */
public class StartTest {
    @Rule
    public TemporaryFolder save = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        // GameStages must be marked loaded before startMod so the mod starts with it present.
        Loader.addMod("gamestages");
        TriumphExample.startMod(Side.SERVER);
    }

    @Test
    public void registersTheTwelveTriggersAndTheHandlers() throws Exception {
        // Side.SERVER selects the server proxy.
        assertTrue(Triumph.proxy instanceof ServerProxy);
        for (String id : new String[] {"player_crafted_item", "player_break_block", "player_harvest_block", "player_destroy_block", "completed_advancement",
                "left_click_block", "right_click_block", "gamestage", "right_click_item", "player_death", "tick", "changed_dimension"}) {
            // Each trigger is looked up under the triumph namespace, and the id in the message
            // names any that is missing.
            assertNotNull(id, CriteriaTriggers.func_192119_a(new ResourceLocation("triumph", id)));
        }

        WorldServer world = TriumphExample.startServer(save.getRoot());
        GameStageTriggerData stage = new GameStageTriggerData("stage", "test:start");
        stage.setStage("iron_age");
        Map<String, Criterion> criteria = new LinkedHashMap<>();
        criteria.put("tick", new TickTriggerData("tick", "test:start").buildCriterion());
        criteria.put("stage", stage.buildCriterion());
        Advancement start = new Advancement(new ResourceLocation("test:start"), null, null, criteria);
        world.func_73046_m().func_191949_aK().field_192784_c.add(start);
        EntityPlayerMP player = TriumphExample.join(world, "Steve");
        // Progress is fetched once, and the asserts below read this same object after each event.
        AdvancementProgress progress = player.func_192039_O().func_192747_a(start);

        // TEventHandler: a player's tick grants triumph:tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        // After the tick only, tick is the one completed criterion, so it comes first.
        assertEquals("tick", progress.func_192102_e().iterator().next());
        // GamestagesEventHandler: the added stage grants triumph:gamestage.
        GameStageHelper.addStage(player, "iron_age");
        // With the stage added as well, both criteria are complete and the advancement is done.
        assertTrue(progress.func_192105_a());
    }
}
