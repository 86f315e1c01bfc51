/*
 * Client-side handlers. Before the advancements screen initialises, the root advancements are
 * reordered so pages named in the main config come first and the rest follow by case-insensitive
 * id. On connecting to a server, the main config that supplies that page order is reloaded.
 */
package com.pelravia.triumph.events;

import com.pelravia.triumph.config.ConfigurationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementList;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.advancements.GuiScreenAdvancements;
import net.minecraft.client.multiplayer.ClientAdvancementManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class TClientEventHandler {
    @SubscribeEvent
    public void onGuiAboutToOpen(GuiScreenEvent.InitGuiEvent.Pre event) {
        if (event.getGui() instanceof GuiScreenAdvancements) {
            Minecraft mc = Minecraft.func_71410_x();
            ClientAdvancementManager manager = mc.field_71439_g.field_71174_a.func_191982_f();
            AdvancementList advancementList = manager.func_194229_a();
            Set<Advancement> roots = (Set<Advancement>) advancementList.func_192088_b();
            List<String> advancementLocations = new ArrayList<>();
            for (Advancement advancement : roots) {
                advancementLocations.add(advancement.func_192067_g().toString());
            }

            // Case-insensitive order, e.g. ids alpha:root and Beta:root sort as alpha, Beta, where
            // plain String order would put Beta first.
            Collections.sort(advancementLocations, String.CASE_INSENSITIVE_ORDER);

            List<Advancement> advancements = new ArrayList<>();
            for (Advancement advancement : roots) {
                advancements.add(advancement);
            }

            // Rebuild the root tabs: configured pages first, then the rest alphabetically
            roots.clear();

            // Each configured id must name an existing root to count; ids that resolve to nothing
            // or to a non-root are skipped, and a repeated id adds nothing the second time because
            // roots is a Set.
            String[] configOrder = ConfigurationManager.getMainConfig().getPageOrder();
            if (configOrder != null) {
                for (String page : configOrder) {
                    Advancement advancement = advancementList.func_192084_a(new ResourceLocation(page));
                    if (advancement != null && advancements.contains(advancement)) {
                        advancementLocations.remove(page);
                        roots.add(advancement);
                    }
                }
            }

            // Remaining ids are walked in sorted order and each is matched back to its Advancement
            // by string; with no config, this loop alone rebuilds roots alphabetically.
            for (String location : advancementLocations) {
                for (Advancement advancement : advancements) {
                    if (advancement.func_192067_g().toString().equals(location)) {
                        roots.add(advancement);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onLogin(FMLNetworkEvent.ClientConnectedToServerEvent event) {
        //Load client config
        Minecraft.func_71410_x().func_152344_a(new Runnable() {
            @Override
            public void run() {
                ConfigurationManager.loadMainConfig();
            }
        });
    }
}
