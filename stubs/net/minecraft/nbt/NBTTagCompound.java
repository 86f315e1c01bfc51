// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
// A compound tag kept as a Gson tree (strings, numbers, lists and compounds), which is all the mod compares.
package net.minecraft.nbt;

import com.google.gson.JsonObject;
import java.util.Map;

public class NBTTagCompound {
    final JsonObject tree;

    public NBTTagCompound() {
        this(new JsonObject());
    }

    NBTTagCompound(JsonObject tree) {
        this.tree = tree;
    }

    /** merge: copies every tag of the other compound into this one. */
    public void func_179237_a(NBTTagCompound other) {
        for (Map.Entry<String, com.google.gson.JsonElement> entry : other.tree.entrySet()) {
            this.tree.add(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && ((NBTTagCompound) other).tree.equals(this.tree);
    }

    @Override
    public int hashCode() {
        return this.tree.hashCode();
    }

    @Override
    public String toString() {
        return this.tree.toString();
    }
}
