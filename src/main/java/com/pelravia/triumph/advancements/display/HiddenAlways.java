/*
 * Visibility option whose answer is always false, meaning hidden, so options after it in the list
 * are never consulted.
 */
package com.pelravia.triumph.advancements.display;

import net.minecraft.advancements.PlayerAdvancements;

public class HiddenAlways extends VisibilityOption {

    @Override
    public Boolean visible(PlayerAdvancements advancements) {
        return false;
    }
}
