/*
 * Reacts to stage changes from the game stages library by re-checking every loaded advancement for
 * the player. An added stage first fires the GAME_STAGE trigger. Both handlers then run the same
 * pass, which keeps the player's field_192759_g set in line with func_192738_c and records each
 * changed advancement in field_192760_h.
 */
package com.pelravia.triumph.events;

import com.pelravia.triumph.advancements.criterion.trigger.CustomCriteriaTriggers;

import net.darkhax.gamestages.event.GameStageEvent;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GamestagesEventHandler {
    @SubscribeEvent
    public void addedGameStage(GameStageEvent.Added event) {
        if (!event.getEntityPlayer().field_70170_p.field_72995_K) {
            // The trigger fires before the pass below, so any progress it changes is already in
            // place when func_192738_c is asked.
            CustomCriteriaTriggers.GAME_STAGE.trigger((EntityPlayerMP) event.getEntityPlayer(), event.getStageName());
            EntityPlayerMP player = (EntityPlayerMP) event.getEntityPlayer();
            AdvancementManager manager = FMLCommonHandler.instance().getMinecraftServerInstance().func_184102_h().func_191949_aK();

            for (Advancement advancement : manager.func_192780_b()) {
                //Cause an update.
                PlayerAdvancements playerAdvancements = player.func_192039_O();
                boolean shouldHave = playerAdvancements.func_192738_c(advancement);
                boolean hasIt = playerAdvancements.field_192759_g.contains(advancement);
                // Only a mismatch does anything. If func_192738_c is true but the advancement is
                // absent from field_192759_g, it is added; if false but present, it is removed.
                // Both ways queue it in field_192760_h. Advancements already in line are left
                // alone, so running the pass twice in a row queues nothing new.
                if (shouldHave && !hasIt) {
                    playerAdvancements.field_192759_g.add(advancement);
                    playerAdvancements.field_192760_h.add(advancement);
                } else if (!shouldHave && hasIt) {
                    playerAdvancements.field_192759_g.remove(advancement);
                    playerAdvancements.field_192760_h.add(advancement);
                }
            }
        }
    }

    @SubscribeEvent
    public void removedGameStage(GameStageEvent.Removed event) {
        if (!event.getEntityPlayer().field_70170_p.field_72995_K) {
            // No trigger fires for a removed stage; the handler only re-runs the membership pass,
            // so advancements whose func_192738_c result changed are added or dropped.
            EntityPlayerMP player = (EntityPlayerMP) event.getEntityPlayer();
            AdvancementManager manager = FMLCommonHandler.instance().getMinecraftServerInstance().func_184102_h().func_191949_aK();

            for (Advancement advancement : manager.func_192780_b()) {
                //Cause an update.
                PlayerAdvancements playerAdvancements = player.func_192039_O();
                boolean shouldHave = playerAdvancements.func_192738_c(advancement);
                boolean hasIt = playerAdvancements.field_192759_g.contains(advancement);
                if (shouldHave && !hasIt) {
                    playerAdvancements.field_192759_g.add(advancement);
                    playerAdvancements.field_192760_h.add(advancement);
                } else if (!shouldHave && hasIt) {
                    playerAdvancements.field_192759_g.remove(advancement);
                    playerAdvancements.field_192760_h.add(advancement);
                }
            }
        }
    }
}
