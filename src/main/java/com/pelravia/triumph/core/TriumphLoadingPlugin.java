/*
 * Tells the Forge loader which class transformer to run. It supplies no mod container, setup class
 * or access transformer, and it ignores the injected data.
 */
package com.pelravia.triumph.core;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * The mod's core mod, named by the jar's manifest: has Forge apply TriumphClassTransformer.
 */
@IFMLLoadingPlugin.SortingIndex(1001)
public class TriumphLoadingPlugin implements IFMLLoadingPlugin {
    @Override
    public String[] getASMTransformerClass() {
        // Forge loads the transformer by this class name, and getName keeps the name in step if
        // the class is renamed.
        return new String[] {TriumphClassTransformer.class.getName()};
    }

    @Override
    public String getModContainerClass() {
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }
}
