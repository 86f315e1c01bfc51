/*
 * Each test builds criterion data as a script would and adds it, through the shared base, as
 * criterion c of a new advancement on a fresh server. It then posts Forge events or changes game
 * stages and checks when that advancement becomes done. Class setup registers two items under
 * vanilla ids so item ids in the data resolve, and marks GameStages loaded before the mod starts.
 * It also subscribes this class's death canceller, whose static flag lets one test cancel a death.
 * The tests cover crafting, item use, death, ticks, dimension changes, game stages, completed
 * advancements and JSON-built criteria.
 */
package com.pelravia.triumph;

import static org.junit.Assert.*;

import com.mojang.authlib.GameProfile;
import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.triumph.advancements.criterion.data.triumph.*;
import example.TriumphExample;
import java.util.UUID;
import net.darkhax.gamestages.GameStageHelper;
import net.minecraft.advancements.Advancement;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.IScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.*;

/** Jobs 2 and 6 to 11: the player triggers, and a triumph: trigger given JSON conditions. */
public class PlayerTriggersTest extends ScriptedAdvancementBase {
    static final Item STICK = new Item(), APPLE = new Item();
    static boolean cancelDeaths;

    @BeforeClass
    public static void startMod() throws Exception {
        // STICK and APPLE are registered under these ids so that data naming minecraft:stick or
        // minecraft:apple finds them.
        Item.field_150901_e.func_82595_a(new ResourceLocation("minecraft:stick"), STICK);
        Item.field_150901_e.func_82595_a(new ResourceLocation("minecraft:apple"), APPLE);
        // GameStages is marked loaded before startMod, so the mod starts with it present.
        Loader.addMod("gamestages");
        TriumphExample.startMod(Side.SERVER);
        // A new instance subscribes the cancel listener, which does nothing while cancelDeaths is
        // false.
        MinecraftForge.EVENT_BUS.register(new PlayerTriggersTest());
    }

    /** Another mod cancelling deaths, at the default priority. */
    @SubscribeEvent
    public void cancel(LivingDeathEvent event) {
        if (cancelDeaths) event.setCanceled(true);
    }

    @Before
    public void startServer() throws Exception {
        // A new save folder is used for each test.
        world = TriumphExample.startServer(tmp.newFolder());
    }

