package example;

import com.mojang.authlib.GameProfile;
import com.pelravia.triumph.Triumph;
import com.pelravia.triumph.advancements.criterion.data.triumph.PlayerBreakBlockTriggerData;
import com.pelravia.triumph.core.TriumphLoadingPlugin;

import java.io.File;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import net.minecraftforge.fml.relauncher.Side;

import net.bytebuddy.agent.ByteBuddyAgent;

import org.apache.logging.log4j.LogManager;

/**
 * Does Forge's part, and no more, to run the mod on the stand-in game: starts it, opens a world
 * with one player, defines one advancement as a script would, and breaks a block.
 */
public class TriumphExample {
    private static boolean coreModApplied = false;

    /**
     * As Forge loads the core mod the jar's manifest names, once: its transformers are applied to
     * each class loaded from now on and to the game's classes already loaded.
     */
    private static void applyCoreMod() throws Exception {
        if (coreModApplied) {
            return;
        }
        coreModApplied = true;
        Instrumentation instrumentation = ByteBuddyAgent.install();
        IFMLLoadingPlugin plugin = new TriumphLoadingPlugin();
        for (String transformerClass : plugin.getASMTransformerClass()) {
            IClassTransformer transformer = (IClassTransformer) Class.forName(transformerClass).newInstance();
            instrumentation.addTransformer((loader, name, redefined, domain, bytes) -> name == null ? null : transformer.transform(name.replace('/', '.'), name.replace('/', '.'), bytes), true);
        }
        instrumentation.retransformClasses(Arrays.stream(instrumentation.getAllLoadedClasses()).filter(loaded -> loaded.getName().startsWith("net.minecraft.")).toArray(Class[]::new));
    }

    /**
     * As Forge loads a mod: applies the core mod, sets the @Mod.Instance field, the @SidedProxy
     * field for the side, and sends pre-init.
     */
    public static Triumph startMod(Side side) throws Exception {
        applyCoreMod();
        Triumph mod = new Triumph();
        for (Field field : Triumph.class.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            } else if (proxy != null) {
                field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        send(mod, new FMLPreInitializationEvent(LogManager.getLogger(Triumph.MODID)));
        return mod;
    }

    /**
     * As a world is opened: a server with an overworld saved in the folder, then server starting.
     */
    public static WorldServer startServer(File saveFolder) throws Exception {
        MinecraftServer server = new MinecraftServer();
        WorldServer world = new WorldServer(server, () -> saveFolder, new WorldInfo(WorldType.field_77137_b, ""), 0);
        FMLCommonHandler.instance().setMinecraftServerInstance(server);
        send(Triumph.instance, new FMLServerStartingEvent());
        return world;
    }

    /**
     * As a player logs in: the player joins the server's list and FML posts the login event.
     */
    public static EntityPlayerMP join(WorldServer world, String name) {
        EntityPlayerMP player = new EntityPlayerMP(world.func_73046_m(), world, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        world.func_73046_m().func_184103_al().func_72377_c(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /**
     * Calls each @Mod.EventHandler method of the mod that takes this event.
     */
    private static void send(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Block stone = new Block();
        Block.field_149771_c.func_82595_a(new ResourceLocation("minecraft:stone"), stone);

        startMod(Side.SERVER);
        WorldServer world = startServer(new File("target/example-world"));

        // What a script does: one advancement whose criterion is set through a data class.
        PlayerBreakBlockTriggerData breakStone = new PlayerBreakBlockTriggerData("break_stone", "example:mine_stone");
        breakStone.setBlock("minecraft:stone");
        DisplayInfo display = new DisplayInfo(ItemStack.field_190927_a, new TextComponentString("Mine stone"), new TextComponentString("Break a stone block"), null, FrameType.TASK, true, true, false);
        Advancement mineStone = new Advancement(new ResourceLocation("example:mine_stone"), null, display, Collections.singletonMap("break_stone", breakStone.buildCriterion()));
        world.func_73046_m().func_191949_aK().field_192784_c.add(mineStone);

        EntityPlayerMP player = join(world, "Steve");
        BlockPos pos = new BlockPos(3, 64, 7);
        IBlockState state = stone.func_176223_P();
        world.func_175656_a(pos, state);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, player));

        System.out.println("Steve broke stone at 3 64 7; example:mine_stone done: " + player.func_192039_O().func_192747_a(mineStone).func_192105_a()
                + ", criteria granted: " + player.func_192039_O().func_192747_a(mineStone).func_192102_e());
    }
}
