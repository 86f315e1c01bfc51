/*
 * Tests criterion data classes for vanilla triggers and for triggers of other mods (Immersive
 * Engineering multiblocks, Totemic ceremonies, GameStages through the generic trigger), the
 * extended placed-block and enter-block instances, and the damage source and entity data. start()
 * registers test blocks, items, an ore name and a zombie entity mapping once for the class.
 * openWorld() gives each test a new server world with Steve joined. A typical test configures a
 * data object through setters, calls buildCriterion, casts the criterion's instance to the
 * trigger's instance type and calls its test method directly.
 */
package com.pelravia.triumph;

import static org.junit.Assert.*;

import com.pelravia.lib.util.data.ItemBlockData;
import com.pelravia.triumph.advancements.criterion.data.PlayerPlacedBlockTriggerData;
import com.pelravia.triumph.advancements.criterion.data.RecipeUnlockedTriggerData;
import com.pelravia.triumph.advancements.criterion.data.SleptInBedTriggerData;
import com.pelravia.triumph.advancements.criterion.data.immersiveengineering.MultiblockFormationTriggerData;
import com.pelravia.triumph.advancements.criterion.data.totemic.CeremonyTriggerData;
import com.pelravia.triumph.advancements.criterion.data.triumph.GenericTriggerData;
import com.pelravia.triumph.advancements.criterion.trigger.EnterBlockTriggerInstanceExtended;
import com.pelravia.triumph.advancements.criterion.trigger.PlacedBlockTriggerInstanceExtended;
import com.pelravia.triumph.config.data.DamageSourceData;
import com.pelravia.triumph.config.data.EntityData;

import blusunrize.immersiveengineering.common.util.advancements.MultiblockTrigger;
import example.TriumphExample;

import java.util.HashMap;
import java.util.Map;

import net.darkhax.gamestages.GameStageHelper;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.DamageSourcePredicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.PositionTrigger;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pokefenn.totemic.advancements.criterion.CeremonyTrigger;
import pokefenn.totemic.api.TotemicRegistries;
import pokefenn.totemic.api.ceremony.Ceremony;

/** Criteria from the game's and other mods' data classes, enter block and the data objects (jobs 12, 14-16). */
public class CriteriaDataTest {
    /**
     * Test blocks and items, registered under test ids in start(); SAFE and SAFE_ITEM share the id
     * "test:safe", one in each registry.
     */
    private static final Block SAFE = new Block();
    private static final Block STONE = new Block();
    private static final Item SAFE_ITEM = new Item();
    private static final Item HAMMER = new Item();

    @Rule
    public TemporaryFolder saves = new TemporaryFolder();
    private WorldServer world;
    private EntityPlayerMP player;

    @BeforeClass
    public static void start() throws Exception {
        // Done before startMod; the generic trigger test relies on "triumph:gamestage" being a
        // registered trigger.
        Loader.addMod("gamestages");
        TriumphExample.startMod(Side.SERVER);
        Block.field_149771_c.func_82595_a(new ResourceLocation("test:safe"), SAFE);
        Block.field_149771_c.func_82595_a(new ResourceLocation("test:stone"), STONE);
        Item.field_150901_e.func_82595_a(new ResourceLocation("test:safe"), SAFE_ITEM);
        Item.field_150901_e.func_82595_a(new ResourceLocation("test:hammer"), HAMMER);
        // The wildcard meta puts every damage value of HAMMER under "toolHammer", so the ore
        // test's hammer with meta 1 and no NBT matches.
        OreDictionary.registerOre("toolHammer", new ItemStack(HAMMER, 1, OreDictionary.WILDCARD_VALUE));
        // Maps "zombie" to EntityLivingBase, so setType("zombie") resolves and a plain Entity is
        // not of that type.
        EntityList.field_191308_b.func_82595_a(new ResourceLocation("minecraft:zombie"), EntityLivingBase.class);
    }

