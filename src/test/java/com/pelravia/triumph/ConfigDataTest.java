/*
 * Checks the data objects that build vanilla bounds and predicates from config values, and the
 * loading of the main config file, with the mod started on the server side. Each test configures a
 * data object through setters, calls its build method and tests the result against a world, a
 * player or an entity. The location and scoreboard tests need real worlds, created in the per-test
 * temporary folder. The main config test writes, deletes and reloads
 * ConfigurationManager.MAIN_CONFIG_FILE, so it changes shared file state that outlives the test.
 */
package com.pelravia.triumph;

import static org.junit.Assert.*;

import com.pelravia.triumph.config.ConfigurationManager;
import com.pelravia.triumph.config.MainConfig;
import com.pelravia.triumph.config.data.EntityData;
import com.pelravia.triumph.config.data.EntityPredicateExtended;
import com.pelravia.triumph.config.data.LocationData;
import com.pelravia.triumph.config.data.LocationPredicateExtended;
import com.pelravia.triumph.config.data.MinMaxBoundsData;

import example.TriumphExample;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.scoreboard.IScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The main config and the config data objects (job 16, 18-20). */
public class ConfigDataTest {
    /**
     * Fresh per-test folder, used as the save directory of the worlds built in the location and
     * scoreboard tests.
     */
    @Rule
    public TemporaryFolder saves = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        TriumphExample.startMod(Side.SERVER);
    }

    @Test
    public void nothingSetGivesTheSharedAnyInstances() throws Exception {
        // assertSame: with nothing set, each build must return the shared ANY object itself, not
        // merely an equal one.
        assertSame(MinMaxBounds.field_192516_a, new MinMaxBoundsData().buildBounds());
        assertSame(LocationPredicateExtended.ANY, new LocationData().buildLocationPredicate());
        assertSame(EntityPredicateExtended.ANY, new EntityData().buildPredicate());
    }

    @Test
    public void boundsWithOneEndSetLeaveTheOtherOpen() {
        MinMaxBoundsData min = new MinMaxBoundsData();
        min.setMin(5);
        // With only the minimum set to 5, the bound includes 5 and reaches upward without limit
        // (1e6 passes) while 4.9 fails.
        MinMaxBounds atLeast = min.buildBounds();
        assertTrue(atLeast.func_192514_a(5) && atLeast.func_192514_a(1e6f));
        assertFalse(atLeast.func_192514_a(4.9f));

        MinMaxBoundsData max = new MinMaxBoundsData();
        max.setMax(5);
        // Mirror of the case above: 5 and -1e6 pass, 5.1 fails, so the maximum is inclusive and
        // the lower end is open.
        MinMaxBounds atMost = max.buildBounds();
        assertTrue(atMost.func_192514_a(5) && atMost.func_192514_a(-1e6f));
        assertFalse(atMost.func_192514_a(5.1f));
    }

    @Test
    public void locationChecksDimensionIdWorldTypeAndGeneratorOptions() throws Exception {
        // World in dimension 7 whose type and generator options are the ones the location checks
        // below are matched against.
        WorldServer flat = new WorldServer(new MinecraftServer(), saves::getRoot, new WorldInfo(WorldType.field_77138_c, "3;minecraft:bedrock"), 7);

        // The world type is given as "FLAT" in capitals and still matches.
        assertTrue(matches(flat, location(7, "FLAT", "3;minecraft:bedrock")));
        // Same world type and options but dimension 0, so only the dimension id check fails.
        assertFalse(matches(flat, location(0, "flat", "3;minecraft:bedrock")));
        assertFalse(matches(flat, location(7, "default", "3;minecraft:bedrock")));
        assertFalse(matches(flat, location(7, "flat", "")));

        // The inherited checks still run after the extended ones.
        LocationData outside = location(7, "flat", "3;minecraft:bedrock");
        // matches() tests y 64, so a maximum of 63 fails on the inherited y check even though
        // dimension, type and options all match.
        outside.setYMax(63);
        assertFalse(matches(flat, outside));

        // An invalid dimension type name keeps the one set before (dimension 7 is of the overworld's type).
        LocationData nether = new LocationData();
        nether.setDimensionType("the_nether");
        nether.setDimensionType("nowhere");
        assertFalse(matches(flat, nether));
    }

    @Test
    public void scoreboardScoreMustLieInTheBounds() throws Exception {
        // Needs a running server, since the scoreboard is read from this world.
        WorldServer world = TriumphExample.startServer(saves.getRoot());
        EntityPlayerMP player = TriumphExample.join(world, "Steve");
        Entity mob = new Entity(world);
        EntityData data = new EntityData();
        // Score on objective "kills" must lie from 2 to 5.
        data.setScoreboard("kills", 2f, 5f);
        EntityPredicate predicate = data.buildPredicate();

        // Before the objective exists the predicate fails rather than treating the score as
        // missing-but-allowed.
        assertFalse("no objective", predicate.func_192482_a(player, player));

        Scoreboard scoreboard = world.func_96441_U();
        ScoreObjective kills = scoreboard.func_96535_a("kills", IScoreCriteria.field_96641_b);
        // The objective now exists but Steve has no score in it, which also fails.
        assertFalse("no score", predicate.func_192482_a(player, player));

        scoreboard.func_96529_a("Steve", kills).func_96647_c(3);
        // A score of 3 lies in 2..5; 6 set below lies above 5 and fails.
        assertTrue(predicate.func_192482_a(player, player));
        scoreboard.func_96529_a("Steve", kills).func_96647_c(6);
        assertFalse(predicate.func_192482_a(player, player));

        // Entities other than players are kept by UUID.
        scoreboard.func_96529_a(mob.func_110124_au().toString(), kills).func_96647_c(2);
        assertTrue(predicate.func_192482_a(player, mob));
    }

    @Test
    public void mainConfigIsReadFromItsFileAndWrittenWithDefaultsWhenMissing() throws Exception {
        // Both keys are given non-default values, so the asserts show they were read from the
        // file.
        Files.write(ConfigurationManager.MAIN_CONFIG_FILE.toPath(),
                "{\"pageOrder\": [\"modpack:root\", \"minecraft:story/root\"], \"allowDragging\": true}".getBytes(StandardCharsets.UTF_8));
        ConfigurationManager.loadMainConfig();
        MainConfig config = ConfigurationManager.getMainConfig();
        assertArrayEquals(new String[] {"modpack:root", "minecraft:story/root"}, config.getPageOrder());
        assertTrue(config.allowDragging());

        // With the file gone, loading recreates it and falls back to defaults: no page order
        // (null, not an empty array) and dragging off.
        Files.delete(ConfigurationManager.MAIN_CONFIG_FILE.toPath());
        ConfigurationManager.loadMainConfig();
        assertTrue(ConfigurationManager.MAIN_CONFIG_FILE.exists());
        assertNull(ConfigurationManager.getMainConfig().getPageOrder());
        assertFalse(ConfigurationManager.getMainConfig().allowDragging());
    }

    /**
     * Sets only the three extended fields; every inherited check is left unset, so it does not
     * affect the result.
     */
    private static LocationData location(int dimID, String worldType, String generatorOptions) {
        LocationData data = new LocationData();
        data.setDimID(dimID);
        data.setWorldType(worldType);
        data.setGeneratorOptions(generatorOptions);
        return data;
    }

    /**
     * Always tests the position (0, 64, 0), which is why a y maximum of 63 makes the location
     * fail.
     */
    private static boolean matches(WorldServer world, LocationData data) {
        return data.buildLocationPredicate().func_193453_a(world, 0, 64, 0);
    }
}
