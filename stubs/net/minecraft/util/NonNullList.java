// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Collections;

/** A list of fixed size whose empty places hold a default value (ItemStack.field_190927_a for inventories). */
public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<>();
    }

    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        NonNullList<E> list = new NonNullList<>();
        list.addAll(Collections.nCopies(size, fill));
        return list;
    }
}
