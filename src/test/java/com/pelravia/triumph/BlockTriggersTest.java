/*
 * Checks the block triggers end to end. Each test builds trigger data objects as a script would,
 * registers them as advancements, posts Forge events for players, and asserts which advancements
 * are done. Blocks and items are registered under vanilla ids once per class, and each test runs
 * on a freshly started server. The add, done and holding helpers and the world and tmp fields come
 * from ScriptedAdvancementBase.
 */
package com.pelravia.triumph;

import static org.junit.Assert.*;

import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.triumph.advancements.criterion.data.triumph.*;
import example.TriumphExample;
import net.minecraft.advancements.Advancement;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.*;

/** Jobs 3, 4 and 5: the block break and block click triggers. */
public class BlockTriggersTest extends ScriptedAdvancementBase {
    /**
     * These plain blocks and items gain meaning only through the registry ids given in startMod,
     * which the data objects refer to.
     */
    static final Block STONE = new Block(), ORE = new Block();
    static final Item PICK = new Item(), STICK = new Item();
    static final BlockPos POS = new BlockPos(3, 64, 7);

    @BeforeClass
    public static void startMod() throws Exception {
        Block.field_149771_c.func_82595_a(new ResourceLocation("minecraft:stone"), STONE);
        Block.field_149771_c.func_82595_a(new ResourceLocation("minecraft:iron_ore"), ORE);
        Item.field_150901_e.func_82595_a(new ResourceLocation("minecraft:iron_pickaxe"), PICK);
        Item.field_150901_e.func_82595_a(new ResourceLocation("minecraft:stick"), STICK);
        // ORE and PICK share the pickaxe tool at level 2, so PICK can harvest ORE and a bare hand
        // cannot; the first test relies on that split.
        ORE.setHarvestLevel("pickaxe", 2);
        PICK.setHarvestLevel("pickaxe", 2);
        TriumphExample.startMod(Side.SERVER);
    }

    @Before
    public void startServer() throws Exception {
        // A new temporary folder gives each test a fresh world and fresh advancement progress.
        world = TriumphExample.startServer(tmp.newFolder());
    }