    @Before
    public void openWorld() throws Exception {
        // The rule gives each test a new folder, so each world starts without earlier tests'
        // blocks or players.
        world = TriumphExample.startServer(saves.getRoot());
        player = TriumphExample.join(world, "Steve");
    }

    @Test
    public void placedBlockMatchesBlockWithTileEntityLocationAndItem() throws Exception {
        ItemBlockData lockedSafe = new ItemBlockData();
        lockedSafe.setLocation("test:safe");
        // The block must carry this NBT in its tile entity, besides being test:safe.
        lockedSafe.setNBT("{\"Lock\": \"key\"}");
        PlayerPlacedBlockTriggerData data = new PlayerPlacedBlockTriggerData("place", "test:place_safe");
        data.setBlock(lockedSafe);
        data.setBlock("test:stone"); // loses to the ItemBlockData
        // Placements below y 60 fail, which the low position checks.
        data.getLocationData().setYMin(60);
        data.setItem("test:safe");
        PlacedBlockTriggerInstanceExtended placed = (PlacedBlockTriggerInstanceExtended) data.buildCriterion().func_192143_a();

        IBlockState safe = SAFE.func_176223_P();
        BlockPos pos = new BlockPos(1, 64, 1);
        BlockPos low = new BlockPos(1, 10, 1);
        // Both positions get the same block and a tile entity whose NBT holds Lock plus an extra
        // Items tag; the match at pos shows extra tags do not stop the NBT check from passing.
        for (BlockPos at : new BlockPos[] {pos, low}) {
            world.func_175656_a(at, safe);
            world.func_175690_a(at, new TileEntity(JsonToNBT.func_180713_a("{\"Lock\": \"key\", \"Items\": []}")));
        }
        ItemStack stack = new ItemStack(SAFE_ITEM);

        assertTrue(placed.func_193210_a(safe, pos, world, stack));
        assertFalse("other block", placed.func_193210_a(STONE.func_176223_P(), pos, world, stack));
        // Same block, tile entity and item, but at y 10, under the minimum of 60.
        assertFalse("below the location", placed.func_193210_a(safe, low, world, stack));
        // The held stack must be the configured item; a hammer fails even though block and
        // location match.
        assertFalse("other item", placed.func_193210_a(safe, pos, world, new ItemStack(HAMMER)));
    }

    @Test
    public void recipeUnlockedKeepsAKnownRecipeAndBuildsNullWithNone() {
        IRecipe recipe = new IRecipe() {};
        // Registered under "test:safe" so the data can find it by that name.
        CraftingManager.field_193380_a.func_82595_a(new ResourceLocation("test:safe"), recipe);
        RecipeUnlockedTriggerData data = new RecipeUnlockedTriggerData("unlock", "test:unlock");
        // With no recipe set the data builds no criterion at all.
        assertNull(data.buildCriterion());

        data.setRecipe("test:safe");
        // An unknown name does not replace the recipe already set, so the built instance still
        // matches the registered one.
        data.setRecipe("test:no_such_recipe");
        assertTrue(((RecipeUnlockedTrigger.Instance) data.buildCriterion().func_192143_a()).func_192225_a(recipe));
    }

    @Test
    public void sleptInBedChecksWorldTypeAndGeneratorOptions() {
        SleptInBedTriggerData data = new SleptInBedTriggerData("sleep", "test:sleep");
        // Only world type and generator options are set; the world used by the test fails on them.
        data.setWorldType("flat");
        data.setGeneratorOptions("3;minecraft:bedrock");
        PositionTrigger.Instance slept = (PositionTrigger.Instance) data.buildCriterion().func_192143_a();
        WorldServer flat = new WorldServer(new MinecraftServer(), saves::getRoot, new WorldInfo(WorldType.field_77138_c, "3;minecraft:bedrock"), 0);

        // The instance is built for the vanilla slept-in-bed trigger id.
        assertEquals(new ResourceLocation("minecraft:slept_in_bed"), slept.func_192244_a());
        assertTrue(slept.func_193204_a(flat, 0, 64, 0));
        assertFalse(slept.func_193204_a(world, 0, 64, 0));
    }

