// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.nbt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public final class NBTUtil {
    /** areNBTEquals: every tag of the template stands in the compared tag (lists: each template entry somewhere when partial). */
    public static boolean func_181123_a(NBTTagCompound template, NBTTagCompound compare, boolean compareLists) {
        return template == null || compare != null && contains(template.tree, compare.tree, compareLists);
    }

    private static boolean contains(JsonElement template, JsonElement compare, boolean partialLists) {
        if (template.isJsonObject()) {
            if (!compare.isJsonObject()) return false;
            JsonObject other = compare.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : template.getAsJsonObject().entrySet()) {
                if (!other.has(entry.getKey()) || !contains(entry.getValue(), other.get(entry.getKey()), partialLists)) return false;
            }
            return true;
        }
        if (template.isJsonArray() && partialLists) {
            if (!compare.isJsonArray()) return false;
            for (JsonElement wanted : template.getAsJsonArray()) {
                boolean found = false;
                for (JsonElement element : (JsonArray) compare) found |= contains(wanted, element, true);
                if (!found) return false;
            }
            return true;
        }
        return template.equals(compare);
    }
}
