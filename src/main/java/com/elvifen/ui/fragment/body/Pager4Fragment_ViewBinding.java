/*
 * Ties Pager4Fragment's three text fields to the views with matching ids inside the given root
 * view, and each lookup fails if its view is missing or has another class. unbind sets the fields
 * and the held target to null, so the fragment must not touch them afterwards, and a second unbind
 * throws IllegalStateException.
 */
package com.elvifen.ui.fragment.body;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class Pager4Fragment_ViewBinding implements Unbinder {
    private Pager4Fragment target;

    public Pager4Fragment_ViewBinding(Pager4Fragment target, View source) {
        this.target = target;

        target.tvCheweiCount = Utils.findRequiredViewAsType(source, R.id.tv_chewei_count, "field 'tvCheweiCount'", TextView.class);
        target.tvStopMoney = Utils.findRequiredViewAsType(source, R.id.tv_stop_money, "field 'tvStopMoney'", TextView.class);
        target.tvWuye = Utils.findRequiredViewAsType(source, R.id.tv_wuye, "field 'tvWuye'", TextView.class);
    }

    @Override
    public void unbind() {
        Pager4Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCheweiCount = null;
        target.tvStopMoney = null;
        target.tvWuye = null;
    }
}
