package com.pelravia.triumph;

import com.pelravia.triumph.advancements.criterion.data.CriterionTriggerData;
import java.util.Collections;
import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** What the trigger tests share: the server's world and advancements built as a script builds them. */
public abstract class ScriptedAdvancementBase {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    WorldServer world;

    /** Adds to the server an advancement with one criterion "c" built from the data, as a script does. */
    Advancement add(String id, CriterionTriggerData data) throws Exception {
        Advancement advancement = new Advancement(new ResourceLocation(id), null, null, Collections.singletonMap("c", data.buildCriterion()));
        world.func_73046_m().func_191949_aK().field_192784_c.add(advancement);
        return advancement;
    }

    static EntityPlayerMP holding(EntityPlayerMP player, Item item) {
        player.field_71071_by.func_70299_a(0, new ItemStack(item));
        return player;
    }

    static boolean done(EntityPlayerMP player, Advancement advancement) {
        return player.func_192039_O().func_192747_a(advancement).func_192105_a();
    }
}
