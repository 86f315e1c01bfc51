// Stand-in for Minecraft 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

/** One player's progress; every criterion not yet granted listens on the trigger its instance names. */
public class PlayerAdvancements {
    public final Set<Advancement> field_192759_g = new LinkedHashSet<>();
    public final Set<Advancement> field_192760_h = new LinkedHashSet<>();
    public final EntityPlayerMP field_192762_j;
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public PlayerAdvancements(MinecraftServer server, EntityPlayerMP player) {
        this.field_192762_j = player;
        for (Advancement advancement : server.func_191949_aK().func_192780_b()) {
            for (String criterion : advancement.func_192073_f().keySet()) {
                listen(advancement, criterion, true);
            }
        }
    }

    /** getProgress */
    public AdvancementProgress func_192747_a(Advancement advancement) {
        return this.progress.computeIfAbsent(advancement, key -> new AdvancementProgress(key.func_192073_f().keySet()));
    }

    /** grantCriterion: stops its listener and posts AdvancementEvent when the advancement becomes done. */
    public boolean func_192750_a(Advancement advancement, String criterion) {
        AdvancementProgress progress = func_192747_a(advancement);
        boolean wasDone = progress.func_192105_a();
        if (!progress.func_192109_a(criterion)) return false;
        listen(advancement, criterion, false);
        if (!wasDone && progress.func_192105_a()) {
            MinecraftForge.EVENT_BUS.post(new AdvancementEvent(this.field_192762_j, advancement));
        }
        return true;
    }

    /** revokeCriterion: the criterion listens again. */
    public boolean func_192744_b(Advancement advancement, String criterion) {
        if (!func_192747_a(advancement).func_192101_b(criterion)) return false;
        listen(advancement, criterion, true);
        return true;
    }

    /** shouldBeVisible: an advancement with a display that is not hidden, or is done. */
    public boolean func_192738_c(Advancement advancement) {
        DisplayInfo display = advancement.func_192068_c();
        return display != null && (!display.field_193228_h || func_192747_a(advancement).func_192105_a());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void listen(Advancement advancement, String criterion, boolean add) {
        ICriterionInstance instance = advancement.func_192073_f().get(criterion).func_192143_a();
        ICriterionTrigger trigger = CriteriaTriggers.func_192119_a(instance.func_192244_a());
        if (trigger == null) return;
        ICriterionTrigger.Listener listener = new ICriterionTrigger.Listener(instance, advancement, criterion);
        if (add) trigger.func_192165_a(this, listener);
        else trigger.func_192164_b(this, listener);
    }
}
