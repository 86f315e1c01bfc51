/*
 * Advancement display data that adds icon, title and line colours, an optional fixed position,
 * line options, extra connections and visibility options to the game's DisplayInfo, and exposes
 * them through IBetterDisplayInfo. func_192290_a writes the parent's fields, sets bit 8 in the
 * flags word and then appends the extra fields. read reverses that layout: it builds an
 * ExtendedDisplayInfo when bit 8 is set and a plain DisplayInfo otherwise. The two methods must
 * keep the same field order, because each optional value travels as a presence boolean followed by
 * the value.
 */
package com.pelravia.triumph.advancements.display;

import betteradvancements.api.IBetterDisplayInfo;

import com.pelravia.triumph.config.ConfigurationManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ExtendedDisplayInfo extends DisplayInfo implements IBetterDisplayInfo {
    private final ResourceLocation advancement;
    /**
     * Colour fields use -1 to mean not set; such a colour is written as a false presence flag and
     * read back as -1.
     */
    private final int uncompletedIconColor;
    private final int completedIconColor;
    private final int uncompletedTitleColor;
    private final int completedTitleColor;
    /**
     * When null, the position and line options are sent as absent and read back as null.
     */
    private final Integer posX;
    private final Integer posY;
    private final Boolean drawDirectLines;
    private final int completedLineColor;
    private final int uncompletedLineColor;
    private final Boolean hideLines;
    /**
     * func_192290_a takes this list's size, so it must be non-null whenever the object is written.
     */
    private final List<ResourceLocation> extraConnections;
    /**
     * May be null; VisibilityOption.getVisibility then treats the advancement as having no
     * options, and read always passes null here.
     */
    private final List<VisibilityOption> visibilityOptions;

    public ExtendedDisplayInfo(ResourceLocation advancement, ItemStack icon, ITextComponent title, ITextComponent descriptionComponent, ResourceLocation background, FrameType frameType,
            boolean showToast, boolean announceToChat, boolean hidden, int uncompletedIconColor, int completedIconColor, int uncompletedTitleColor, int completedTitleColor, Integer posX, Integer posY,
            Boolean drawDirectLines, int uncompletedLineColor, int completedLineColor, Boolean hideLines, List<ResourceLocation> extraConnections, List<VisibilityOption> visibilityOptions) {
        super(icon, title, descriptionComponent, background, frameType, showToast, announceToChat, hidden);
        this.advancement = advancement;
        this.uncompletedIconColor = uncompletedIconColor;
        this.completedIconColor = completedIconColor;
        this.uncompletedTitleColor = uncompletedTitleColor;
        this.completedTitleColor = completedTitleColor;
        this.posX = posX;
        this.posY = posY;
        this.drawDirectLines = drawDirectLines;
        this.uncompletedLineColor = uncompletedLineColor;
        this.completedLineColor = completedLineColor;
        this.extraConnections = extraConnections;
        this.hideLines = hideLines;
        this.visibilityOptions = visibilityOptions;
    }

    @Override
    public ResourceLocation getId() {
        // Instances built by read hold a null id, because the id is not part of the packet.
        return this.advancement;
    }

    @Override
    public int getCompletedIconColor() {
        return this.completedIconColor;
    }

    @Override
    public int getUnCompletedIconColor() {
        return this.uncompletedIconColor;
    }

    @Override
    public int getCompletedTitleColor() {
        return this.completedTitleColor;
    }

    @Override
    public int getUnCompletedTitleColor() {
        return this.uncompletedTitleColor;
    }

    @Override
    public Boolean drawDirectLines() {
        return this.drawDirectLines;
    }

    @Override
    public int getCompletedLineColor() {
        return this.completedLineColor;
    }

    @Override
    public int getUnCompletedLineColor() {
        return this.uncompletedLineColor;
    }

    @Override
    public Integer getPosX() {
        return this.posX;
    }

    @Override
    public Integer getPosY() {
        return this.posY;
    }

    @Override
    public Boolean hideLines() {
        return this.hideLines;
    }

    public List<ResourceLocation> getExtraConnections() {
        return this.extraConnections;
    }

    public List<VisibilityOption> getVisibilityOptions() {
        return this.visibilityOptions;
    }

    public List<VisibilityOption> getPageVisibilityOptions() {
        // Returns the same list as getVisibilityOptions.
        return this.visibilityOptions;
    }

    @Override
    public boolean allowDragging() {
        // Returns false while ConfigurationManager has no main config; otherwise it returns that
        // config's allowDragging setting.
        return ConfigurationManager.getMainConfig() != null ? ConfigurationManager.getMainConfig().allowDragging() : false;
    }

    @Override
    public void func_192290_a(PacketBuffer buf) {
        // The order here must match read exactly: two text components, icon, frame, flags,
        // optional background, two floats, then the extended block.
        buf.func_179256_a(this.field_192300_a);
        buf.func_179256_a(this.field_193225_b);
        buf.func_150788_a(this.field_192301_b);
        buf.func_179249_a(this.field_192303_d);
        // Bit 1 marks a background, bit 2 comes from field_193226_f and bit 4 from field_193228_h;
        // read maps bit 2 to showToast and bit 4 to hidden. Example: with a background and only
        // field_193226_f true, the flags are 1|2|8 = 11.
        int flags = 0;

        if (this.field_192302_c != null) {
            flags |= 1;
        }

        if (this.field_193226_f) {
            flags |= 2;
        }

        if (this.field_193228_h) {
            flags |= 4;
        }

        // Marks the extended format for the reader
        flags |= 8;

        buf.writeInt(flags);
        if (this.field_192302_c != null) {
            buf.func_192572_a(this.field_192302_c);
        }
        // These two floats are always written; read applies them through func_192292_a.
        buf.writeFloat(this.field_192304_e);
        buf.writeFloat(this.field_192305_f);
        // Example: an unset colour of -1 writes only false, while a colour of 0xFF0000 writes true
        // followed by the int.
        if (this.uncompletedIconColor != -1) {
            buf.writeBoolean(true);
            buf.writeInt(this.uncompletedIconColor);
        }
        else
            buf.writeBoolean(false);
        if (this.completedIconColor != -1) {
            buf.writeBoolean(true);
            buf.writeInt(this.completedIconColor);
        }
        else
            buf.writeBoolean(false);
        if (this.uncompletedTitleColor != -1) {
            buf.writeBoolean(true);
            buf.writeInt(this.uncompletedTitleColor);
        }
        else
            buf.writeBoolean(false);
        if (this.completedTitleColor != -1) {
            buf.writeBoolean(true);
            buf.writeInt(this.completedTitleColor);
        }
        else
            buf.writeBoolean(false);
        // A Boolean option has three states: false alone for null, otherwise true followed by the
        // value.
        if (this.drawDirectLines != null) {
            buf.writeBoolean(true);
            buf.writeBoolean(this.drawDirectLines);
        }
        else
            buf.writeBoolean(false);
        if (this.uncompletedLineColor != -1) {
            buf.writeBoolean(true);
            buf.writeInt(this.uncompletedLineColor);
        }
        else
            buf.writeBoolean(false);
        if (this.completedLineColor != -1) {
            buf.writeBoolean(true);
            buf.writeInt(this.completedLineColor);
        }
        else
            buf.writeBoolean(false);
        if (this.hideLines != null) {
            buf.writeBoolean(true);
            buf.writeBoolean(this.hideLines);
        }
        else
            buf.writeBoolean(false);
        // Written as a count followed by each id; read loops exactly that many times.
        buf.writeInt(this.extraConnections.size());
        for (ResourceLocation location : this.extraConnections) {
            buf.func_192572_a(location);
        }
        // The optional integer position comes last, after the extra connections.
        if (this.posX != null) {
            buf.writeBoolean(true);
            buf.writeInt(this.posX);
        }
        else
            buf.writeBoolean(false);
        if (this.posY != null) {
            buf.writeBoolean(true);
            buf.writeInt(this.posY);
        }
        else
            buf.writeBoolean(false);
    }

    /**
     * Decodes the layout that func_192290_a writes. announceToChat is not sent, so the result
     * always has it set to false.
     */
    public static DisplayInfo read(PacketBuffer buf) throws IOException {
        ITextComponent title = buf.func_179258_d();
        ITextComponent description = buf.func_179258_d();
        ItemStack icon = buf.func_150791_c();
        FrameType frame = buf.func_179257_a(FrameType.class);
        int flags = buf.readInt();
        ResourceLocation background = (flags & 1) != 0 ? buf.func_192575_l() : null;
        boolean showToast = (flags & 2) != 0;
        boolean hidden = (flags & 4) != 0;
        float posX = buf.readFloat();
        float posY = buf.readFloat();
        DisplayInfo info;

        // Without bit 8, nothing after the two floats is read and a plain DisplayInfo is built.
        if ((flags & 8) != 0) {
            int uncompletedIconColor = buf.readBoolean() ? buf.readInt() : -1;
            int completedIconColor = buf.readBoolean() ? buf.readInt() : -1;
            int uncompletedTitleColor = buf.readBoolean() ? buf.readInt() : -1;
            int completedTitleColor = buf.readBoolean() ? buf.readInt() : -1;
            Boolean drawDirectLines = buf.readBoolean() ? buf.readBoolean() : null;
            int uncompletedLineColor = buf.readBoolean() ? buf.readInt() : -1;
            int completedLineColor = buf.readBoolean() ? buf.readInt() : -1;
            Boolean hideLines = buf.readBoolean() ? buf.readBoolean() : null;
            List<ResourceLocation> extraConnections = new ArrayList<>();
            int extraConnectionsNumber = buf.readInt();
            for (int index = 0; index < extraConnectionsNumber; index++) {
                extraConnections.add(buf.func_192575_l());
            }
            Integer x = buf.readBoolean() ? buf.readInt() : null;
            Integer y = buf.readBoolean() ? buf.readInt() : null;
            // The id and the visibility options are not in the packet, so the rebuilt object has
            // null for both.
            info = new ExtendedDisplayInfo(null, icon, title, description, background, frame, showToast, false, hidden, uncompletedIconColor, completedIconColor, uncompletedTitleColor, completedTitleColor, x, y, drawDirectLines, uncompletedLineColor, completedLineColor, hideLines, extraConnections, null);
        }
        else {
            info = new DisplayInfo(icon, title, description, background, frame, showToast, false, hidden);
        }

        // Runs in both branches, so a plain DisplayInfo also gets the two floats.
        info.func_192292_a(posX, posY);

        return info;
    }
}
