/*
 * Tests criteria that need several triggers before they are granted, and advancements that reset
 * so they can be earned again, with the mod started on the server side. The inherited world field,
 * tmp folder and add/done helpers set up the advancements and read each player's progress.
 * END-phase player tick events drive the tick trigger; server tick events drive the reset of
 * repeatable advancements. The count test starts a second server on the same save folder and uses
 * the save and load player events, to show which count is kept.
 */
package com.pelravia.triumph;

import static org.junit.Assert.*;

import com.pelravia.triumph.advancements.RepeatableHandler;
import com.pelravia.triumph.advancements.criterion.data.triumph.TickTriggerData;
import example.TriumphExample;
import java.io.File;
import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.Phase;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.*;

/** Jobs 22 and 23: criterion counts, kept across save and load, and repeatable advancements. */
public class CountAndRepeatTest extends ScriptedAdvancementBase {

    @BeforeClass
    public static void startMod() throws Exception {
        TriumphExample.startMod(Side.SERVER);
    }

    /**
     * Each END-phase player tick is one trigger of a tick criterion for that player only.
     */
    private static void tick(EntityPlayerMP player, int times) {
        for (int i = 0; i < times; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(Phase.END, player));
    }

    @Test
    public void countedCriterionIsGrantedAtTheNthTriggerPerPlayerAndItsCountSurvivesSaveAndLoad() throws Exception {
        File save = tmp.newFolder();
        TickTriggerData data = new TickTriggerData("c", "t:count");
        data.setCount(4);
        world = TriumphExample.startServer(save);
        Advancement a = add("t:count", data);
        EntityPlayerMP steve = TriumphExample.join(world, "Steve"), alex = TriumphExample.join(world, "Alex");
        String uuid = steve.func_110124_au().toString();

        tick(steve, 2);
        tick(alex, 3);
        assertFalse(done(alex, a));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.SaveToFile(steve));
        // Saving writes the count to triumph/counts/<uuid>.json inside the world save folder.
        assertTrue(new File(save, "triumph/counts/" + uuid + ".json").isFile());
        // Steve reaches 3 after the save; this tick is not saved and is lost at the restart.
        tick(steve, 1);
        assertFalse(done(steve, a));

        // A new server on the same folder; the advancement has to be added again for it.
        world = TriumphExample.startServer(save);
        a = add("t:count", data);
        steve = TriumphExample.join(world, "Steve");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.LoadFromFile(steve));
        tick(steve, 1);
        // Trace: the file holds 2, one tick makes 3, the next makes 4, which equals the count and
        // grants the advancement.
        assertFalse("the saved count is 2, not the 3 reached after saving", done(steve, a));
        tick(steve, 1);
        assertTrue(done(steve, a));
    }

    @Test
    public void repeatableAdvancementIsResetWithItsCountOnTheNextTickRunAndEarnedAgain() throws Exception {
        // Set before the server starts; only "t:again" is repeatable, so "t:kept" serves as the
        // contrast.
        RepeatableHandler.setRepeatable("t:again");
        TickTriggerData again = new TickTriggerData("c", "t:again");
        again.setCount(2);
        world = TriumphExample.startServer(tmp.newFolder());
        Advancement a = add("t:again", again), kept = add("t:kept", new TickTriggerData("c", "t:kept"));
        EntityPlayerMP player = TriumphExample.join(world, "Steve");

        tick(player, 2);
        assertTrue(done(player, a));
        // END-phase server ticks leave it untouched; only START ticks are counted toward the
        // reset.
        for (int i = 0; i < 5; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.END));
        for (int i = 0; i < 4; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.START));
        assertTrue("only the 5th START tick runs the reset", done(player, a));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(Phase.START));
        // After the reset, the progress of a lists no completed criterion at all.
        assertFalse(player.func_192039_O().func_192747_a(a).func_192102_e().iterator().hasNext());
        // The reset touches only the repeatable advancement; the other one stays done.
        assertTrue(done(player, kept));
        tick(player, 1);
        // The count was reset too: one tick makes 1 of 2, and the second tick below grants it
        // again.
        assertFalse("its count starts again from nothing", done(player, a));
        tick(player, 1);
        assertTrue(done(player, a));
    }
}
