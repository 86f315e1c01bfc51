// Stand-in for the maker's library com.pelravia.lib (not served by any registry): only what the mod calls.
package com.pelravia.lib.util.script;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Documents a method that scripts call: its argument types, how to call it and what it does. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ScriptMethodDocumentation {
    String args() default "";

    String usage();

    String notes();
}
