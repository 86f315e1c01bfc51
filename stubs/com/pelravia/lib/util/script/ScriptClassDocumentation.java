// Stand-in for the maker's library com.pelravia.lib (not served by any registry): only what the mod calls.
package com.pelravia.lib.util.script;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Documents a class that scripts use: the file its page goes to and what it is. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScriptClassDocumentation {
    String documentationFile();

    String classExplaination();
}
