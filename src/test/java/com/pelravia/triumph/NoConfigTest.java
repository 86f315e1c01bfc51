/*
 * Checks that an extended display's allowDragging answer is read from the main config at call
 * time. The same display object reports false before any config exists, and true after a file
 * enabling dragging is written and the mod starts.
 */
package com.pelravia.triumph;

import static org.junit.Assert.*;

import com.pelravia.triumph.advancements.display.ExtendedDisplayInfo;
import com.pelravia.triumph.config.ConfigurationManager;
import example.TriumphExample;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import net.minecraft.advancements.FrameType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Test;

/** Job 18's allowDragging: off while no main config is loaded, then as the one pre-init loads says. */
public class NoConfigTest {
    @Test
    public void allowDraggingIsOffWithoutConfigThenFollowsIt() throws Exception {
        ExtendedDisplayInfo display = new ExtendedDisplayInfo(new ResourceLocation("mod:drag"), ItemStack.field_190927_a, new TextComponentString("t"),
                new TextComponentString("d"), null, FrameType.TASK, true, true, false, -1, -1, -1, -1, null, null, null, -1, -1, null, Collections.emptyList(), null);
        assertFalse(display.allowDragging());

        Path file = ConfigurationManager.MAIN_CONFIG_FILE.toPath();
        Files.createDirectories(file.getParent());
        // The file is written before startMod so that pre-init finds and loads it, and it sets
        // only allowDragging beside a null pageOrder.
        Files.write(file, "{\"pageOrder\": null, \"allowDragging\": true}".getBytes(StandardCharsets.UTF_8));
        try {
            TriumphExample.startMod(Side.SERVER);
            assertTrue(display.allowDragging());
        } finally {
            // The file is removed even when the assertion fails, so later tests start with no main
            // config file.
            Files.delete(file);
        }
    }
}
