// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.nbt;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import java.io.StringReader;

public class JsonToNBT {
    /** getTagFromJson: reads a compound such as {display:{Name:"Axe"},Unbreakable:1}. */
    public static NBTTagCompound func_180713_a(String text) throws NBTException {
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            JsonElement tree = new JsonParser().parse(reader);
            if (!tree.isJsonObject() || reader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw new NBTException("Invalid tag encountered, expected '{' as first char: " + text);
            }
            return new NBTTagCompound(tree.getAsJsonObject());
        } catch (RuntimeException | java.io.IOException e) {
            throw new NBTException(e.getMessage() + ": " + text);
        }
    }
}
