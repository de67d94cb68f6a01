/*
 * Ties Pager2Fragment's three lift text fields to the views with matching ids in the given root
 * view, failing if one is missing or has another class. unbind nulls those fields and drops the
 * target, so the fragment must not use them afterwards, and a second unbind throws
 * IllegalStateException.
 */
package com.elvifen.ui.fragment.body;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class Pager2Fragment_ViewBinding implements Unbinder {
    private Pager2Fragment target;

    public Pager2Fragment_ViewBinding(Pager2Fragment target, View source) {
        this.target = target;

        target.tvDiantiFenqu = Utils.findRequiredViewAsType(source, R.id.tv_dianti_fenqu, "field 'tvDiantiFenqu'", TextView.class);
        target.tvDiantiPinpai = Utils.findRequiredViewAsType(source, R.id.tv_dianti_pinpai, "field 'tvDiantiPinpai'", TextView.class);
        target.tvDiantiCount = Utils.findRequiredViewAsType(source, R.id.tv_dianti_count, "field 'tvDiantiCount'", TextView.class);
    }

    @Override
    public void unbind() {
        Pager2Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDiantiFenqu = null;
        target.tvDiantiPinpai = null;
        target.tvDiantiCount = null;
    }
}
