// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
// The bytes go to Netty's ByteBuf; only the reads and writes the mod calls are here.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public PacketBuffer writeInt(int value) { this.buf.writeInt(value); return this; }
    public PacketBuffer writeFloat(float value) { this.buf.writeFloat(value); return this; }
    public PacketBuffer writeBoolean(boolean value) { this.buf.writeBoolean(value); return this; }
    public int readInt() { return this.buf.readInt(); }
    public float readFloat() { return this.buf.readFloat(); }
    public boolean readBoolean() { return this.buf.readBoolean(); }

    /** writeString */
    public PacketBuffer func_180714_a(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Length goes as a four-byte int, not the game's VarInt.
        this.buf.writeInt(bytes.length);
        this.buf.writeBytes(bytes);
        return this;
    }

    /** readString */
    public String func_150789_c(int maxLength) {
        // maxLength is ignored, where the game throws for longer strings.
        byte[] bytes = new byte[this.buf.readInt()];
        this.buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** writeTextComponent */
    public PacketBuffer func_179256_a(ITextComponent component) {
        return func_180714_a(component.func_150260_c());
    }

    /** readTextComponent */
    public ITextComponent func_179258_d() {
        return new TextComponentString(func_150789_c(32767));
    }

    /** writeItemStack: the item's name ("" for none), count, meta and tag. */
    public PacketBuffer func_150788_a(ItemStack stack) {
        // Stacks go as a name, an int count, an int meta and JSON tag text, unlike the game's
        // numeric id, byte count, short damage and binary NBT.
        if (stack.func_190926_b()) return func_180714_a("");
        func_180714_a(Item.field_150901_e.func_177774_c(stack.func_77973_b()).toString());
        this.buf.writeInt(stack.func_190916_E());
        this.buf.writeInt(stack.func_77960_j());
        return func_180714_a(stack.func_77978_p() == null ? "" : stack.func_77978_p().toString());
    }

    /** readItemStack */
    public ItemStack func_150791_c() throws java.io.IOException {
        String name = func_150789_c(32767);
        if (name.isEmpty()) return ItemStack.field_190927_a;
        ItemStack stack = new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(name)), this.buf.readInt(), this.buf.readInt());
        String tag = func_150789_c(32767);
        try {
            if (!tag.isEmpty()) stack.func_77982_d(JsonToNBT.func_180713_a(tag));
        } catch (NBTException e) {
            throw new java.io.IOException(e);
        }
        return stack;
    }

    /** writeEnumValue */
    public PacketBuffer func_179249_a(Enum<?> value) {
        // The ordinal goes as a four-byte int, not the game's VarInt.
        this.buf.writeInt(value.ordinal());
        return this;
    }

    /** readEnumValue */
    public <T extends Enum<T>> T func_179257_a(Class<T> type) {
        return type.getEnumConstants()[this.buf.readInt()];
    }

    /** writeResourceLocation */
    public PacketBuffer func_192572_a(ResourceLocation location) {
        return func_180714_a(location.toString());
    }

    /** readResourceLocation */
    public ResourceLocation func_192575_l() {
        return new ResourceLocation(func_150789_c(32767));
    }
}
