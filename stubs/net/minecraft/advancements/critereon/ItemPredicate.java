// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.util.ResourceLocation;

/** Item, meta, count and NBT (the game also has durability, enchantments and potion, which the mod never sets). */
public class ItemPredicate {
    public static final ItemPredicate field_192495_a = new ItemPredicate();
    private final Item item;
    private final Integer data;
    private final MinMaxBounds count;
    private final NBTPredicate nbt;

    public ItemPredicate() {
        this(null, null, MinMaxBounds.field_192516_a, NBTPredicate.field_193479_a);
    }

    public ItemPredicate(@Nullable Item item, @Nullable Integer data, MinMaxBounds count, NBTPredicate nbt) {
        this.item = item;
        this.data = data;
        this.count = count;
        this.nbt = nbt;
    }

    /** test */
    public boolean func_192493_a(ItemStack stack) {
        if (this == field_192495_a) return true;
        if (this.item != null && stack.func_77973_b() != this.item) return false;
        if (this.data != null && stack.func_77960_j() != this.data) return false;
        return this.count.func_192514_a(stack.func_190916_E()) && this.nbt.func_193478_a(stack);
    }

    /** deserialize: {"item": id, "data": meta, "count": bounds, "nbt": tag}; absent is ANY. */
    public static ItemPredicate func_192492_a(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) return field_192495_a;
        JsonObject object = json.getAsJsonObject();
        Item item = null;
        if (object.has("item")) {
            item = Item.field_150901_e.func_82594_a(new ResourceLocation(object.get("item").getAsString()));
            if (item == null) throw new JsonSyntaxException("Unknown item id '" + object.get("item").getAsString() + "'");
        }
        try {
            NBTPredicate nbt = object.has("nbt") ? new NBTPredicate(JsonToNBT.func_180713_a(object.get("nbt").getAsString())) : NBTPredicate.field_193479_a;
            return new ItemPredicate(item, object.has("data") ? object.get("data").getAsInt() : null, MinMaxBounds.func_192515_a(object.get("count")), nbt);
        } catch (NBTException e) {
            throw new JsonSyntaxException("Invalid nbt tag: " + e.getMessage());
        }
    }
}
