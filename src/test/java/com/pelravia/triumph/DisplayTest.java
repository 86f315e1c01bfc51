/*
 * Tests advancement display on a dedicated server with GameStages counted as loaded: the network
 * round trip of plain and extended display info, each visibility option against a player's stages
 * and completed advancements, and how stage changes and the proxy's update refresh a player's set
 * of visible advancements. start() registers a stick item, adds gamestages to the loader and
 * starts the mod. join() starts a new server in the per-test folder, adds the given advancements
 * to its manager and joins Steve, so each test works on one player's progress.
 */
package com.pelravia.triumph;

import static org.junit.Assert.*;

import com.pelravia.triumph.advancements.display.*;
import example.TriumphExample;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import net.darkhax.gamestages.GameStageHelper;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Jobs 17, 18 and 21 on a dedicated server with GameStages loaded. */
public class DisplayTest {
    /**
     * Registered as "minecraft:stick" in start() and used as the icon item of the extended round
     * trip.
     */
    private static final Item STICK = new Item();
    @Rule
    public TemporaryFolder save = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        Item.field_150901_e.func_82595_a(new ResourceLocation("minecraft:stick"), STICK);
        Loader.addMod("gamestages");
        TriumphExample.startMod(Side.SERVER);
    }

    private EntityPlayerMP join(Advancement... advancements) throws Exception {
        // A new server per call, in this test's folder; the advancements are added before Steve
        // joins.
        WorldServer world = TriumphExample.startServer(save.getRoot());
        for (Advancement advancement : advancements) {
            world.func_73046_m().func_191949_aK().field_192784_c.add(advancement);
        }
        return TriumphExample.join(world, "Steve");
    }

    /** Written with func_192290_a, read with the game's func_192295_b, every byte read; the shared fields compared. */
    private static DisplayInfo roundTrip(DisplayInfo sent) throws IOException {
        ByteBuf bytes = Unpooled.buffer();
        sent.func_192290_a(new PacketBuffer(bytes));
        DisplayInfo read = DisplayInfo.func_192295_b(new PacketBuffer(bytes));
        // No bytes may be left over, so the reader consumes exactly what the writer wrote,
        // including the extended fields.
        assertEquals(0, bytes.readableBytes());
        // The eight shared fields are compared as two lists in one assert; the icon stack is
        // compared separately with func_77989_b.
        assertEquals(Arrays.asList(sent.field_192300_a, sent.field_193225_b, sent.field_192302_c, sent.field_192303_d, sent.field_193226_f, sent.field_193228_h, sent.field_192304_e, sent.field_192305_f),
                Arrays.asList(read.field_192300_a, read.field_193225_b, read.field_192302_c, read.field_192303_d, read.field_193226_f, read.field_193228_h, read.field_192304_e, read.field_192305_f));
        assertTrue(ItemStack.func_77989_b(sent.field_192301_b, read.field_192301_b));
        // Returned so callers can cast it and check fields of the subclass; the cast at the
        // extended test shows the game's reader gives back an ExtendedDisplayInfo.
        return read;
    }

    private static DisplayInfo display(boolean hidden) {
        return new DisplayInfo(ItemStack.field_190927_a, new TextComponentString("t"), new TextComponentString("d"), new ResourceLocation("mod:bg"), FrameType.CHALLENGE, false, true, hidden);
    }

    @Test
    public void extendedDisplayRoundTrip() throws Exception {
        // As the getters below show, after the three booleans come the four icon and title
        // colours, position 7 and -8, drawDirectLines true, the two line colours, hideLines null,
        // the extra connections and null visibility options.
        ExtendedDisplayInfo sent = new ExtendedDisplayInfo(new ResourceLocation("mod:fancy"), new ItemStack(STICK, 2, 3), new TextComponentString("Fancy"),
                new TextComponentString("Shiny"), new ResourceLocation("mod:textures/bg.png"), FrameType.GOAL, true, true, true, 0x111111, 0x222222, -1, 0x444444,
                7, -8, true, 0x555555, 0x666666, null, Arrays.asList(new ResourceLocation("mod:a"), new ResourceLocation("mod:b")), null);
        sent.func_192292_a(1.5f, -2.5f);

        ExtendedDisplayInfo read = (ExtendedDisplayInfo) roundTrip(sent);
        // The -1 title colour comes back as -1.
        assertEquals(Arrays.asList(0x111111, 0x222222, -1, 0x444444, 0x555555, 0x666666), Arrays.asList(read.getUnCompletedIconColor(), read.getCompletedIconColor(),
                read.getUnCompletedTitleColor(), read.getCompletedTitleColor(), read.getUnCompletedLineColor(), read.getCompletedLineColor()));
        // A null hideLines stays null instead of becoming false, and the negative position -8
        // survives.
        assertEquals(Arrays.asList(true, null, 7, -8), Arrays.asList(read.drawDirectLines(), read.hideLines(), read.getPosX(), read.getPosY()));
        assertEquals(sent.getExtraConnections(), read.getExtraConnections());
    }

    @Test
    public void plainDisplayRoundTrip() throws Exception {
        DisplayInfo sent = display(true);
        sent.func_192292_a(4, 5);
        // A plain display must come back as a plain DisplayInfo, not as the extended type.
        assertFalse(roundTrip(sent) instanceof ExtendedDisplayInfo);
    }

    /** VisibleIf, VisibleUnless, HiddenIf, HiddenUnless for one stage or advancement id. */
    private static Boolean[] options(String key, PlayerAdvancements progress) {
        return new Boolean[] {new VisibleIf(key).visible(progress), new VisibleUnless(key).visible(progress), new HiddenIf(key).visible(progress), new HiddenUnless(key).visible(progress)};
    }

    @Test
    public void visibilityOptionsByStage() throws Exception {
        EntityPlayerMP player = join();
        PlayerAdvancements progress = player.func_192039_O();
        assertTrue(new VisibleAlways().visible(progress));
        assertFalse(new HiddenAlways().visible(progress));
        // Without the stage only the "Unless" options answer (true, false); after adding it only
        // the "If" options answer (true, false), each returning null when its condition fails.
        assertArrayEquals(new Boolean[] {null, true, null, false}, options("iron_age", progress));
        GameStageHelper.addStage(player, "iron_age");
        assertArrayEquals(new Boolean[] {true, null, false, null}, options("iron_age", progress));
    }

    @Test
    public void visibilityOptionsByAdvancementId() throws Exception {
        // One criterion, "done", whose trigger id is one no test fires; it is granted by hand
        // below.
        Advancement goal = new Advancement(new ResourceLocation("mod:goal"), null, null, Collections.singletonMap("done", new Criterion(() -> new ResourceLocation("test:none"))));
        PlayerAdvancements progress = join(goal).func_192039_O();
        // An id that names no advancement gets null from all four, unlike the missing stage
        // iron_age above, which the "Unless" options answer.
        assertArrayEquals(new Boolean[] {null, null, null, null}, options("mod:unknown", progress));
        assertArrayEquals(new Boolean[] {null, true, null, false}, options("mod:goal", progress));
        // Granting the only criterion completes goal, so the answers flip as they did when the
        // stage was added.
        progress.func_192750_a(goal, "done");
        assertArrayEquals(new Boolean[] {true, null, false, null}, options("mod:goal", progress));
    }

    /**
     * Builds an extended display with no extra connections and the given options in list order as
     * the last argument.
     */
    private static Advancement withOptions(String id, VisibilityOption... options) {
        return new Advancement(new ResourceLocation(id), null, new ExtendedDisplayInfo(new ResourceLocation(id), ItemStack.field_190927_a, new TextComponentString("t"),
                new TextComponentString("d"), null, FrameType.TASK, true, true, false, -1, -1, -1, -1, null, null, null, -1, -1, null, Collections.emptyList(),
                Arrays.asList(options)), Collections.emptyMap());
    }

    /** The first option that is not null decides, in list order. */
    @Test
    public void stageShowsAndHidesAnAdvancementHiddenUnlessIt() throws Exception {
        Advancement bronzeTools = withOptions("mod:bronze_tools", new HiddenUnless("bronze"));
        Advancement bronzeAge = withOptions("mod:bronze_age", new VisibleIf("bronze"), new HiddenAlways());
        EntityPlayerMP player = join(bronzeTools, bronzeAge);
        PlayerAdvancements progress = player.func_192039_O();
        // Without the stage neither is visible: HiddenUnless gives false, and for bronzeAge
        // VisibleIf gives null so HiddenAlways decides with false.
        assertTrue(progress.field_192759_g.isEmpty());
        // Cleared so the next assert sees only what adding the stage recorded.
        progress.field_192760_h.clear();

        GameStageHelper.addStage(player, "bronze");
        // With the stage, HiddenUnless gives null for bronzeTools and VisibleIf gives true for
        // bronzeAge, so both become visible and both are recorded.
        assertEquals(new HashSet<>(Arrays.asList(bronzeTools, bronzeAge)), progress.field_192759_g);
        assertEquals(new HashSet<>(Arrays.asList(bronzeTools, bronzeAge)), progress.field_192760_h);
        GameStageHelper.removeStage(player, "bronze");
        // Removing the stage hides both again.
        assertTrue(progress.field_192759_g.isEmpty());
    }

    @Test
    public void serverVisibilityUpdateMarksBothDirectionsAndNothingElse() throws Exception {
        Advancement shown = new Advancement(new ResourceLocation("mod:shown"), null, display(false), Collections.emptyMap());
        Advancement gone = new Advancement(new ResourceLocation("mod:gone"), null, display(true), Collections.emptyMap());
        Advancement same = new Advancement(new ResourceLocation("mod:same"), null, display(false), Collections.emptyMap());
        PlayerAdvancements progress = join(shown, gone, same).func_192039_O();
        // The sets are made stale on purpose: shown (not hidden) is taken out, gone (hidden) is
        // put in, same is left correct.
        progress.field_192759_g.remove(shown);
        progress.field_192759_g.add(gone);
        progress.field_192760_h.clear();

        Triumph.proxy.scheduleAdvancementVisibilityUpdate();
        // The two advancements whose state was wrong are recorded, in either direction; same is
        // not.
        assertEquals(new HashSet<>(Arrays.asList(shown, gone)), progress.field_192760_h);
        // After the update the set again holds only the two non-hidden advancements.
        assertEquals(new HashSet<>(Arrays.asList(shown, same)), progress.field_192759_g);
    }
}
