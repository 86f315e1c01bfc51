/*
 * Handles BetterAdvancements' connection-drawing event. For an advancement whose display is an
 * ExtendedDisplayInfo, each extra connection id is looked up in the client's advancement list, and
 * every advancement found is added to the event's list.
 */
package com.pelravia.triumph.events;

import betteradvancements.api.event.AdvancementDrawConnectionsEvent;

import com.pelravia.triumph.advancements.display.ExtendedDisplayInfo;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementList;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Has BetterAdvancements draw the extra connections of an ExtendedDisplayInfo.
 */
public class BetterAdvancementsEventHandler {
    @SubscribeEvent
    public void onDrawConnections(AdvancementDrawConnectionsEvent event) {
        DisplayInfo display = event.getAdvancement().func_192068_c();
        // instanceof is false for an advancement with no display, so those and plain DisplayInfo
        // objects are left alone.
        if (display instanceof ExtendedDisplayInfo) {
            // The list is fetched from the client Minecraft instance on every event, so it holds
            // the advancements the client has at that moment.
            AdvancementList advancementList = Minecraft.func_71410_x().field_71439_g.field_71174_a.func_191982_f().func_194229_a();
            // Ids the client does not know are skipped.
            for (ResourceLocation id : ((ExtendedDisplayInfo) display).getExtraConnections()) {
                Advancement connection = advancementList.func_192084_a(id);
                if (connection != null) {
                    event.getExtraConnections().add(connection);
                }
            }
        }
    }
}
