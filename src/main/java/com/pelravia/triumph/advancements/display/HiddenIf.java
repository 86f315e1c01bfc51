/*
 * Visibility option that answers false, meaning hidden, once the player has the named advancement
 * done or holds the named game stage, and null, meaning no effect, otherwise. A value with a colon
 * is treated as an advancement id and looked up on the running server; any other value is checked
 * as a game stage through GameStageHelper.
 */
package com.pelravia.triumph.advancements.display;

import net.darkhax.gamestages.GameStageHelper;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class HiddenIf extends VisibilityOption {
    final String advancementOrStage;

    public HiddenIf (String advancementOrStage) {
        // Lower-cased once here, so every later check uses that form; for example "Mod:Thing"
        // becomes "mod:thing".
        this.advancementOrStage = advancementOrStage.toLowerCase();
    }

    @Override
    public Boolean visible(PlayerAdvancements advancements) {
        if (this.advancementOrStage.contains(":")) {
            AdvancementManager manager = FMLCommonHandler.instance().getMinecraftServerInstance().func_184102_h().func_191949_aK();
            Advancement advancement = manager.func_192778_a(new ResourceLocation(this.advancementOrStage));
            // An id that names no loaded advancement leads to null, no effect, rather than hiding.
            if (advancement != null)
                if (advancements.func_192747_a(advancement).func_192105_a())
                    return false;
        }
        else if (GameStageHelper.hasStage(advancements.field_192762_j, this.advancementOrStage))
            return false;
        // Null lets getVisibility move on to the next option in the list.
        return null;
    }
}
