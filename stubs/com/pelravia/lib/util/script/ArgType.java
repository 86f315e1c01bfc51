// Stand-in for the maker's library com.pelravia.lib (not served by any registry): only what the mod calls.
package com.pelravia.lib.util.script;

public enum ArgType {
    /** A biome given by its int id or its name, which must name a biome. */
    NON_NULL_BIOME_ID
}
