package com.elvifen.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvifen.R;

/**
 * Binds MainActivity's views and routes clicks on the three tab containers to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewLlHome;
  private View viewLlMessage;
  private View viewLlMe;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // The tab containers are kept as fields so unbind can remove their listeners.
    viewLlHome = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(viewLlHome, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewLlMessage = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(viewLlMessage, R.id.ll_message, "field 'llMessage'", RelativeLayout.class);
    target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    viewLlMe = Utils.findRequiredView(source, R.id.ll_me, "field 'llMe' and method 'onViewClicked'");
    target.llMe = Utils.castView(viewLlMe, R.id.ll_me, "field 'llMe'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.layoutGuideBg = Utils.findRequiredViewAsType(source, R.id.layout_guide_bg, "field 'layoutGuideBg'", FrameLayout.class);

    // The debouncing listener drops clicks that arrive too close together, which stops double taps
    // from firing twice.
    viewLlHome.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewLlMessage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewLlMe.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.llMessage = null;
    target.ivMe = null;
    target.tvMe = null;
    target.llMe = null;
    target.tvCount = null;
    target.layoutGuideBg = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
    viewLlMessage.setOnClickListener(null);
    viewLlMessage = null;
    viewLlMe.setOnClickListener(null);
    viewLlMe = null;
  }
}
