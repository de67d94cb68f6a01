/*
 * Ties Pager3Fragment's two text fields to the views with matching ids in the given root view,
 * failing if one is absent or mistyped. unbind nulls both fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.elvifen.ui.fragment.body;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class Pager3Fragment_ViewBinding implements Unbinder {
    private Pager3Fragment target;

    public Pager3Fragment_ViewBinding(Pager3Fragment target, View source) {
        this.target = target;

        target.tvNetwork = Utils.findRequiredViewAsType(source, R.id.tv_network, "field 'tvNetwork'", TextView.class);
        target.tvWorkCompany = Utils.findRequiredViewAsType(source, R.id.tv_work_company, "field 'tvWorkCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        Pager3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNetwork = null;
        target.tvWorkCompany = null;
    }
}
