/*
 * Connects BuildInfoActivity's @BindView fields to the views of its layout and clears them again
 * later. The constructor looks up each id under a source view and assigns the matching field, and
 * unbind sets the same fields to null in one pass. Each instance binds once: after unbind, a
 * second call is refused.
 */
package com.elvifen.ui.activity.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elvifen.R;

public class BuildInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks that the bindings are already cleared.
   */
  private BuildInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs. Each id is then searched for anywhere in that window.
   */
  public BuildInfoActivity_ViewBinding(BuildInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredViewAsType fails with an error that names the field from
   * the description string when the id is absent or the view is not of the given class. A layout
   * change that drops or retypes one of these views therefore fails at bind time. Each lookup
   * overwrites any earlier value of its field.
   */
  public BuildInfoActivity_ViewBinding(BuildInfoActivity target, View source) {
    this.target = target;

    target.tvBuildDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_title, "field 'tvBuildDetailTitle'", TextView.class);
    target.tvBuildDetailArea = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_area, "field 'tvBuildDetailArea'", TextView.class);
    // The banner is looked up as BGABanner, so its layout element must be that class or a subclass
    // of it.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.image_page, "field 'mBannerView'", BGABanner.class);
    target.tvBuildDetailCompleteDate = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_complete_date, "field 'tvBuildDetailCompleteDate'", TextView.class);
    target.tvBuildDetailCompany = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_company, "field 'tvBuildDetailCompany'", TextView.class);
    target.tvBuildDetailWuye = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_wuye, "field 'tvBuildDetailWuye'", TextView.class);
    target.tvBuildDetailWuyePrice = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_wuye_price, "field 'tvBuildDetailWuyePrice'", TextView.class);
    target.tvBuildDetailCar = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_car, "field 'tvBuildDetailCar'", TextView.class);
    target.tvBuildDetailCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_car_price, "field 'tvBuildDetailCarPrice'", TextView.class);
    target.tvBuildDetailBuildMessage = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_build_message, "field 'tvBuildDetailBuildMessage'", TextView.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    target.layoutBuildLocationNumber = Utils.findRequiredViewAsType(source, R.id.layout_build_location_number, "field 'layoutBuildLocationNumber'", LinearLayout.class);
    target.tvYongtu = Utils.findRequiredViewAsType(source, R.id.tv_yongtu, "field 'tvYongtu'", TextView.class);
    target.tvBuildDate = Utils.findRequiredViewAsType(source, R.id.tv_build_date, "field 'tvBuildDate'", TextView.class);
    target.tvTower = Utils.findRequiredViewAsType(source, R.id.tv_tower, "field 'tvTower'", TextView.class);
    target.tvBuildTowerHeight = Utils.findRequiredViewAsType(source, R.id.tv_build_tower_height, "field 'tvBuildTowerHeight'", TextView.class);
    target.tvMianji = Utils.findRequiredViewAsType(source, R.id.tv_mianji, "field 'tvMianji'", TextView.class);
    target.tvBuildWeixiuMoney = Utils.findRequiredViewAsType(source, R.id.tv_build_weixiu_money, "field 'tvBuildWeixiuMoney'", TextView.class);
    target.tvDianti = Utils.findRequiredViewAsType(source, R.id.tv_dianti, "field 'tvDianti'", TextView.class);
    target.tvBuildDiantiType = Utils.findRequiredViewAsType(source, R.id.tv_build_dianti_type, "field 'tvBuildDiantiType'", TextView.class);
    target.tvBuildTowerNumber = Utils.findRequiredViewAsType(source, R.id.tv_build_tower_number, "field 'tvBuildTowerNumber'", TextView.class);
    target.tvBuildNetwork = Utils.findRequiredViewAsType(source, R.id.tv_build_network, "field 'tvBuildNetwork'", TextView.class);
    target.tvBuildPeitao = Utils.findRequiredViewAsType(source, R.id.tv_build_peitao, "field 'tvBuildPeitao'", TextView.class);
    target.tvBuildKongtiaoTime = Utils.findRequiredViewAsType(source, R.id.tv_build_kongtiao_time, "field 'tvBuildKongtiaoTime'", TextView.class);
    target.tvBuildKongtiao = Utils.findRequiredViewAsType(source, R.id.tv_build_kongtiao, "field 'tvBuildKongtiao'", TextView.class);
    target.tvBuildJiaban = Utils.findRequiredViewAsType(source, R.id.tv_build_jiaban, "field 'tvBuildJiaban'", TextView.class);
    target.tvBuildJoinCompany = Utils.findRequiredViewAsType(source, R.id.tv_build_join_company, "field 'tvBuildJoinCompany'", TextView.class);
    target.tvIsExploration = Utils.findRequiredViewAsType(source, R.id.tv_is_exploration, "field 'tvIsExploration'", TextView.class);
    target.frameBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner, "field 'frameBanner'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BuildInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views. Any code that
    // touches a bound field after this point gets null.
    target.tvBuildDetailTitle = null;
    target.tvBuildDetailArea = null;
    target.mBannerView = null;
    target.tvBuildDetailCompleteDate = null;
    target.tvBuildDetailCompany = null;
    target.tvBuildDetailWuye = null;
    target.tvBuildDetailWuyePrice = null;
    target.tvBuildDetailCar = null;
    target.tvBuildDetailCarPrice = null;
    target.tvBuildDetailBuildMessage = null;
    target.tvShowDetail = null;
    target.layoutBuildLocationNumber = null;
    target.tvYongtu = null;
    target.tvBuildDate = null;
    target.tvTower = null;
    target.tvBuildTowerHeight = null;
    target.tvMianji = null;
    target.tvBuildWeixiuMoney = null;
    target.tvDianti = null;
    target.tvBuildDiantiType = null;
    target.tvBuildTowerNumber = null;
    target.tvBuildNetwork = null;
    target.tvBuildPeitao = null;
    target.tvBuildKongtiaoTime = null;
    target.tvBuildKongtiao = null;
    target.tvBuildJiaban = null;
    target.tvBuildJoinCompany = null;
    target.tvIsExploration = null;
    target.frameBanner = null;
  }
}
