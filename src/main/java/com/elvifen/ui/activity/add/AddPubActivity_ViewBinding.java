/*
 * Connects a second add-form activity to its layout in the same way. The constructor looks up each
 * view ID under a root, checks its widget class, and stores it on the activity, and unbind nulls
 * those fields again. Several IDs are shared with the other add form's layout (edit_loupan,
 * edit_city, edit_jiegou, group_water and more), but some field names point at different IDs here.
 * The activity's fields hold live views only between construction and unbind, and unbind can
 * succeed only once.
 */
package com.elvifen.ui.activity.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;

public class AddPubActivity_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind; it is null once unbind has run.
   */
  private AddPubActivity target;

  /**
   * Uses the decor view as root, so it must run after the activity has set its content view, or
   * the first lookup, edit_pro_type, throws.
   */
  public AddPubActivity_ViewBinding(AddPubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, when the ID is missing
   * under source or the view is not of the requested class; lookups already done stay assigned on
   * the activity.
   */
  public AddPubActivity_ViewBinding(AddPubActivity target, View source) {
    this.target = target;

    target.editProType = Utils.findRequiredViewAsType(source, R.id.edit_pro_type, "field 'editProType'", EditText.class);
    target.editLoupan = Utils.findRequiredViewAsType(source, R.id.edit_loupan, "field 'editLoupan'", EditText.class);
    target.editProName = Utils.findRequiredViewAsType(source, R.id.edit_pro_name, "field 'editProName'", EditText.class);
    target.editLowPirce = Utils.findRequiredViewAsType(source, R.id.edit_low_pirce, "field 'editLowPirce'", EditText.class);
    target.editHightPrice = Utils.findRequiredViewAsType(source, R.id.edit_hight_price, "field 'editHightPrice'", EditText.class);
    target.editShangbanPrice = Utils.findRequiredViewAsType(source, R.id.edit_shangban_price, "field 'editShangbanPrice'", EditText.class);
    target.editPayType = Utils.findRequiredViewAsType(source, R.id.edit_pay_type, "field 'editPayType'", EditText.class);
    target.editFuzuType = Utils.findRequiredViewAsType(source, R.id.edit_fuzu_type, "field 'editFuzuType'", EditText.class);
    target.editFreeDay = Utils.findRequiredViewAsType(source, R.id.edit_free_day, "field 'editFreeDay'", EditText.class);
    target.editMinDay = Utils.findRequiredViewAsType(source, R.id.edit_min_day, "field 'editMinDay'", EditText.class);
    target.editPoint = Utils.findRequiredViewAsType(source, R.id.edit_point, "field 'editPoint'", EditText.class);
    target.editPointRemark = Utils.findRequiredViewAsType(source, R.id.edit_point_remark, "field 'editPointRemark'", EditText.class);
    target.layoutDingzhi = Utils.findRequiredViewAsType(source, R.id.layout_dingzhi, "field 'layoutDingzhi'", LinearLayout.class);
    target.layoutGongWei = Utils.findRequiredViewAsType(source, R.id.layout_gongwei, "field 'layoutGongWei'", LinearLayout.class);
    target.layoutBodycommon = Utils.findRequiredViewAsType(source, R.id.layout_body_common, "field 'layoutBodycommon'", LinearLayout.class);
    target.layoutBanGong = Utils.findRequiredViewAsType(source, R.id.layout_bangong, "field 'layoutBanGong'", LinearLayout.class);
    target.layoutWater = Utils.findRequiredViewAsType(source, R.id.layout_water, "field 'layoutWater'", LinearLayout.class);
    target.tvInputMore = Utils.findRequiredViewAsType(source, R.id.tv_input_more, "field 'tvInputMore'", TextView.class);
    // Here layoutZhuangxiu is bound to ll_zhuangxiu, whereas the other add form binds
    // layoutZhuangxiu to layout_zhuangxiu; the same field name reaches a different container in
    // each form.
    target.layoutZhuangxiu = Utils.findRequiredViewAsType(source, R.id.ll_zhuangxiu, "field 'layoutZhuangxiu'", LinearLayout.class);
    target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", EditText.class);
    target.editWangDian = Utils.findRequiredViewAsType(source, R.id.edit_wangdian, "field 'editWangDian'", EditText.class);
    target.tvZhuangXiu = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiu, "field 'tvZhuangXiu'", TextView.class);
    // editZuNing is found at edit_zuning_shui; the field name alone does not show the ID.
    target.editZuNing = Utils.findRequiredViewAsType(source, R.id.edit_zuning_shui, "field 'editZuNing'", EditText.class);
    target.editProCount = Utils.findRequiredViewAsType(source, R.id.edit_pro_count, "field 'editProCount'", EditText.class);
    // radioDingzhi is a RadioGroup lookup despite its radio prefix, so the view at radio_dingzhi
    // must be a RadioGroup; the same holds for grouPrice at radio_price below.
    target.radioDingzhi = Utils.findRequiredViewAsType(source, R.id.radio_dingzhi, "field 'radioDingzhi'", RadioGroup.class);
    target.editLow = Utils.findRequiredViewAsType(source, R.id.edit_low, "field 'editLow'", EditText.class);
    target.editHight = Utils.findRequiredViewAsType(source, R.id.edit_hight, "field 'editHight'", EditText.class);
    target.editYaoRemark = Utils.findRequiredViewAsType(source, R.id.edit_yaoshi_remark, "field 'editYaoRemark'", EditText.class);
    target.grouPrice = Utils.findRequiredViewAsType(source, R.id.radio_price, "field 'grouPrice'", RadioGroup.class);
    // tvPriceType is checked only as TextView here, while the other add form requires
    // RequiredTextView under the same ID name; each form's layout decides which class sits there.
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    target.groupWater = Utils.findRequiredViewAsType(source, R.id.group_water, "field 'groupWater'", RadioGroup.class);
    target.groupBeian = Utils.findRequiredViewAsType(source, R.id.group_beian, "field 'groupBeian'", RadioGroup.class);
    target.groupYaoshi = Utils.findRequiredViewAsType(source, R.id.group_yaoshi, "field 'groupYaoshi'", RadioGroup.class);
    // editGongWeiCount reads edit_gongwei_count and editGw reads edit_gongwei five lines below;
    // the other add form binds edit_gongwei to editGongWeiCount, so code moved between the two
    // activities must swap these names.
    target.editGongWeiCount = Utils.findRequiredViewAsType(source, R.id.edit_gongwei_count, "field 'editGongWeiCount'", EditText.class);
    target.editQzCount = Utils.findRequiredViewAsType(source, R.id.edit_qizu_count, "field 'editQzCount'", EditText.class);
    target.editDuliCount = Utils.findRequiredViewAsType(source, R.id.edit_duli_count, "field 'editDuliCount'", EditText.class);
    target.editStationCount = Utils.findRequiredViewAsType(source, R.id.edit_station_count, "field 'editStationCount'", EditText.class);
    target.editMastStationCount = Utils.findRequiredViewAsType(source, R.id.edit_mast_station_count, "field 'editMastStationCount'", EditText.class);
    target.editGw = Utils.findRequiredViewAsType(source, R.id.edit_gongwei, "field 'editGw'", EditText.class);
    target.editBgs = Utils.findRequiredViewAsType(source, R.id.edit_bangongshi, "field 'editBgs'", EditText.class);
    target.tvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.groupAddGw = Utils.findRequiredViewAsType(source, R.id.group_add_gongwei, "field 'groupAddGw'", RadioGroup.class);
    target.groupAddpay = Utils.findRequiredViewAsType(source, R.id.group_add_pay, "field 'groupAddpay'", RadioGroup.class);
    target.ivCity = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivCity'", ImageView.class);
    target.ivLoupan = Utils.findRequiredViewAsType(source, R.id.iv_loupan, "field 'ivLoupan'", ImageView.class);
    target.ivWD = Utils.findRequiredViewAsType(source, R.id.iv_wangdian, "field 'ivWD'", ImageView.class);
    target.ivProType = Utils.findRequiredViewAsType(source, R.id.iv_pro_type, "field 'ivProType'", ImageView.class);
    target.editJiegou = Utils.findRequiredViewAsType(source, R.id.edit_jiegou, "field 'editJiegou'", EditText.class);
    target.layoutJiegou = Utils.findRequiredViewAsType(source, R.id.layout_jiegou, "field 'layoutJiegou'", LinearLayout.class);
    // tvMy is found at tv_mianyi.
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_mianyi, "field 'tvMy'", TextView.class);
    target.layoutTotalPrice = Utils.findRequiredViewAsType(source, R.id.layout_total_price, "field 'layoutTotalPrice'", LinearLayout.class);
    target.tvUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tvUnit1'", TextView.class);
    // Last of 54 lookups; reaching here means every ID resolved to the expected class.
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is cleared, so the nulling below still reaches the
    // activity.
    AddPubActivity target = this.target;
    // Guards against a second unbind; after the first one, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 54 fields the constructor set, in the same order; a field added to one list
    // must be added to the other, or its view stays referenced from the activity after unbind.
    target.editProType = null;
    target.editLoupan = null;
    target.editProName = null;
    target.editLowPirce = null;
    target.editHightPrice = null;
    target.editShangbanPrice = null;
    target.editPayType = null;
    target.editFuzuType = null;
    target.editFreeDay = null;
    target.editMinDay = null;
    target.editPoint = null;
    target.editPointRemark = null;
    target.layoutDingzhi = null;
    target.layoutGongWei = null;
    target.layoutBodycommon = null;
    target.layoutBanGong = null;
    target.layoutWater = null;
    target.tvInputMore = null;
    target.layoutZhuangxiu = null;
    target.editCity = null;
    target.editWangDian = null;
    target.tvZhuangXiu = null;
    target.editZuNing = null;
    target.editProCount = null;
    target.radioDingzhi = null;
    target.editLow = null;
    target.editHight = null;
    target.editYaoRemark = null;
    target.grouPrice = null;
    target.tvPriceType = null;
    target.groupWater = null;
    target.groupBeian = null;
    target.groupYaoshi = null;
    target.editGongWeiCount = null;
    target.editQzCount = null;
    target.editDuliCount = null;
    target.editStationCount = null;
    target.editMastStationCount = null;
    target.editGw = null;
    target.editBgs = null;
    target.tvZx = null;
    target.tvUnit = null;
    target.groupAddGw = null;
    target.groupAddpay = null;
    target.ivCity = null;
    target.ivLoupan = null;
    target.ivWD = null;
    target.ivProType = null;
    target.editJiegou = null;
    target.layoutJiegou = null;
    target.tvMy = null;
    target.layoutTotalPrice = null;
    target.tvUnit1 = null;
    // Final field; after this the activity holds none of the views bound above, and code that
    // touches them throws a NullPointerException.
    target.tvUnit2 = null;
  }
}
