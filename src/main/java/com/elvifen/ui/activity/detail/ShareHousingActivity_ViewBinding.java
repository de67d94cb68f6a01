/*
 * Connects the views of a share-housing detail screen to fields of its activity, and later
 * disconnects them. The constructors first let the map-screen base binding attach its own views,
 * then look up each view by resource id in one root view and assign it to the matching field on
 * the activity. unbind reverses this: it nulls every field assigned here, then hands off to the
 * base unbind. The activity must call unbind at most once per binding, after which its view fields
 * hold null.
 */
package com.elvifen.ui.activity.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elvifen.R;
import com.elvifen.ui.activity.map.BaseMapActivity_ViewBinding;
import com.elvifen.ui.widget.NoScrollGridView;

/**
 * Extends the base map binding, so one instance fills both the base map fields and this screen's
 * fields on the same activity object.
 */
public class ShareHousingActivity_ViewBinding extends BaseMapActivity_ViewBinding {
  /**
   * Holds the activity until unbind; unbind treats a null here as proof that the bindings were
   * already cleared.
   */
  private ShareHousingActivity target;

  /**
   * Searches the whole window, because the decor view is the top of the activity's view tree, so
   * every id below must exist somewhere in the inflated content.
   */
  public ShareHousingActivity_ViewBinding(ShareHousingActivity target) {
    // The activity must already have set its content view, or the decor view holds none of these
    // ids and the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShareHousingActivity_ViewBinding(ShareHousingActivity target, View source) {
    // The base binding runs first, so its fields are set before any lookup below; a failure there
    // stops this constructor before any field here is touched.
    super(target, source);

    // Kept only so unbind can reach the same activity later.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing id
    // fails at once with an error naming the quoted field, so a layout change shows up when the
    // screen opens.
    target.tvBuildDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_build_detail_title, "field 'tvBuildDetailTitle'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.textHousePrice = Utils.findRequiredViewAsType(source, R.id.text_house_price, "field 'textHousePrice'", TextView.class);
    target.tvHouseGongweii = Utils.findRequiredViewAsType(source, R.id.tv_house_gongweii, "field 'tvHouseGongweii'", TextView.class);
    target.tvHouseOffice = Utils.findRequiredViewAsType(source, R.id.tv_house_office, "field 'tvHouseOffice'", TextView.class);
    target.tvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'tvHouseTotalPrice'", TextView.class);
    // Both banners use the same BGABanner type and are told apart only by their ids, banner and
    // share_banner.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerView'", BGABanner.class);
    target.tvHouseBianma = Utils.findRequiredViewAsType(source, R.id.tv_house_bianma, "field 'tvHouseBianma'", TextView.class);
    target.tvHouseInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_info_price, "field 'tvHouseInfoPrice'", TextView.class);
    target.tvHouseInfoGongwei = Utils.findRequiredViewAsType(source, R.id.tv_house_info_gongwei, "field 'tvHouseInfoGongwei'", TextView.class);
    target.tvHouseInfoMaxGongwei = Utils.findRequiredViewAsType(source, R.id.tv_house_info_max_gongwei, "field 'tvHouseInfoMaxGongwei'", TextView.class);
    target.tvHouseInfoJieguo = Utils.findRequiredViewAsType(source, R.id.tv_house_info_jieguo, "field 'tvHouseInfoJieguo'", TextView.class);
    target.textJieguo = Utils.findRequiredViewAsType(source, R.id.text_jiegou, "field 'textJieguo'", TextView.class);
    target.tvHouseInfoZhuangxiu = Utils.findRequiredViewAsType(source, R.id.tv_house_info_zhuangxiu, "field 'tvHouseInfoZhuangxiu'", TextView.class);
    target.tvHouseInfoKeyType = Utils.findRequiredViewAsType(source, R.id.tv_house_info_key_type, "field 'tvHouseInfoKeyType'", TextView.class);
    target.tvHouseInfoKeyRemark = Utils.findRequiredViewAsType(source, R.id.tv_house_info_key_remark, "field 'tvHouseInfoKeyRemark'", TextView.class);
    target.tvHouseZuning = Utils.findRequiredViewAsType(source, R.id.tv_house_zuning, "field 'tvHouseZuning'", TextView.class);
    target.tvHousePayType = Utils.findRequiredViewAsType(source, R.id.tv_house_pay_type, "field 'tvHousePayType'", TextView.class);
    target.tvHouseFree = Utils.findRequiredViewAsType(source, R.id.tv_house_free, "field 'tvHouseFree'", TextView.class);
    target.tvHouseMinZuqi = Utils.findRequiredViewAsType(source, R.id.tv_house_min_zuqi, "field 'tvHouseMinZuqi'", TextView.class);
    target.tvHousePoint = Utils.findRequiredViewAsType(source, R.id.tv_house_point, "field 'tvHousePoint'", TextView.class);
    target.tvHouseWangdianName = Utils.findRequiredViewAsType(source, R.id.tv_house_wangdian_name, "field 'tvHouseWangdianName'", TextView.class);
    target.tvHouseLoudong = Utils.findRequiredViewAsType(source, R.id.tv_house_loudong, "field 'tvHouseLoudong'", TextView.class);
    target.tvHouseLouceng = Utils.findRequiredViewAsType(source, R.id.tv_house_louceng, "field 'tvHouseLouceng'", TextView.class);
    target.tvHouseJoinCompany = Utils.findRequiredViewAsType(source, R.id.tv_house_join_company, "field 'tvHouseJoinCompany'", TextView.class);
    target.tvWangdianDetail = Utils.findRequiredViewAsType(source, R.id.tv_wangdian_detail, "field 'tvWangdianDetail'", TextView.class);
    // Layout containers are bound as LinearLayout, so the view under this id must be a
    // LinearLayout or the cast check rejects it.
    target.layoutBuildLocation = Utils.findRequiredViewAsType(source, R.id.layout_build_location, "field 'layoutBuildLocation'", LinearLayout.class);
    target.shareBanner = Utils.findRequiredViewAsType(source, R.id.share_banner, "field 'shareBanner'", BGABanner.class);
    target.tvOutAreaName = Utils.findRequiredViewAsType(source, R.id.tv_out_area_name, "field 'tvOutAreaName'", TextView.class);
    target.tvOutAreaDetail = Utils.findRequiredViewAsType(source, R.id.tv_out_area_detail, "field 'tvOutAreaDetail'", TextView.class);
    target.tvTipSheshi = Utils.findRequiredViewAsType(source, R.id.tv_tip_sheshi, "field 'tvTipSheshi'", TextView.class);
    target.tvTipServer = Utils.findRequiredViewAsType(source, R.id.tv_tip_server, "field 'tvTipServer'", TextView.class);
    // Bound as the project's own NoScrollGridView, so the layout must use that class and not a
    // plain GridView.
    target.gridImages = Utils.findRequiredViewAsType(source, R.id.grid_images, "field 'gridImages'", NoScrollGridView.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvShareType = Utils.findRequiredViewAsType(source, R.id.tv_share_type, "field 'tvShareType'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    // The lookup id and the field name differ, and only the id decides which view is found, so
    // renaming the field leaves this binding unchanged.
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'tvRightText'", TextView.class);
    target.layoutButtom = Utils.findRequiredViewAsType(source, R.id.layout_buttom, "field 'layoutButtom'", LinearLayout.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    target.layoutServer = Utils.findRequiredViewAsType(source, R.id.layout_server, "field 'layoutServer'", LinearLayout.class);
    target.layoutUnitPrice = Utils.findRequiredViewAsType(source, R.id.layout_unit_price, "field 'layoutUnitPrice'", LinearLayout.class);
    target.layoutGw = Utils.findRequiredViewAsType(source, R.id.layout_gw, "field 'layoutGw'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareHousingActivity target = this.target;
    // A second call hits this guard, because the first call set the field to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so even if a later step throws, a repeat call still hits the
    // guard.
    this.target = null;

    // Nulling every view field lets the views be collected once the activity drops them; any code
    // that reads these fields after unbind gets null.
    target.tvBuildDetailTitle = null;
    target.tvHousePrice = null;
    target.textHousePrice = null;
    target.tvHouseGongweii = null;
    target.tvHouseOffice = null;
    target.tvHouseTotalPrice = null;
    target.mBannerView = null;
    target.tvHouseBianma = null;
    target.tvHouseInfoPrice = null;
    target.tvHouseInfoGongwei = null;
    target.tvHouseInfoMaxGongwei = null;
    target.tvHouseInfoJieguo = null;
    target.textJieguo = null;
    target.tvHouseInfoZhuangxiu = null;
    target.tvHouseInfoKeyType = null;
    target.tvHouseInfoKeyRemark = null;
    target.tvHouseZuning = null;
    target.tvHousePayType = null;
    target.tvHouseFree = null;
    target.tvHouseMinZuqi = null;
    target.tvHousePoint = null;
    target.tvHouseWangdianName = null;
    target.tvHouseLoudong = null;
    target.tvHouseLouceng = null;
    target.tvHouseJoinCompany = null;
    target.tvWangdianDetail = null;
    target.layoutBuildLocation = null;
    target.shareBanner = null;
    target.tvOutAreaName = null;
    target.tvOutAreaDetail = null;
    target.tvTipSheshi = null;
    target.tvTipServer = null;
    target.gridImages = null;
    target.tvShowDetail = null;
    target.tvUpload = null;
    target.tvShareType = null;
    target.tvEdit = null;
    target.tvPass = null;
    target.tvRightText = null;
    target.layoutButtom = null;
    target.layoutShare = null;
    target.layoutServer = null;
    target.layoutUnitPrice = null;
    target.layoutGw = null;

    // Called last so the base map binding clears its own fields only after this screen's fields
    // are gone.
    super.unbind();
  }
}
