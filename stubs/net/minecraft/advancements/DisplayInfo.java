// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements;

import java.io.IOException;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class DisplayInfo {
    public final ITextComponent field_192300_a;
    public final ITextComponent field_193225_b;
    public final ItemStack field_192301_b;
    public final ResourceLocation field_192302_c;
    public final FrameType field_192303_d;
    public final boolean field_193226_f;
    public final boolean field_193228_h;
    public float field_192304_e;
    public float field_192305_f;

    public DisplayInfo(ItemStack icon, ITextComponent title, ITextComponent description, @Nullable ResourceLocation background, FrameType frame, boolean showToast, boolean announceToChat, boolean hidden) {
        this.field_192300_a = title;
        this.field_193225_b = description;
        this.field_192301_b = icon;
        this.field_192302_c = background;
        this.field_192303_d = frame;
        this.field_193226_f = showToast;
        // The announceToChat argument is never stored and this class has no field for it, unlike
        // the game's DisplayInfo, which keeps it and reports it through shouldAnnounceToChat.
        this.field_193228_h = hidden;
    }

    /** setPosition */
    public void func_192292_a(float x, float y) {
        this.field_192304_e = x;
        this.field_192305_f = y;
    }

    /** write: title, description, icon, frame, flags (1 background, 2 toast, 4 hidden), background, x, y. */
    public void func_192290_a(PacketBuffer buf) {
        buf.func_179256_a(this.field_192300_a);
        buf.func_179256_a(this.field_193225_b);
        buf.func_150788_a(this.field_192301_b);
        buf.func_179249_a(this.field_192303_d);
        buf.writeInt((this.field_192302_c != null ? 1 : 0) | (this.field_193226_f ? 2 : 0) | (this.field_193228_h ? 4 : 0));
        if (this.field_192302_c != null) buf.func_192572_a(this.field_192302_c);
        buf.writeFloat(this.field_192304_e);
        buf.writeFloat(this.field_192305_f);
    }

    /** read: what write wrote; announceToChat is not sent. */
    public static DisplayInfo func_192295_b(PacketBuffer buf) throws IOException {
        ITextComponent title = buf.func_179258_d();
        ITextComponent description = buf.func_179258_d();
        ItemStack icon = buf.func_150791_c();
        FrameType frame = buf.func_179257_a(FrameType.class);
        int flags = buf.readInt();
        ResourceLocation background = (flags & 1) != 0 ? buf.func_192575_l() : null;
        DisplayInfo info = new DisplayInfo(icon, title, description, background, frame, (flags & 2) != 0, false, (flags & 4) != 0);
        info.func_192292_a(buf.readFloat(), buf.readFloat());
        return info;
    }
}
