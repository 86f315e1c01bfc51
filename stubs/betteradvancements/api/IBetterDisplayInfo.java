// Stand-in for the BetterAdvancements API (not served by any registry): display settings its screen reads.
package betteradvancements.api;

import net.minecraft.util.ResourceLocation;

public interface IBetterDisplayInfo {
    ResourceLocation getId();

    int getUnCompletedIconColor();

    int getCompletedIconColor();

    int getUnCompletedTitleColor();

    int getCompletedTitleColor();

    Boolean drawDirectLines();

    int getCompletedLineColor();

    int getUnCompletedLineColor();

    Integer getPosX();

    Integer getPosY();

    Boolean hideLines();

    boolean allowDragging();
}