    private static void breakAt(EntityPlayerMP player, Block block) {
        // The block is placed before the event so the world at POS holds the state the event
        // reports.
        player.field_70170_p.func_175656_a(POS, block.func_176223_P());
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.field_70170_p, POS, block.func_176223_P(), player));
    }

    @Test
    public void breakingFiresBreakAlwaysAndHarvestOrDestroyByCanHarvest() throws Exception {
        PlayerHarvestBlockTriggerData harvest = new PlayerHarvestBlockTriggerData("c", "t:harvest");
        PlayerDestroyBlockTriggerData destroy = new PlayerDestroyBlockTriggerData("c", "t:destroy");
        PlayerBreakBlockTriggerData anyBreak = new PlayerBreakBlockTriggerData("c", "t:break");
        harvest.setBlock("minecraft:iron_ore");
        destroy.setBlock("minecraft:iron_ore");
        anyBreak.setBlock("minecraft:iron_ore");
        Advancement[] a = {add("t:harvest", harvest), add("t:destroy", destroy), add("t:break", anyBreak)};
        EntityPlayerMP bare = TriumphExample.join(world, "Bare"), miner = holding(TriumphExample.join(world, "Miner"), PICK);

        // STONE matches none of the three. ORE broken by hand cannot be harvested, so only destroy
        // and break fire. ORE broken with PICK can be harvested, so harvest and break fire and
        // destroy does not.
        breakAt(bare, STONE);
        for (Advancement advancement : a) assertFalse(done(bare, advancement));
        breakAt(bare, ORE);
        assertFalse(done(bare, a[0]));
        assertTrue(done(bare, a[1]));
        assertTrue(done(bare, a[2]));
        breakAt(miner, ORE);
        assertTrue(done(miner, a[0]));
        assertFalse(done(miner, a[1]));
        assertTrue(done(miner, a[2]));
    }

    @Test
    public void blockWithTileEntityLocationAndHeldItemEachDecide() throws Exception {
        PlayerBreakBlockTriggerData data = new PlayerBreakBlockTriggerData("c", "t:owned");
        ItemBlockData block = new ItemBlockData();
        // The block condition pairs a location id with an Owner NBT tag, and the trigger also
        // requires dimension 0 and a stick in hand.
        block.setLocation("minecraft:stone");
        block.setNBT("{Owner:\"Alex\"}");
        data.setBlock(block);
        data.setDimID(0);
        data.setItem("minecraft:stick");
        Advancement a = add("t:owned", data);
        // A second world with dimension id -1 gives a player who differs from the first only in
        // dimension.
        WorldServer nether = new WorldServer(world.func_73046_m(), world.func_72860_G(), new WorldInfo(WorldType.field_77137_b, ""), -1);
        EntityPlayerMP player = holding(TriumphExample.join(world, "Alex"), STICK);
        EntityPlayerMP away = holding(TriumphExample.join(nether, "Away"), STICK);

        breakAt(player, STONE);
        assertFalse("no tile entity", done(player, a));
        // The tile entity carries Lock besides Owner, and the final assert shows that the extra
        // tag does not stop the match.
        TileEntity owned = new TileEntity(JsonToNBT.func_180713_a("{Owner:\"Alex\",Lock:1}"));
        world.func_175690_a(POS, owned);
        // The same tile entity goes into both worlds, so the break in the other world fails on
        // dimension alone.
        nether.func_175690_a(POS, owned);
        breakAt(away, STONE);
        assertFalse("other dimension", done(away, a));
        // Each break changes one thing: first the dimension, then the held item, and then
        // everything matches.
        breakAt(holding(player, PICK), STONE);
        assertFalse("other item", done(player, a));
        breakAt(holding(player, STICK), STONE);
        assertTrue(done(player, a));
    }

    @Test
    public void leftClickMatchesFaceAndHitPositionInsideTheBlock() throws Exception {
        LeftClickBlockTriggerData data = new LeftClickBlockTriggerData("c", "t:left");
        data.setBlock("minecraft:stone");
        // Lower-case "up" here and "UP" in the next test are both accepted, as their passing
        // asserts show.
        data.setFace("up");
        // The hit bounds are taken relative to the block. POS has x 3, so a hit at 3.25 gives
        // 0.25, inside 0..0.5, and a hit at 3.75 gives 0.75, outside.
        data.setHitXMinMax(0f, 0.5f);
        Advancement a = add("t:left", data);
        EntityPlayerMP player = TriumphExample.join(world, "Steve");
        world.func_175656_a(POS, STONE.func_176223_P());

        // The wrong face fails, then the right face with x 0.75 fails, and finally face UP with x
        // 0.25 passes.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, POS, EnumFacing.NORTH, new Vec3d(3.25, 65, 7.5)));
        assertFalse(done(player, a));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, POS, EnumFacing.UP, new Vec3d(3.75, 65, 7.5)));
        assertFalse(done(player, a));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, POS, EnumFacing.UP, new Vec3d(3.25, 65, 7.5)));
        assertTrue(done(player, a));
    }

    @Test
    public void rightClickBlockMatchesFaceAndHitAndFiresRightClickItemForTheMainHandOnly() throws Exception {
        RightClickBlockTriggerData block = new RightClickBlockTriggerData("c", "t:right");
        // No block is set, so any block passes. The hit z must be at least 0.5; POS has z 7, so
        // 7.75 passes and 7.25 fails.
        block.setFace("UP");
        block.setHitZMin(0.5f);
        RightClickItemTriggerData item = new RightClickItemTriggerData("c", "t:use");
        ItemBlockData stick = new ItemBlockData();
        stick.setLocation("minecraft:stick");
        item.setItem(stick);
        Advancement[] a = {add("t:right", block), add("t:use", item)};
        EntityPlayerMP player = holding(TriumphExample.join(world, "Steve"), STICK);
        // A stick is also put into inventory slot 40, yet the OFF_HAND event below still grants
        // neither advancement.
        player.field_71071_by.func_70299_a(40, new ItemStack(STICK));
        world.func_175656_a(POS, STONE.func_176223_P());

        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.OFF_HAND, POS, EnumFacing.UP, new Vec3d(3.5, 65, 7.75)));
        assertFalse(done(player, a[0]));
        assertFalse(done(player, a[1]));
        // Main hand with z 0.25: the item trigger fires, but the block trigger fails its hit
        // bound.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, POS, EnumFacing.UP, new Vec3d(3.5, 65, 7.25)));
        assertFalse(done(player, a[0]));
        assertTrue(done(player, a[1]));
        // Face DOWN fails the face check even at a passing z, and face UP at z 0.75 then passes.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, POS, EnumFacing.DOWN, new Vec3d(3.5, 65, 7.75)));
        assertFalse(done(player, a[0]));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, POS, EnumFacing.UP, new Vec3d(3.5, 65, 7.75)));
        assertTrue(done(player, a[0]));
    }
}
