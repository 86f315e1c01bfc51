// Stand-in for Minecraft Forge 1.12.2 (not served by any registry): only the members the mod and its tests call.
package net.minecraftforge.fml.common.event;

import java.io.File;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final Logger modLog;
    private final File configDirectory;

    public FMLPreInitializationEvent(Logger modLog, File configDirectory) {
        this.modLog = modLog;
        this.configDirectory = configDirectory;
    }

    public Logger getModLog() {
        return this.modLog;
    }

    public File getModConfigurationDirectory() {
        return this.configDirectory;
    }
}
