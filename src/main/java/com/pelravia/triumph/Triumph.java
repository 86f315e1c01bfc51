/*
 * Mod entry point driven by Forge's lifecycle. Forge first fills the instance and the side's
 * proxy. Pre-init then records the log, notes whether BetterAdvancements is present, loads the
 * main config, registers the criteria triggers and the proxy's event handlers, and adds a
 * GameStages handler only when that mod is present. Server starting registers commands through the
 * same proxy.
 */
package com.pelravia.triumph;

import com.pelravia.triumph.advancements.criterion.trigger.CustomCriteriaTriggers;
import com.pelravia.triumph.config.ConfigurationManager;
import com.pelravia.triumph.events.GamestagesEventHandler;
import com.pelravia.triumph.proxy.CommonProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.Logger;

/**
 * The mod class Forge loads: loads the main config, registers the criteria triggers and the event
 * handlers, and the commands when a server starts.
 */
@Mod(modid = Triumph.MODID, name = "Triumph", version = "1.12.2")
public class Triumph {
    /**
     * Used as the Forge mod id and the logger name, and as the namespace of every trigger instance
     * id, such as triumph:player_break_block.
     */
    public static final String MODID = "triumph";

    @Mod.Instance(MODID)
    public static Triumph instance;

    /**
     * Forge sets this to a ClientProxy or ServerProxy instance by side before pre-init. Both event
     * handlers dereference it, so it must be set first.
     */
    @SidedProxy(clientSide = "com.pelravia.triumph.proxy.ClientProxy", serverSide = "com.pelravia.triumph.proxy.ServerProxy")
    public static CommonProxy proxy;

    /**
     * Set in pre-init when BetterAdvancements is loaded.
     */
    public static boolean betterAdvancements = false;

    private Logger log;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The log stays null until pre-init, so getLog returns null before then.
        this.log = event.getModLog();
        betterAdvancements = Loader.isModLoaded("betteradvancements");

        ConfigurationManager.loadMainConfig();
        CustomCriteriaTriggers.init();
        proxy.registerEventHandlers();

        if (Loader.isModLoaded("gamestages")) {
            MinecraftForge.EVENT_BUS.register(new GamestagesEventHandler());
        }
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        proxy.registerCommands();
    }

    public Logger getLog() {
        return this.log;
    }
}
