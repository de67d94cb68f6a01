/*
 * Ties Pager1Fragment's three text fields to the views with matching ids inside the given root
 * view, and unbind clears them again. The constructor fails if a required view is missing or has
 * another class. unbind sets the fields and the held target to null, so a second unbind call
 * throws IllegalStateException.
 */
package com.elvifen.ui.fragment.body;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class Pager1Fragment_ViewBinding implements Unbinder {
    private Pager1Fragment target;

    public Pager1Fragment_ViewBinding(Pager1Fragment target, View source) {
        this.target = target;

        target.tvKongtiaoName = Utils.findRequiredViewAsType(source, R.id.tv_kongtiao_name, "field 'tvKongtiaoName'", TextView.class);
        target.tvKongtiaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_kongtiao_money, "field 'tvKongtiaoMoney'", TextView.class);
        target.tvKongtiaoTimes = Utils.findRequiredViewAsType(source, R.id.tv_kongtiao_times, "field 'tvKongtiaoTimes'", TextView.class);
    }

    @Override
    public void unbind() {
        Pager1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKongtiaoName = null;
        target.tvKongtiaoMoney = null;
        target.tvKongtiaoTimes = null;
    }
}
