/*
 * Holds one shared instance of each custom trigger class as a public constant, built during class
 * initialisation by passing a new instance to CriteriaTriggers.func_192118_a and keeping the value
 * it returns.
 */
package com.pelravia.triumph.advancements.criterion.trigger;

import net.minecraft.advancements.CriteriaTriggers;

public class CustomCriteriaTriggers {
    public static final CraftTrigger CRAFT_ITEM = CriteriaTriggers.func_192118_a(new CraftTrigger());
    public static final BreakBlockTrigger BREAK_BLOCK = CriteriaTriggers.func_192118_a(new BreakBlockTrigger());
    public static final HarvestBlockTrigger HARVEST_BLOCK = CriteriaTriggers.func_192118_a(new HarvestBlockTrigger());
    public static final DestroyBlockTrigger DESTROY_BLOCK = CriteriaTriggers.func_192118_a(new DestroyBlockTrigger());
    public static final CompletedAdvancementTrigger COMPLETED_ADVANCEMENT = CriteriaTriggers.func_192118_a(new CompletedAdvancementTrigger());
    public static final LeftClickBlockTrigger LEFT_CLICK_BLOCK = CriteriaTriggers.func_192118_a(new LeftClickBlockTrigger());
    public static final RightClickBlockTrigger RIGHT_CLICK_BLOCK = CriteriaTriggers.func_192118_a(new RightClickBlockTrigger());
    public static final GameStageTrigger GAME_STAGE = CriteriaTriggers.func_192118_a(new GameStageTrigger());
    public static final RightClickItemTrigger RIGHT_CLICK_ITEM = CriteriaTriggers.func_192118_a(new RightClickItemTrigger());
    public static final PlayerDeathTrigger PLAYER_DEATH = CriteriaTriggers.func_192118_a(new PlayerDeathTrigger());
    public static final TickTriggerExtended TICK = CriteriaTriggers.func_192118_a(new TickTriggerExtended());
    public static final ChangedDimensionTrigger DIMENSION_CHANGE = CriteriaTriggers.func_192118_a(new ChangedDimensionTrigger());

    /**
     * Has no body: calling it only forces the class to load and initialise, which runs the twelve
     * static initialisers above in declaration order; the first access to any constant would have
     * the same effect.
     */
    public static void init() {

    }
}
