/*
 * Exercises client-side behaviour with BetterAdvancements counted as loaded: how root advancements
 * are ordered as tabs after a config reload, which extra connections are handed to
 * BetterAdvancements, and the visibility update scheduled through the proxy. The mod is started
 * once for the class in client mode. Before each test a new network handler and player are
 * installed, and the `client` field is taken from that connection, so each test starts from its
 * own client advancement list. Tests put advancements straight into that list or into a server's
 * manager, then post Forge events or call the proxy to drive the code under test.
 */
package com.pelravia.triumph;

import static org.junit.Assert.*;

import betteradvancements.api.event.AdvancementDrawConnectionsEvent;
import com.pelravia.triumph.advancements.display.ExtendedDisplayInfo;
import com.pelravia.triumph.config.ConfigurationManager;
import example.TriumphExample;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementList;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.advancements.GuiScreenAdvancements;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Jobs 19, 20, 21 and 24 on the client, with BetterAdvancements loaded. */
public class ClientTest {
    /**
     * JUnit gives each test a fresh directory here and deletes it afterwards; only the visibility
     * test uses it, as the save folder of its server world.
     */
    @Rule
    public TemporaryFolder save = new TemporaryFolder();
    /**
     * Client-side advancement list read from the current player's connection; connect() replaces
     * it before every test, so roots added in one test do not show up as tabs in another.
     */
    private AdvancementList client;

    @BeforeClass
    public static void start() throws Exception {
        // Pre-init writes the defaults (no page order), so the order below comes from the reload.
        Files.deleteIfExists(ConfigurationManager.MAIN_CONFIG_FILE.toPath());
        // Done before startMod, so the mod starts with BetterAdvancements already in the loader's
        // mod list.
        Loader.addMod("betteradvancements");
        TriumphExample.startMod(Side.CLIENT);
    }

    @Before
    public void connect() {
        // A new connection and player replace those of any earlier test; the list read on the line
        // after comes from this connection, so it starts empty of test advancements.
        NetHandlerPlayClient connection = new NetHandlerPlayClient();
        Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(connection);
        client = connection.func_191982_f().func_194229_a();
    }

    /**
     * With no criteria; a null parent makes the result a root (a tab) and a null display leaves it
     * without display info.
     */
    private static Advancement advancement(String id, Advancement parent, DisplayInfo display) {
        return new Advancement(new ResourceLocation(id), parent, display, Collections.emptyMap());
    }

    /**
     * Only the hidden flag varies, which is the one difference the visibility test relies on;
     * icon, texts, TASK frame and null background are fixed.
     */
    private static DisplayInfo display(boolean hidden) {
        return new DisplayInfo(ItemStack.field_190927_a, new TextComponentString("t"), new TextComponentString("d"), null, FrameType.TASK, true, true, hidden);
    }

    @Test
    public void tabsFollowTheReloadedPageOrderThenTheAlphabet() throws Exception {
        // Written after startup, so the order can only come from the reload posted next.
        // "mod:unknown" names no advancement and "mod:child" is not a root, so the expected tabs
        // show both are skipped rather than causing an error.
        Files.write(ConfigurationManager.MAIN_CONFIG_FILE.toPath(),
                "{\"pageOrder\": [\"mod:unknown\", \"mod:child\", \"mod:zeta\"], \"allowDragging\": false}".getBytes(StandardCharsets.UTF_8));
        // The connect event is what makes the config file just written take effect before the GUI
        // event below.
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientConnectedToServerEvent());

        Advancement bravo = advancement("mod:bravo", null, null);
        for (Advancement advancement : Arrays.asList(advancement("mod:charlie", null, null), advancement("mod:zeta", null, null), bravo,
                advancement("mod:child", bravo, null), advancement("alpha:one", null, null))) {
            client.add(advancement);
        }
        // Opening the advancements screen (InitGuiEvent.Pre) is the point at which the tab order
        // is applied to the client list.
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Pre(new GuiScreenAdvancements(null)));

        List<String> tabs = new ArrayList<>();
        for (Advancement root : client.func_192088_b()) {
            tabs.add(root.func_192067_g().toString());
        }
        // Trace: the page order gives mod:zeta first, skipping mod:unknown and mod:child; the
        // roots not named there follow alphabetically by full id, so "alpha:one" comes before
        // "mod:bravo" and "mod:charlie".
        assertEquals(Arrays.asList("mod:zeta", "alpha:one", "mod:bravo", "mod:charlie"), tabs);
    }

    @Test
    public void betterAdvancementsDrawsOnlyKnownExtraConnections() {
        Advancement known = advancement("mod:known", null, null);
        client.add(known);
        // The list of two ids is this display's extra connections; of them only mod:known was
        // added to the client list above.
        ExtendedDisplayInfo display = new ExtendedDisplayInfo(new ResourceLocation("mod:linked"), ItemStack.field_190927_a, new TextComponentString("t"),
                new TextComponentString("d"), null, FrameType.TASK, true, true, false, -1, -1, -1, -1, null, null, null, -1, -1, null,
                Arrays.asList(new ResourceLocation("mod:unknown"), new ResourceLocation("mod:known")), null);
        AdvancementDrawConnectionsEvent event = new AdvancementDrawConnectionsEvent(advancement("mod:linked", null, display));
        MinecraftForge.EVENT_BUS.post(event);
        // The unresolvable mod:unknown is dropped, and the known one comes back as the Advancement
        // object itself, not as its id.
        assertEquals(Collections.singletonList(known), event.getExtraConnections());
    }

    @Test
    public void visibilityUpdateMarksBothDirectionsAndNothingElse() throws Exception {
        // A server world is started even on the client side, because the visibility update works
        // on a server player's advancement progress.
        WorldServer world = TriumphExample.startServer(save.getRoot());
        Advancement shown = advancement("mod:shown", null, display(false));
        Advancement gone = advancement("mod:gone", null, display(true));
        Advancement same = advancement("mod:same", null, display(false));
        for (Advancement advancement : Arrays.asList(shown, gone, same)) {
            world.func_73046_m().func_191949_aK().field_192784_c.add(advancement);
        }
        PlayerAdvancements progress = TriumphExample.join(world, "Alex").func_192039_O();
        // The two sets are made stale on purpose: shown (not hidden) is taken out, gone (hidden)
        // is put in, while same is left correct.
        progress.field_192759_g.remove(shown);
        progress.field_192759_g.add(gone);
        // Cleared so the assertion below sees only what the update itself records.
        progress.field_192760_h.clear();

        Triumph.proxy.scheduleAdvancementVisibilityUpdate();
        // Both advancements whose state was wrong are recorded, in either direction; same, already
        // correct, is not.
        assertEquals(new HashSet<>(Arrays.asList(shown, gone)), progress.field_192760_h);
        // After the update the set again holds the two non-hidden advancements and not the hidden
        // one.
        assertEquals(new HashSet<>(Arrays.asList(shown, same)), progress.field_192759_g);
    }
}
