/*
 * Binds the view fields of a BuildDetailActivity to widgets in a view hierarchy, and later
 * releases them. The constructors look up each widget by its resource id and store it straight
 * into the activity's field. unbind() nulls those same fields and clears the stored activity, so
 * it works only once per binding. The object must be built after the layout exists and unbound at
 * most once.
 */
package com.elvifen.ui.activity.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elvifen.R;

/**
 * Implements ButterKnife's Unbinder, so a caller can hold this object and release the views
 * through unbind().
 */
public class BuildDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value is how unbind() detects that the
   * bindings were already cleared.
   */
  private BuildDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below is searched across the
   * whole window; the activity's content must already be set or the required lookups fail.
   */
  public BuildDetailActivity_ViewBinding(BuildDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id; the target's fields are overwritten in
   * place rather than copied.
   */
  public BuildDetailActivity_ViewBinding(BuildDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view is not of the
    // given class; the quoted description names the field in that error, so a broken layout stops
    // construction at the first bad view.
    target.tvBuildDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_title, "field 'tvBuildDetailTitle'", TextView.class);
    target.tvBuildDetailArea = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_area, "field 'tvBuildDetailArea'", TextView.class);
    target.tvBuildDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_price, "field 'tvBuildDetailPrice'", TextView.class);
    target.tvBuildDetailMianji = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_mianji, "field 'tvBuildDetailMianji'", TextView.class);
    target.tvBuildDetailOnsale = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_onsale, "field 'tvBuildDetailOnsale'", TextView.class);
    // The lookup is driven by the resource id alone, so the field mBannerView is filled from the
    // view whose id is image_page, not one matching its own name.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.image_page, "field 'mBannerView'", BGABanner.class);
    target.ivBuildDetailAdd = Utils.findRequiredViewAsType(source, R.id.iv_build_detail_add, "field 'ivBuildDetailAdd'", ImageView.class);
    target.tvBuildDetailAdd = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_add, "field 'tvBuildDetailAdd'", TextView.class);
    target.layoutBuildLocation = Utils.findRequiredViewAsType(source, R.id.layout_build_location, "field 'layoutBuildLocation'", LinearLayout.class);
    target.recyclerBuildDetail = Utils.findRequiredViewAsType(source, R.id.recycler_build_detail, "field 'recyclerBuildDetail'", RecyclerView.class);
    // The requested class here is TextView, so the widget behind btn_look_more must be a TextView
    // or a subclass of it for the lookup to pass.
    target.btnLookMore = Utils.findRequiredViewAsType(source, R.id.btn_look_more, "field 'btnLookMore'", TextView.class);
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
    // This is the last lookup; if any earlier one fails, the fields bound before it stay set on
    // the activity, because the constructor does no cleanup.
    target.frameBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner, "field 'frameBanner'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the field can be cleared before the views are released,
    // while the local keeps the activity reachable.
    BuildDetailActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later call hit the check above, even though the view
    // fields are not yet nulled.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the views can be
    // collected while the activity object still exists.
    target.tvBuildDetailTitle = null;
    target.tvBuildDetailArea = null;
    target.tvBuildDetailPrice = null;
    target.tvBuildDetailMianji = null;
    target.tvBuildDetailOnsale = null;
    target.mBannerView = null;
    target.ivBuildDetailAdd = null;
    target.tvBuildDetailAdd = null;
    target.layoutBuildLocation = null;
    target.recyclerBuildDetail = null;
    target.btnLookMore = null;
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
    // Each field set in the constructor is nulled here; a new binding must get both a lookup in
    // the constructor and a matching null here.
    target.frameBanner = null;
  }
}