    @Test
    public void enterBlockMatchesItsBlockPredicateAndNullMatchesAll() throws Exception {
        ItemBlockData safe = new ItemBlockData();
        safe.setLocation("test:safe");
        // The instance is built from the block predicate of the ItemBlockData, here the test:safe
        // block only.
        EnterBlockTriggerInstanceExtended enter = new EnterBlockTriggerInstanceExtended(safe.buildBlockPredicate());

        assertTrue(enter.func_192260_a(SAFE.func_176223_P()));
        assertFalse(enter.func_192260_a(STONE.func_176223_P()));
        // A null predicate matches any state, including a block no data names.
        assertTrue(new EnterBlockTriggerInstanceExtended(null).func_192260_a(STONE.func_176223_P()));
    }

    @Test
    public void ceremonyMustBeKnownAndSet() throws Exception {
        Ceremony rainDance = new Ceremony(new ResourceLocation("totemic:rain_dance"));
        TotemicRegistries.register(rainDance);
        CeremonyTriggerData data = new CeremonyTriggerData("dance", "test:dance");
        // Building with no ceremony set throws instead of returning null.
        assertThrows(Exception.class, data::buildCriterion);

        data.setCeremony("totemic:rain_dance");
        // Naming an unknown ceremony throws at the setter; the rain dance set before stays, as the
        // last assert shows.
        assertThrows(Exception.class, () -> data.setCeremony("totemic:no_such_ceremony"));
        assertTrue(((CeremonyTrigger.Instance) data.buildCriterion().func_192143_a()).test(rainDance));
    }

    @Test
    public void multiblockHammerByNameMetaNbtAndOre() throws Exception {
        MultiblockFormationTriggerData data = new MultiblockFormationTriggerData("form", "test:form");
        data.setMultiblock("IE:Crusher");
        // Hammer by item id, meta 1 and NBT {"Energy": 5}.
        data.setHammer("test:hammer", 1, "{\"Energy\": 5}");
        MultiblockTrigger.Instance formed = (MultiblockTrigger.Instance) data.buildCriterion().func_192143_a();
        ItemStack hammer = new ItemStack(HAMMER, 1, 1);
        hammer.func_77982_d(JsonToNBT.func_180713_a("{\"Energy\": 5, \"Uses\": 3}"));

        // The stack carries an extra Uses tag and still matches, so only the configured tags must
        // be present.
        assertTrue(formed.test("IE:Crusher", hammer));
        assertFalse("meta", formed.test("IE:Crusher", new ItemStack(HAMMER, 1, 0)));
        ItemStack plain = new ItemStack(HAMMER, 1, 1);
        // Right item and meta, but no NBT, so the Energy tag is missing and the match fails.
        assertFalse("nbt", formed.test("IE:Crusher", plain));

        MultiblockFormationTriggerData byOre = new MultiblockFormationTriggerData("form", "test:form_ore");
        byOre.setMultiblock("IE:Crusher");
        // Matched by ore name instead of id, meta and NBT.
        byOre.setHammerOreDict("toolHammer");
        MultiblockTrigger.Instance formedByOre = (MultiblockTrigger.Instance) byOre.buildCriterion().func_192143_a();
        // The same plain stack that failed by NBT passes by ore name, through the wildcard
        // registration in start().
        assertTrue(formedByOre.test("IE:Crusher", plain));
        // SAFE_ITEM is not under "toolHammer", so it fails.
        assertFalse(formedByOre.test("IE:Crusher", new ItemStack(SAFE_ITEM)));
    }

