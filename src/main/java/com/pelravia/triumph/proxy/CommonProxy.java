/*
 * Base proxy that registers TEventHandler on the Forge bus; the command and visibility-update
 * methods are empty hooks.
 */
package com.pelravia.triumph.proxy;

import com.pelravia.triumph.events.TEventHandler;

import net.minecraftforge.common.MinecraftForge;

public class CommonProxy {
	public void registerEventHandlers() {
		MinecraftForge.EVENT_BUS.register(new TEventHandler());
	}
	
	public void registerCommands() {}

	public void scheduleAdvancementVisibilityUpdate() {}
}
