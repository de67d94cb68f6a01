// A small working replacement for the drop-down menu library's ViewUtils, written from the app's callers.
package fj.dropdownmenu.lib.ion;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

/** Fills the @ViewInject fields of the screen and puts the menus in their closed state. */
public class ViewUtils {

    public static void injectViews(Activity activity, View mask) {
        inject(activity, activity.getWindow().getDecorView(), mask);
    }

    public static void injectFragmentViews(Object fragment, View root, View mask) {
        inject(fragment, root, mask);
    }

    private static void inject(Object target, View root, View mask) {
        for (Field field : target.getClass().getDeclaredFields()) {
            ViewInject inject = field.getAnnotation(ViewInject.class);
            if (inject == null) {
                continue;
            }
            View view = root.findViewById(inject.value());
            if (view instanceof DropdownButton) {
                ((DropdownButton) view).setChecked(false);
            } else if (view instanceof DropdownColumnView) {
                view.setVisibility(View.GONE);
            }
            try {
                field.setAccessible(true);
                field.set(target, view);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        mask.setVisibility(View.GONE);
    }
}