    @Test
    public void genericConditionsGoThroughTheRegisteredTrigger() throws Exception {
        GenericTriggerData nether = new GenericTriggerData("nether", "test:stages", "triumph:gamestage");
        // addCondition takes a bare key and value; addConditions below takes a whole JSON object.
        nether.addCondition("\"stage\": \"nether\"");
        GenericTriggerData end = new GenericTriggerData("end", "test:stages", "triumph:gamestage");
        end.addConditions("{\"stage\": \"end\"}");
        Map<String, Criterion> criteria = new HashMap<>();
        criteria.put("nether", nether.buildCriterion());
        criteria.put("end", end.buildCriterion());
        // Both criteria belong to one advancement, so its progress shows each one granted
        // separately.
        Advancement stages = new Advancement(new ResourceLocation("test:stages"), null, null, criteria);
        // Added before Alex joins; the asserts read Alex's progress, not Steve's.
        world.func_73046_m().func_191949_aK().field_192784_c.add(stages);
        EntityPlayerMP alex = TriumphExample.join(world, "Alex");

        GameStageHelper.addStage(alex, "nether");
        // Only the criterion whose stage was added is granted; "end" is still open.
        assertEquals("[nether]", alex.func_192039_O().func_192747_a(stages).func_192102_e().toString());
        GameStageHelper.addStage(alex, "end");
        // Adding the second stage completes the last criterion and with it the advancement.
        assertTrue(alex.func_192039_O().func_192747_a(stages).func_192105_a());

        // A trigger id that no registered trigger has builds null rather than throwing.
        assertNull(new GenericTriggerData("x", "test:x", "othermod:unknown").buildCriterion());
    }

    @Test
    public void damageTypeMatchesInAnyCaseAndTheInheritedChecksStillApply() throws Exception {
        DamageSourceData data = new DamageSourceData();
        // The type is written "inFire" but "INFIRE" below matches, so case does not matter.
        data.damageType("inFire");
        data.isFire(true);
        DamageSourcePredicate predicate = data.buildPredicate();

        // The source made by func_76361_j passes; "lava" fails on type, and an "inFire" source
        // without that call fails on the isFire check, so the inherited check is still applied.
        assertTrue(predicate.func_193418_a(player, new DamageSource("INFIRE").func_76361_j()));
        assertFalse(predicate.func_193418_a(player, new DamageSource("lava").func_76361_j()));
        assertFalse(predicate.func_193418_a(player, new DamageSource("inFire")));
    }

    @Test
    public void entityNameIsExactAndAnUnknownTypeKeepsTheEarlierOne() throws Exception {
        EntityData data = new EntityData();
        data.setType("zombie");
        // The unknown type leaves "zombie" in place.
        data.setType("no_such_mob");
        data.setName("Bob");
        EntityPredicate predicate = data.buildPredicate();
        EntityLivingBase zombie = new EntityLivingBase(world);
        zombie.func_96094_a("Bob");
        Entity other = new Entity(world);
        other.func_96094_a("Bob");

        // zombie is an EntityLivingBase, matching the mapped type; other is a plain Entity with
        // the same name and fails on type.
        assertTrue(predicate.func_192482_a(player, zombie));
        assertFalse("type", predicate.func_192482_a(player, other));
        zombie.func_96094_a("bob");
        // "bob" against "Bob" fails, so names compare case by case.
        assertFalse("name case", predicate.func_192482_a(player, zombie));

        // A death with no entity behind it (a fall) fails a killer's name, as the game's predicate does.
        DamageSourceData killer = new DamageSourceData();
        // Only the killer's name is set, in the source entity data.
        killer.getSourceData().setName("Bob");
        // A fall has no entity behind it, so any name condition on the killer fails.
        assertFalse(killer.buildPredicate().func_193418_a(player, new DamageSource("fall")));
        zombie.func_96094_a("Bob");
        // Renamed back to "Bob" after the case test, so an entity damage source from the zombie
        // passes.
        assertTrue(killer.buildPredicate().func_193418_a(player, new EntityDamageSource("mob", zombie)));
    }
}
