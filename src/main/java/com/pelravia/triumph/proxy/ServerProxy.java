/*
 * Server proxy that keeps the common event handler and adds a visibility pass over advancements.
 * scheduleAdvancementVisibilityUpdate calls the empty base method, then passes the server a
 * Runnable. That Runnable walks every listed player and every advancement from the manager,
 * bringing field_192759_g into line with func_192738_c.
 */
package com.pelravia.triumph.proxy;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ServerProxy extends CommonProxy {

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

					// For example, an advancement that func_192738_c now accepts but that is
					// missing from field_192759_g is added and flagged in field_192760_h. One that
					// is present but no longer accepted is removed and flagged, and matching ones
					// are skipped.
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
