/*
 * Server-side Forge event handlers that turn player actions into the mod's custom criteria
 * triggers, skipping fake players in most cases. Login and advancement completion also re-run a
 * pass that brings each advancement's membership in the player's field_192759_g in line with
 * func_192738_c, queuing changes in field_192760_h. Player save and load hand per-player data to
 * CountHandler. A server tick counter drives RepeatableHandler, and opening a container attaches a
 * shared InventoryUpdateListener.
 */
package com.pelravia.triumph.events;

import com.pelravia.triumph.advancements.RepeatableHandler;
import com.pelravia.triumph.advancements.criterion.CountHandler;
import com.pelravia.triumph.advancements.criterion.trigger.CompletedAdvancementTrigger;
import com.pelravia.triumph.advancements.criterion.trigger.CustomCriteriaTriggers;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class TEventHandler {
    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
    }
    
    @SubscribeEvent
    public void onCraftItem(PlayerEvent.ItemCraftedEvent event) {
        // Unlike the other handlers, the side is taken from FMLCommonHandler rather than the
        // player's world; fake players are excluded before the cast.
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER && !(event.player instanceof FakePlayer)) {
            CustomCriteriaTriggers.CRAFT_ITEM.trigger((EntityPlayerMP) event.player, event.crafting);
        }
    }

    @SubscribeEvent
    public void onPlayerBlockBreak(BlockEvent.BreakEvent event) {
        if (!event.getPlayer().field_70170_p.field_72995_K && !(event.getPlayer() instanceof FakePlayer)) {
            // Every break that passes the check fires two triggers: HARVEST_BLOCK if
            // canHarvestBlock allows this player to harvest the block, otherwise DESTROY_BLOCK,
            // and then BREAK_BLOCK in both cases. Each gets the position and the item from
            // func_184614_ca.
            if (event.getState().func_177230_c().canHarvestBlock(event.getWorld(), event.getPos(), event.getPlayer())) {
                CustomCriteriaTriggers.HARVEST_BLOCK.trigger((EntityPlayerMP) event.getPlayer(), event.getPos(), event.getPlayer().func_184614_ca());
            } else {
                CustomCriteriaTriggers.DESTROY_BLOCK.trigger((EntityPlayerMP) event.getPlayer(), event.getPos(), event.getPlayer().func_184614_ca());
            }

            CustomCriteriaTriggers.BREAK_BLOCK.trigger((EntityPlayerMP) event.getPlayer(), event.getPos(), event.getPlayer().func_184614_ca());
        }
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!event.player.field_70170_p.field_72995_K && event.player instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.player;
            AdvancementManager manager = FMLCommonHandler.instance().getMinecraftServerInstance().func_184102_h().func_191949_aK();

            for (Advancement advancement : manager.func_192780_b()) {
                PlayerAdvancements playerAdvancements = player.func_192039_O();

                // First pass: for each criterion whose trigger instance is a
                // CompletedAdvancementTrigger.Instance naming an advancement, that id is looked
                // up. If it exists and the player's progress for it reports func_192105_a, the
                // criterion key is passed to func_192750_a for the outer advancement. Null ids and
                // ids the manager does not know are skipped.
                for (Map.Entry<String, Criterion> criterion : advancement.func_192073_f().entrySet()) {
                    if (criterion.getValue().func_192143_a() instanceof CompletedAdvancementTrigger.Instance) {
                        CompletedAdvancementTrigger.Instance trigger = (CompletedAdvancementTrigger.Instance) criterion.getValue().func_192143_a();
                        if (trigger.advancement != null) {
                            Advancement triggerAdvancement = manager.func_192778_a(new ResourceLocation(trigger.advancement));
                            if (triggerAdvancement != null) {
                                if (playerAdvancements.func_192747_a(triggerAdvancement).func_192105_a()) {
                                    playerAdvancements.func_192750_a(advancement, criterion.getKey());
                                }
                            }
                        }
                    }
                }
            }

            //Cause an update
            for (Advancement advancement : manager.func_192780_b()) {
                //Cause an update.
                PlayerAdvancements playerAdvancements = player.func_192039_O();
                // Runs after the criterion pass, so any progress that pass just changed is in
                // place when func_192738_c is checked; the mismatch rules match those in the other
                // handlers.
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

    @SubscribeEvent
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (!event.getWorld().field_72995_K && !(event.getEntityPlayer() instanceof FakePlayer)) {
            // Passes position, held stack, clicked face and hit vector through unchanged.
            CustomCriteriaTriggers.LEFT_CLICK_BLOCK.trigger((EntityPlayerMP) event.getEntityPlayer(), event.getPos(), event.getItemStack(), event.getFace(), event.getHitVec());
        }
    }

    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Only the MAIN_HAND event passes, so an off-hand event fires neither trigger; a main-hand
        // block click fires both RIGHT_CLICK_BLOCK and RIGHT_CLICK_ITEM.
        if (!event.getWorld().field_72995_K && !(event.getEntityPlayer() instanceof FakePlayer) && event.getHand() == EnumHand.MAIN_HAND) {
            CustomCriteriaTriggers.RIGHT_CLICK_BLOCK.trigger((EntityPlayerMP) event.getEntityPlayer(), event.getPos(), event.getItemStack(), event.getFace(), event.getHitVec());
            CustomCriteriaTriggers.RIGHT_CLICK_ITEM.trigger((EntityPlayerMP) event.getEntityPlayer(), event.getPos(), event.getItemStack());
        }
    }

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // No hand filter here, so item use with either hand reaches RIGHT_CLICK_ITEM.
        if (!event.getWorld().field_72995_K && !(event.getEntityPlayer() instanceof FakePlayer)) {
            CustomCriteriaTriggers.RIGHT_CLICK_ITEM.trigger((EntityPlayerMP) event.getEntityPlayer(), event.getPos(), event.getItemStack());
        }
    }

    @SubscribeEvent
    public void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        if (!event.getWorld().field_72995_K && !(event.getEntityPlayer() instanceof FakePlayer)) {
            // Interacting with an entity is reported through RIGHT_CLICK_ITEM with the event's
            // position and stack; no entity-specific trigger is fired.
            CustomCriteriaTriggers.RIGHT_CLICK_ITEM.trigger((EntityPlayerMP) event.getEntityPlayer(), event.getPos(), event.getItemStack());
        }
    }

    @SubscribeEvent
    public void onPlayerSave(net.minecraftforge.event.entity.player.PlayerEvent.SaveToFile event) {
        if (!event.getEntity().field_70170_p.field_72995_K) {
            EntityPlayerMP player = (EntityPlayerMP) event.getEntityPlayer();

            // Counts are keyed by the func_110124_au string and given the server from
            // func_184102_h; onPlayerLoad uses the same key, so what is saved here is what is read
            // back.
            CountHandler.savePlayer(player.func_184102_h(), player.func_110124_au().toString());
        }
    }

    @SubscribeEvent
    public void onPlayerLoad(net.minecraftforge.event.entity.player.PlayerEvent.LoadFromFile event) {
        if (!event.getEntity().field_70170_p.field_72995_K) {
            EntityPlayerMP player = (EntityPlayerMP) event.getEntityPlayer();

            CountHandler.loadPlayer(player.func_184102_h(), player.func_110124_au().toString());
        }
    }

    /**
     * Counts START phases of the server tick; only onTick reads or changes it.
     */
    private int tickCounter = 0;
    @SubscribeEvent
    public void onTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            //Runs once every 20 ticks, offset by 5.
            tickCounter++;
            // Fires at counts 5, 25, 45 and so on, once per 20 ticks. If the int wraps past
            // Integer.MAX_VALUE it turns negative, where Java's remainder is zero or negative, so
            // no call fires until it is positive again.
            if (tickCounter % 20 == 5) {
                RepeatableHandler.tick();
            }
        }
    }

    @SubscribeEvent
    public void onAdvancementCompleted(AdvancementEvent event) {
        if (!event.getEntityPlayer().field_70170_p.field_72995_K) {
            EntityPlayerMP player = (EntityPlayerMP) event.getEntityPlayer();
            AdvancementManager manager = FMLCommonHandler.instance().getMinecraftServerInstance().func_184102_h().func_191949_aK();

            for (Advancement advancement : manager.func_192780_b()) {
                //Cause an update.
                PlayerAdvancements playerAdvancements = player.func_192039_O();
                // The membership pass comes first; COMPLETED_ADVANCEMENT and then
                // RepeatableHandler.advancementCompleted run afterwards with the completed
                // advancement from the event.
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

            CustomCriteriaTriggers.COMPLETED_ADVANCEMENT.trigger(player, event.getAdvancement());
            RepeatableHandler.advancementCompleted(player, event.getAdvancement());
        }
    }

    /**
     * One listener instance is shared by every opened container; it has no fields, so each
     * callback works only from the container passed to it.
     */
    private InventoryUpdateListener listener = new InventoryUpdateListener();
    @SubscribeEvent
    public void onInventoryOpen(PlayerContainerEvent.Open event) {
        event.getContainer().func_75132_a(listener);
    }

    @SubscribeEvent
    public void onInventoryClose(PlayerContainerEvent.Close event) {
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onLivingDeath(LivingDeathEvent event) {
        // LOWEST priority lets handlers of higher priority run first, and the isCanceled check
        // then drops deaths they cancelled, so PLAYER_DEATH fires for no cancelled death.
        if (!event.getEntityLiving().field_70170_p.field_72995_K && event.getEntityLiving() instanceof EntityPlayerMP && !event.isCanceled() && !(event.getEntityLiving() instanceof FakePlayer)) {
            CustomCriteriaTriggers.PLAYER_DEATH.trigger((EntityPlayerMP) event.getEntityLiving(), event.getSource());
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, so TICK fires once per player tick rather than twice.
        if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K && event.player instanceof EntityPlayerMP && !(event.player instanceof FakePlayer)) {
            CustomCriteriaTriggers.TICK.trigger((EntityPlayerMP) event.player);
        }
    }

    @SubscribeEvent
    public void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        // Fires for every dimension change this handler receives, with fromDim and toDim passed as
        // given.
        CustomCriteriaTriggers.DIMENSION_CHANGE.trigger((EntityPlayerMP) event.player, event.fromDim, event.toDim);
    }
}
