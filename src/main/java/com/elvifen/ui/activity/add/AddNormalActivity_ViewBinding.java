/*
 * Connects an add-form activity to the views in its layout. Each constructor call looks up dozens
 * of view IDs under a root view, checks each against the expected widget class, and stores it in a
 * matching field of the activity. The activity's own code then reads and writes those fields, so
 * they hold live views only between construction of this object and a call to unbind. unbind
 * reverses the work by nulling every field it set and dropping the held activity, and it can
 * succeed only once. Field names and IDs come in pairs here, so renaming a layout ID or an
 * activity field means changing both the lookup line and the clearing line.
 */
package com.elvifen.ui.activity.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvifen.R;
import com.elvifen.ui.widget.RequiredTextView;

public class AddNormalActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; it is null after unbind, and that null is
   * how a second unbind is detected.
   */
  private AddNormalActivity target;

  /**
   * Searches from the window's decor view, which contains whatever the activity set as its
   * content, so this must run after setContentView; run earlier, the first lookup (radio_type1)
   * finds nothing and throws.
   */
  public AddNormalActivity_ViewBinding(AddNormalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller choose the root view; IDs are resolved only inside source and its descendants.
   * Each findRequiredViewAsType call throws IllegalStateException if the ID is absent or the view
   * is not an instance of the requested class, and the quoted field text is what appears in that
   * message.
   */
  public AddNormalActivity_ViewBinding(AddNormalActivity target, View source) {
    // Stored before any lookup runs; if a lookup throws, the fields assigned on earlier lines stay
    // set on the activity, later ones keep their previous values, and no binding object is
    // returned that could unbind them.
    this.target = target;

    // Bound individually, separate from the RadioGroup containers bound further down (goupStatus,
    // groupType and others); whether these three sit inside one of those groups is set by the
    // layout, not here.
    target.radioType1 = Utils.findRequiredViewAsType(source, R.id.radio_type1, "field 'radioType1'", RadioButton.class);
    target.radioType2 = Utils.findRequiredViewAsType(source, R.id.radio_type2, "field 'radioType2'", RadioButton.class);
    target.radioType3 = Utils.findRequiredViewAsType(source, R.id.radio_type3, "field 'radioType3'", RadioButton.class);
    target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", EditText.class);
    target.layoutChooseCity = Utils.findRequiredViewAsType(source, R.id.layout_choose_city, "field 'layoutChooseCity'", LinearLayout.class);
    target.editLoupan = Utils.findRequiredViewAsType(source, R.id.edit_loupan, "field 'editLoupan'", EditText.class);
    target.layoutLoupan = Utils.findRequiredViewAsType(source, R.id.layout_loupan, "field 'layoutLoupan'", LinearLayout.class);
    target.editLoudong = Utils.findRequiredViewAsType(source, R.id.edit_loudong, "field 'editLoudong'", EditText.class);
    target.layoutLoudong = Utils.findRequiredViewAsType(source, R.id.layout_loudong, "field 'layoutLoudong'", LinearLayout.class);
    target.editLoucen = Utils.findRequiredViewAsType(source, R.id.edit_loucen, "field 'editLoucen'", EditText.class);
    // Requested as RequiredTextView, so the layout must declare that class or a subclass at
    // tv_louceng; a plain TextView there fails the type check at bind time.
    target.tvLouCeng = Utils.findRequiredViewAsType(source, R.id.tv_louceng, "field 'tvLouCeng'", RequiredTextView.class);
    target.editRoom = Utils.findRequiredViewAsType(source, R.id.edit_room, "field 'editRoom'", EditText.class);
    target.layoutRoom = Utils.findRequiredViewAsType(source, R.id.layout_room, "field 'layoutRoom'", LinearLayout.class);
    target.editSize = Utils.findRequiredViewAsType(source, R.id.edit_size, "field 'editSize'", EditText.class);
    target.layoutSize = Utils.findRequiredViewAsType(source, R.id.layout_size, "field 'layoutSize'", LinearLayout.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", RequiredTextView.class);
    target.editZhuangxiu = Utils.findRequiredViewAsType(source, R.id.edit_zhuangxiu, "field 'editZhuangxiu'", EditText.class);
    target.layoutZhuangxiu = Utils.findRequiredViewAsType(source, R.id.layout_zhuangxiu, "field 'layoutZhuangxiu'", LinearLayout.class);
    target.editJiegou = Utils.findRequiredViewAsType(source, R.id.edit_jiegou, "field 'editJiegou'", EditText.class);
    target.layoutJiegou = Utils.findRequiredViewAsType(source, R.id.layout_jiegou, "field 'layoutJiegou'", LinearLayout.class);
    target.editWuye = Utils.findRequiredViewAsType(source, R.id.edit_wuye, "field 'editWuye'", EditText.class);
    target.checkboxKongtiao = Utils.findRequiredViewAsType(source, R.id.checkbox_kongtiao, "field 'checkboxKongtiao'", AppCompatCheckBox.class);
    target.layoutWuye = Utils.findRequiredViewAsType(source, R.id.layout_wuye, "field 'layoutWuye'", LinearLayout.class);
    target.tvInputMore = Utils.findRequiredViewAsType(source, R.id.tv_input_more, "field 'tvInputMore'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.tvZuning = Utils.findRequiredViewAsType(source, R.id.tv_zuning, "field 'tvZuning'", TextView.class);
    // The field name and ID differ here: tvAdd is found at tv_add_contact, so searching the layout
    // for the field name will not find this view.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'tvAdd'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.editPayType = Utils.findRequiredViewAsType(source, R.id.edit_pay_type, "field 'editPayType'", EditText.class);
    target.layoutPayType = Utils.findRequiredViewAsType(source, R.id.layout_pay_type, "field 'layoutPayType'", LinearLayout.class);
    target.editFuzuType = Utils.findRequiredViewAsType(source, R.id.edit_fuzu_type, "field 'editFuzuType'", EditText.class);
    target.layoutFuzuType = Utils.findRequiredViewAsType(source, R.id.layout_fuzu_type, "field 'layoutFuzuType'", LinearLayout.class);
    target.editFreeDay = Utils.findRequiredViewAsType(source, R.id.edit_free_day, "field 'editFreeDay'", EditText.class);
    target.editMinDay = Utils.findRequiredViewAsType(source, R.id.edit_min_day, "field 'editMinDay'", EditText.class);
    target.editPoint = Utils.findRequiredViewAsType(source, R.id.edit_point, "field 'editPoint'", EditText.class);
    target.editPointRemark = Utils.findRequiredViewAsType(source, R.id.edit_point_remark, "field 'editPointRemark'", EditText.class);
    target.btnCancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.goupStatus = Utils.findRequiredViewAsType(source, R.id.goup_status, "field 'goupStatus'", RadioGroup.class);
    target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", RadioGroup.class);
    target.groupDianti = Utils.findRequiredViewAsType(source, R.id.group_dianti, "field 'groupDianti'", RadioGroup.class);
    target.editUse = Utils.findRequiredViewAsType(source, R.id.edit_use, "field 'editUse'", EditText.class);
    target.editCenGao = Utils.findRequiredViewAsType(source, R.id.edit_cengao, "field 'editCenGao'", EditText.class);
    // editGongWeiCount is bound to edit_gongwei; the AddPubActivity binding maps the same field
    // name to edit_gongwei_count and puts edit_gongwei into editGw, so the two forms do not share
    // this pairing.
    target.editGongWeiCount = Utils.findRequiredViewAsType(source, R.id.edit_gongwei, "field 'editGongWeiCount'", EditText.class);
    target.editBgs = Utils.findRequiredViewAsType(source, R.id.edit_bangongshi, "field 'editBgs'", EditText.class);
    // editMinCount and editMaxCount are looked up as TextView rather than EditText; since EditText
    // extends TextView, either widget in the layout passes the check, and the activity's fields
    // must be able to hold a TextView.
    target.editMinCount = Utils.findRequiredViewAsType(source, R.id.edit_min_count, "field 'editMinCount'", TextView.class);
    target.editMaxCount = Utils.findRequiredViewAsType(source, R.id.edit_max_count, "field 'editMaxCount'", TextView.class);
    target.editTotalPirce = Utils.findRequiredViewAsType(source, R.id.edit_total_pirce, "field 'editTotalPirce'", EditText.class);
    // editPirce is read from tv_pirce, an ID with a tv_ prefix, and the view there must still be
    // an EditText.
    target.editPirce = Utils.findRequiredViewAsType(source, R.id.tv_pirce, "field 'editPirce'", EditText.class);
    target.editYongJin = Utils.findRequiredViewAsType(source, R.id.edit_yongjin, "field 'editYongJin'", EditText.class);
    target.layoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
    target.groupWater = Utils.findRequiredViewAsType(source, R.id.group_water, "field 'groupWater'", RadioGroup.class);
    target.groupYaoshi = Utils.findRequiredViewAsType(source, R.id.group_yaoshi, "field 'groupYaoshi'", RadioGroup.class);
    target.editYaoRemark = Utils.findRequiredViewAsType(source, R.id.edit_yaoshi_remark, "field 'editYaoRemark'", EditText.class);
    target.layoutContact = Utils.findRequiredViewAsType(source, R.id.layout_contact, "field 'layoutContact'", LinearLayout.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", EditText.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", EditText.class);
    // llZhuangxiu (ll_zhuangxiu) and layoutZhuangxiu (layout_zhuangxiu) are two distinct
    // containers; in the AddPubActivity binding the field named layoutZhuangxiu points at
    // ll_zhuangxiu instead.
    target.llZhuangxiu = Utils.findRequiredViewAsType(source, R.id.ll_zhuangxiu, "field 'llZhuangxiu'", LinearLayout.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    target.ivCity = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'ivCity'", ImageView.class);
    target.ivLoupan = Utils.findRequiredViewAsType(source, R.id.iv_loupan, "field 'ivLoupan'", ImageView.class);
    target.ivLoudong = Utils.findRequiredViewAsType(source, R.id.iv_loudong, "field 'ivLoudong'", ImageView.class);
    target.ivLouceng = Utils.findRequiredViewAsType(source, R.id.iv_louceng, "field 'ivLouceng'", ImageView.class);
    target.tvKeyRemark = Utils.findRequiredViewAsType(source, R.id.tv_key_remark, "field 'tvKeyRemark'", TextView.class);
    target.tvKeyRemarkRequire = Utils.findRequiredViewAsType(source, R.id.tv_key_remark_require, "field 'tvKeyRemarkRequire'", RequiredTextView.class);
    target.groupZuling = Utils.findRequiredViewAsType(source, R.id.group_zuling, "field 'groupZuling'", RadioGroup.class);
    // Last of 68 lookups; reaching the end means every ID was found with the right class and all
    // 68 activity fields are set.
    target.layoutBenan = Utils.findRequiredViewAsType(source, R.id.layout_benan, "field 'layoutBenan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the nulling below still reaches the activity after this.target is
    // cleared.
    AddNormalActivity target = this.target;
    // A second call finds null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as spent; from here on this object keeps no
    // path to the activity or its views.
    this.target = null;

    // Nulls exactly the fields set in the constructor, in the same order; a field added there must
    // be added here too, or the activity keeps a reference to that view after unbind. After this,
    // activity code that touches these fields gets a NullPointerException.
    target.radioType1 = null;
    target.radioType2 = null;
    target.radioType3 = null;
    target.editCity = null;
    target.layoutChooseCity = null;
    target.editLoupan = null;
    target.layoutLoupan = null;
    target.editLoudong = null;
    target.layoutLoudong = null;
    target.editLoucen = null;
    target.tvLouCeng = null;
    target.editRoom = null;
    target.layoutRoom = null;
    target.editSize = null;
    target.layoutSize = null;
    target.tvPriceType = null;
    target.editZhuangxiu = null;
    target.layoutZhuangxiu = null;
    target.editJiegou = null;
    target.layoutJiegou = null;
    target.editWuye = null;
    target.checkboxKongtiao = null;
    target.layoutWuye = null;
    target.tvInputMore = null;
    target.tvDirection = null;
    target.tvZuning = null;
    target.tvAdd = null;
    target.tvCompany = null;
    target.editPayType = null;
    target.layoutPayType = null;
    target.editFuzuType = null;
    target.layoutFuzuType = null;
    target.editFreeDay = null;
    target.editMinDay = null;
    target.editPoint = null;
    target.editPointRemark = null;
    target.btnCancle = null;
    target.btnSubmit = null;
    target.layoutBottom = null;
    target.goupStatus = null;
    target.groupType = null;
    target.groupDianti = null;
    target.editUse = null;
    target.editCenGao = null;
    target.editGongWeiCount = null;
    target.editBgs = null;
    target.editMinCount = null;
    target.editMaxCount = null;
    target.editTotalPirce = null;
    target.editPirce = null;
    target.editYongJin = null;
    target.layoutMore = null;
    target.groupWater = null;
    target.groupYaoshi = null;
    target.editYaoRemark = null;
    target.layoutContact = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.llZhuangxiu = null;
    target.ivCompany = null;
    target.ivCity = null;
    target.ivLoupan = null;
    target.ivLoudong = null;
    target.ivLouceng = null;
    target.tvKeyRemark = null;
    target.tvKeyRemarkRequire = null;
    target.groupZuling = null;
    // Last cleared field, matching the last lookup; the views themselves are untouched, only the
    // activity's references to them are removed.
    target.layoutBenan = null;
  }
}
