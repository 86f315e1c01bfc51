package com.pelravia.triumph.advancements.display;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.PlayerAdvancements;

/**
 * Subclasses may return null to leave visibility to other options.
 */
public abstract class VisibilityOption {

    /**
     * True = visible
     * False = hidden
     * Null = no effect
     */
    public abstract Boolean visible(PlayerAdvancements advancements);

    /**
     * The verdict of the advancement's visibility options, which the core mod has the game's
     * shouldBeVisible take: the first non-null option in list order, or null without one.
     */
    public static Boolean getVisibility(PlayerAdvancements advancements, Advancement advancement) {
        DisplayInfo display = advancement.func_192068_c();
        if (display instanceof ExtendedDisplayInfo && ((ExtendedDisplayInfo) display).getVisibilityOptions() != null) {
            for (VisibilityOption option : ((ExtendedDisplayInfo) display).getVisibilityOptions()) {
                Boolean visible = option.visible(advancements);
                if (visible != null) {
                    return visible;
                }
            }
        }
        return null;
    }
}
