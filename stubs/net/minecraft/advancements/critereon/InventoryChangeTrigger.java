// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.ICriterionTrigger;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class InventoryChangeTrigger implements ICriterionTrigger<InventoryChangeTrigger.Instance> {
    private static final ResourceLocation ID = new ResourceLocation("inventory_changed");
    private final Map<PlayerAdvancements, Set<Listener<Instance>>> listeners = new HashMap<>();

    @Override
    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    public void func_192165_a(PlayerAdvancements playerAdvancements, Listener<Instance> listener) {
        this.listeners.computeIfAbsent(playerAdvancements, key -> new LinkedHashSet<>()).add(listener);
    }

    @Override
    public void func_192164_b(PlayerAdvancements playerAdvancements, Listener<Instance> listener) {
        // When a player's last listener is removed, this stub leaves an empty set under that
        // player's key. The game drops the player's entry once it has no listeners. The trigger
        // method below treats an empty set and a missing key alike.
        this.listeners.getOrDefault(playerAdvancements, new LinkedHashSet<>()).remove(listener);
    }

    @Override
    public void func_192167_a(PlayerAdvancements playerAdvancements) {
        this.listeners.remove(playerAdvancements);
    }

    /** deserialize: {"slots": {"occupied", "full", "empty"}, "items": [item predicates]}. */
    @Override
    public Instance func_192166_a(JsonObject json, JsonDeserializationContext context) {
        JsonObject slots = json.has("slots") ? json.getAsJsonObject("slots") : new JsonObject();
        List<ItemPredicate> items = new ArrayList<>();
        if (json.has("items")) for (JsonElement item : json.getAsJsonArray("items")) items.add(ItemPredicate.func_192492_a(item));
        return new Instance(MinMaxBounds.func_192515_a(slots.get("occupied")), MinMaxBounds.func_192515_a(slots.get("full")), MinMaxBounds.func_192515_a(slots.get("empty")), items.toArray(new ItemPredicate[0]));
    }

    /** trigger: grants each listening criterion whose instance the inventory meets. */
    public void func_192208_a(EntityPlayerMP player, InventoryPlayer inventory) {
        PlayerAdvancements playerAdvancements = player.func_192039_O();
        List<Listener<Instance>> met = new ArrayList<>();
        for (Listener<Instance> listener : this.listeners.getOrDefault(playerAdvancements, new LinkedHashSet<>())) {
            if (listener.func_192158_a().func_192265_a(inventory)) met.add(listener);
        }
        for (Listener<Instance> listener : met) listener.func_192159_a(playerAdvancements);
    }

    public static class Instance extends AbstractCriterionInstance {
        protected final MinMaxBounds field_192266_a;
        protected final MinMaxBounds field_192267_b;
        protected final MinMaxBounds field_192268_c;
        private final ItemPredicate[] items;

        public Instance(MinMaxBounds occupied, MinMaxBounds full, MinMaxBounds empty, ItemPredicate[] items) {
            super(ID);
            this.field_192266_a = occupied;
            this.field_192267_b = full;
            this.field_192268_c = empty;
            this.items = items;
        }

        /** test: the full, empty and occupied slot counts in bounds, and each item predicate met by some stack. */
        public boolean func_192265_a(InventoryPlayer inventory) {
            int full = 0;
            int empty = 0;
            int occupied = 0;
            List<ItemPredicate> wanted = new ArrayList<>(java.util.Arrays.asList(this.items));
            for (int slot = 0; slot < inventory.func_70302_i_(); slot++) {
                ItemStack stack = inventory.func_70301_a(slot);
                if (stack.func_190926_b()) {
                    empty++;
                    continue;
                }
                occupied++;
                if (stack.func_190916_E() >= stack.func_77976_d()) full++;
                wanted.removeIf(predicate -> predicate.func_192493_a(stack));
            }
            return this.field_192267_b.func_192514_a(full) && this.field_192268_c.func_192514_a(empty) && this.field_192266_a.func_192514_a(occupied) && wanted.isEmpty();
        }
    }
}
