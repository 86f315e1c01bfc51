/*
 * Visibility option whose answer is always true, meaning visible, so options after it in the list
 * are never consulted.
 */
package com.pelravia.triumph.advancements.display;

import net.minecraft.advancements.PlayerAdvancements;

public class VisibleAlways extends VisibilityOption {

    @Override
    public Boolean visible(PlayerAdvancements advancements) {
        return true;
    }
}
