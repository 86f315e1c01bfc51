// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;

public class EnchantmentPredicate {
    public EnchantmentPredicate() {
        this(null, MinMaxBounds.field_192516_a);
    }

    public EnchantmentPredicate(@Nullable Enchantment enchantment, MinMaxBounds levels) {
    }
}
