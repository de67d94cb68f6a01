// A small working replacement for the drop-down menu library's ViewInject, written from the app's callers.
package fj.dropdownmenu.lib.ion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a DropdownButton or DropdownColumnView field with the id of its view. */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int value();
}
