/*
 * Finds the big image view by id under the given root, or under the decor view when no root is
 * given, and stores it in bigCode; unbind nulls the field and throws if it runs twice.
 */
package com.elvifen.ui.activity.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private MyCodeActivity target;

    public MyCodeActivity_ViewBinding(MyCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCodeActivity_ViewBinding(MyCodeActivity target, View source) {
        this.target = target;

        target.bigCode = Utils.findRequiredViewAsType(source, R.id.big_code, "field 'bigCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bigCode = null;
    }
}
