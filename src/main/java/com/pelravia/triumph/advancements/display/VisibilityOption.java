package com.pelravia.triumph.advancements.display;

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
}
