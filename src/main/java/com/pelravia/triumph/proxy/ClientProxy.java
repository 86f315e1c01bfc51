/*
 * Client proxy that registers the common and client event handlers and keeps players' visible
 * advancements in step with what should be shown. registerEventHandlers calls super first, so
 * TEventHandler is registered before TClientEventHandler. scheduleAdvancementVisibilityUpdate
 * hands the server the same per-player visibility pass as ServerProxy.
 */
package com.pelravia.triumph.proxy;

import com.pelravia.triumph.Triumph;
import com.pelravia.triumph.events.BetterAdvancementsEventHandler;
import com.pelravia.triumph.events.TClientEventHandler;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ClientProxy extends CommonProxy {
	
	@Override
	public void registerEventHandlers()
	{
		super.registerEventHandlers();
		
		MinecraftForge.EVENT_BUS.register(new TClientEventHandler());

		// BetterAdvancementsEventHandler is added only when Triumph.betterAdvancements is true;
		// otherwise just the common and client handlers are on the bus.
		if (Triumph.betterAdvancements) {
			Triumph.instance.getLog().info("Registering BetterAdvancements event handler");
			MinecraftForge.EVENT_BUS.register(new BetterAdvancementsEventHandler());
		}
	}
	
	@Override
	public void registerCommands()
	{
		// No commands are added beyond CommonProxy's, and its version is empty.
		super.registerCommands();
	}

	@Override
	public void scheduleAdvancementVisibilityUpdate() {
		super.scheduleAdvancementVisibilityUpdate();

		// Recompute each player's visible advancements and mark changed ones for resending
		FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
			for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184102_h().func_184103_al().func_181057_v()) {
				AdvancementManager manager = FMLCommonHandler.instance().getMinecraftServerInstance().func_184102_h().func_191949_aK();
				for (Advancement advancement : manager.func_192780_b()) {
					PlayerAdvancements playerAdvancements = player.func_192039_O();
					boolean shouldBeVisible = playerAdvancements.func_192738_c(advancement);
					boolean visible = playerAdvancements.field_192759_g.contains(advancement);

					// Only changes are flagged in field_192760_h: when the result of func_192738_c
					// already matches membership in field_192759_g, the advancement is skipped and
					// not marked again.
					if (shouldBeVisible && !visible) {
						playerAdvancements.field_192759_g.add(advancement);
						playerAdvancements.field_192760_h.add(advancement);
					} else if (!shouldBeVisible && visible) {
						playerAdvancements.field_192759_g.remove(advancement);
						playerAdvancements.field_192760_h.add(advancement);
					}
				}
			}
		});
	}
}