    private static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    @Test
    public void craftedItemGrantsOnAMatchingStackButNeverForAFakePlayer() throws Exception {
        PlayerCraftedItemTriggerData data = new PlayerCraftedItemTriggerData("c", "t:craft");
        data.setItem("minecraft:stick");
        Advancement a = add("t:craft", data);
        EntityPlayerMP player = TriumphExample.join(world, "Steve");
        FakePlayer fake = new FakePlayer(world, new GameProfile(UUID.randomUUID(), "[Machine]"));

        // A fake player crafting the matching item is still refused.
        post(new PlayerEvent.ItemCraftedEvent(fake, new ItemStack(STICK)));
        assertFalse(done(fake, a));
        // A real player crafting an apple fails the minecraft:stick item condition.
        post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(APPLE)));
        assertFalse(done(player, a));
        post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(STICK)));
        assertTrue(done(player, a));
    }

    @Test
    public void rightClickItemMatchesItemAndLocationOnItemUseAndEntityInteract() throws Exception {
        RightClickItemTriggerData data = new RightClickItemTriggerData("c", "t:use");
        ItemBlockData stick = new ItemBlockData();
        stick.setLocation("minecraft:stick");
        data.setItem(stick);
        data.setDimID(0);
        Advancement a = add("t:use", data);
        // Steve holds an apple and Alex a stick, each in slot 0 via holding.
        EntityPlayerMP player = holding(TriumphExample.join(world, "Steve"), APPLE), other = holding(TriumphExample.join(world, "Alex"), STICK);
        // Away holds a stick but joins a second world built with -1, while the data asks for
        // dimension 0.
        EntityPlayerMP away = holding(TriumphExample.join(new WorldServer(world.func_73046_m(), world.func_72860_G(), new WorldInfo(WorldType.field_77137_b, ""), -1), "Away"), STICK);

        post(new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND));
        assertFalse(done(player, a));
        post(new PlayerInteractEvent.RightClickItem(away, EnumHand.MAIN_HAND));
        assertFalse(done(away, a));
        // Swapping Steve's slot 0 to a stick now meets both the item and the dimension condition.
        post(new PlayerInteractEvent.RightClickItem(holding(player, STICK), EnumHand.MAIN_HAND));
        assertTrue(done(player, a));
        // The same trigger also fires on interacting with an entity, checked here with Alex's
        // stick.
        post(new PlayerInteractEvent.EntityInteract(other, EnumHand.MAIN_HAND, new EntityLivingBase(world)));
        assertTrue(done(other, a));
    }

    @Test
    public void playerDeathMatchesDamageTypeInAnyCaseSourceNameAndScoreUnlessCancelled() throws Exception {
        PlayerDeathTriggerData named = new PlayerDeathTriggerData("c", "t:named"), scored = new PlayerDeathTriggerData("c", "t:scored");
        // The type is given in upper case, and the lower-case mob deaths below still match it.
        named.damageType("MOB");
        named.getSourceData().setName("Bob");
        // The kills score has a minimum of 5 and no maximum, so Tom's 4 fails and Bob's 5 passes.
        scored.getSourceData().setScoreboard("kills", 5f, null);
        Advancement byName = add("t:named", named), byScore = add("t:scored", scored);
        EntityPlayerMP player = TriumphExample.join(world, "Steve");
        EntityLivingBase bob = new EntityLivingBase(world), tom = new EntityLivingBase(world);
        bob.func_96094_a("Bob");
        tom.func_96094_a("Tom");
        ScoreObjective kills = world.func_96441_U().func_96535_a("kills", IScoreCriteria.field_96641_b);
        // Scores are kept under each entity's id as a string.
        world.func_96441_U().func_96529_a(tom.func_110124_au().toString(), kills).func_96647_c(4);
        world.func_96441_U().func_96529_a(bob.func_110124_au().toString(), kills).func_96647_c(5);

        // Lava has no source entity, and Tom's mob death fails the name Bob and has a score of 4,
        // below 5, so neither advancement is done.
        post(new LivingDeathEvent(player, new DamageSource("lava")));
        post(new LivingDeathEvent(player, new EntityDamageSource("mob", tom)));
        assertFalse(done(player, byName));
        assertFalse(done(player, byScore));
        // Bob's arrow death has score 5, which meets scored, but arrow is not MOB, so named stays
        // undone.
        post(new LivingDeathEvent(player, new EntityDamageSource("arrow", bob)));
        assertFalse(done(player, byName));
        assertTrue(done(player, byScore));
        // While the listener cancels, a death that otherwise matches named grants nothing, and the
        // flag is reset before the retry.
        cancelDeaths = true;
        post(new LivingDeathEvent(player, new EntityDamageSource("mob", bob)));
        cancelDeaths = false;
        assertFalse(done(player, byName));
        post(new LivingDeathEvent(player, new EntityDamageSource("mob", bob)));
        assertTrue(done(player, byName));
    }

    @Test
    public void tickGrantsOnTheEndPhaseOnly() throws Exception {
        Advancement a = add("t:tick", new TickTriggerData("c", "t:tick"));
        EntityPlayerMP player = TriumphExample.join(world, "Steve");

        // The START phase grants nothing, and only the END post below completes the criterion.
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        assertFalse(done(player, a));
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertTrue(done(player, a));
    }

    @Test
    public void changedDimensionMatchesOriginAndDestinationEachOptional() throws Exception {
        TriumphChangedDimensionTriggerData into = new TriumphChangedDimensionTriggerData("c", "t:into"), out = new TriumphChangedDimensionTriggerData("c", "t:out");
        // Only the destination is set on into and only the origin on out, and the unset side
        // accepts any dimension.
        into.setDimensionDestination(-1);
        out.setDimensionOrigin(1);
        Advancement toNether = add("t:into", into), fromEnd = add("t:out", out);
        EntityPlayerMP player = TriumphExample.join(world, "Steve");

        // The trip from -1 to 1 fails both, because into wants destination -1 and out wants origin
        // 1, while the reverse trip satisfies both.
        post(new PlayerEvent.PlayerChangedDimensionEvent(player, -1, 1));
        assertFalse(done(player, toNether));
        assertFalse(done(player, fromEnd));
        post(new PlayerEvent.PlayerChangedDimensionEvent(player, 1, -1));
        assertTrue(done(player, toNether));
        assertTrue(done(player, fromEnd));
    }

    @Test
    public void gameStageGrantsWhenTheNamedStageIsAddedNotRemoved() throws Exception {
        GameStageTriggerData data = new GameStageTriggerData("c", "t:stage");
        data.setStage("one");
        Advancement a = add("t:stage", data);
        EntityPlayerMP player = TriumphExample.join(world, "Steve");

        // Removing a stage never added and adding a different one must not grant.
        GameStageHelper.removeStage(player, "one");
        GameStageHelper.addStage(player, "two");
        assertFalse(done(player, a));
        GameStageHelper.addStage(player, "one");
        assertTrue(done(player, a));
    }

    @Test
    public void completedAdvancementGrantsOnCompletionAndOnLoginForOneAlreadyDone() throws Exception {
        // Both criteria are granted directly below, never through their triggers.
        Advancement first = add("t:first", new GameStageTriggerData("c", "t:first")), other = add("t:other", new GameStageTriggerData("c", "t:other"));
        CompletedAdvancementData afterFirst = new CompletedAdvancementData("c", "t:after"), afterOther = new CompletedAdvancementData("c", "t:later");
        // The id is in mixed case, and the grant below shows it still matches t:first.
        afterFirst.setAdvancement("T:First");
        afterOther.setAdvancement("t:other");
        Advancement after = add("t:after", afterFirst);
        EntityPlayerMP player = TriumphExample.join(world, "Steve"), returning = TriumphExample.join(world, "Alex");

        // Completing other does not satisfy the afterFirst criterion, while completing first
        // grants after at once.
        player.func_192039_O().func_192750_a(other, "c");
        assertFalse(done(player, after));
        player.func_192039_O().func_192750_a(first, "c");
        assertTrue(done(player, after));

        // Alex completes first before since and later exist, so only the login check can grant
        // since.
        returning.func_192039_O().func_192750_a(first, "c");
        Advancement since = add("t:since", afterFirst), later = add("t:later", afterOther);
        // On login, since is granted because first is already done, but later is not, because Alex
        // never completed t:other.
        post(new PlayerEvent.PlayerLoggedInEvent(returning));
        assertTrue(done(returning, since));
        assertFalse(done(returning, later));
    }

    @Test
    public void genericDataBuildsATriumphCriterionFromJsonThatGrantsThroughItsTrigger() throws Exception {
        // The trigger id selects triumph:gamestage, and the condition is a JSON key and value
        // given without braces.
        GenericTriggerData data = new GenericTriggerData("c", "t:generic", "triumph:gamestage");
        data.addCondition("\"stage\": \"gold\"");
        Advancement a = add("t:generic", data);
        EntityPlayerMP player = TriumphExample.join(world, "Steve");

        // Silver does not match the gold condition from the JSON.
        GameStageHelper.addStage(player, "silver");
        assertFalse(done(player, a));
        GameStageHelper.addStage(player, "gold");
        assertTrue(done(player, a));
    }
}
