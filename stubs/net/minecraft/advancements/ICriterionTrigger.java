// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public interface ICriterionTrigger<T extends ICriterionInstance> {
    /** getId */
    ResourceLocation func_192163_a();

    /** addListener */
    void func_192165_a(PlayerAdvancements playerAdvancements, Listener<T> listener);

    /** removeListener */
    void func_192164_b(PlayerAdvancements playerAdvancements, Listener<T> listener);

    /** removeAllListeners */
    void func_192167_a(PlayerAdvancements playerAdvancements);

    /** deserializeInstance: the instance the JSON conditions describe. */
    T func_192166_a(JsonObject json, JsonDeserializationContext context);

    /** One criterion of one advancement waiting for its trigger. */
    class Listener<T extends ICriterionInstance> {
        private final T instance;
        private final Advancement advancement;
        private final String criterionName;

        public Listener(T instance, Advancement advancement, String criterionName) {
            this.instance = instance;
            this.advancement = advancement;
            this.criterionName = criterionName;
        }

        /** getCriterionInstance */
        public T func_192158_a() {
            return this.instance;
        }

        /** grantCriterion */
        public void func_192159_a(PlayerAdvancements playerAdvancements) {
            playerAdvancements.func_192750_a(this.advancement, this.criterionName);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Listener)) return false;
            Listener<?> listener = (Listener<?>) other;
            return listener.instance.equals(this.instance) && listener.advancement.equals(this.advancement) && listener.criterionName.equals(this.criterionName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.instance, this.advancement, this.criterionName);
        }
    }
}
