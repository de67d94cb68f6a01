/*
 * Attaches the views of a housing detail layout to fields of HousingActivity, then detaches them
 * on request. Construction first lets BaseMapActivity_ViewBinding bind its own views against the
 * same root view, then looks up each field's view by resource id and stores it on the activity.
 * unbind reverses this: it nulls this class's fields and then hands off to the parent. Each
 * instance must be constructed once and unbound at most once, because a second unbind throws.
 */
package com.elvifen.ui.activity.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elvifen.R;
import com.elvifen.ui.activity.map.BaseMapActivity_ViewBinding;

public class HousingActivity_ViewBinding extends BaseMapActivity_ViewBinding {
    /**
     * The activity whose fields were filled in; kept so unbind can reach them, and set to null to
     * mark the bindings as cleared.
     */
    private HousingActivity target;

    /**
     * Convenience form that searches the whole window, so the layout holding these ids must
     * already be attached to the activity's window before this runs.
     */
    public HousingActivity_ViewBinding(HousingActivity housingActivity) {
        this(housingActivity, housingActivity.getWindow().getDecorView());
    }

    public HousingActivity_ViewBinding(HousingActivity housingActivity, View view) {
        // The parent binds its views first, so if one of them is missing the failure happens
        // before any field of this class is assigned.
        super(housingActivity, view);
        this.target = housingActivity;
        // Each lookup searches the subtree of view for the id and casts the result to the given
        // class. If the id is absent or the view has another type, Utils throws
        // IllegalStateException quoting the field description, and fields assigned on earlier
        // lines stay set. The quoted string is used only in that message.
        housingActivity.tvSaleType = Utils.findRequiredViewAsType(view, R.id.tv_sale_type, "field 'tvSaleType'", TextView.class);
        housingActivity.tvBuildDetailTitle = Utils.findRequiredViewAsType(view, R.id.tv_build_detail_title, "field 'tvBuildDetailTitle'", TextView.class);
        housingActivity.tvBuildDetailArea = Utils.findRequiredViewAsType(view, R.id.tv_build_detail_area, "field 'tvBuildDetailArea'", TextView.class);
        housingActivity.tvHousePrice = Utils.findRequiredViewAsType(view, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
        housingActivity.textHousePrice = Utils.findRequiredViewAsType(view, R.id.text_house_price, "field 'textHousePrice'", TextView.class);
        housingActivity.tvHouseGongweii = Utils.findRequiredViewAsType(view, R.id.tv_house_gongweii, "field 'tvHouseGongweii'", TextView.class);
        housingActivity.textHouseGongwei = Utils.findRequiredViewAsType(view, R.id.text_house_gongwei, "field 'textHouseGongwei'", TextView.class);
        housingActivity.tvHouseZhuangixu = Utils.findRequiredViewAsType(view, R.id.tv_house_zhuangixu, "field 'tvHouseZhuangixu'", TextView.class);
        housingActivity.tvHouseTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_house_total_price, "field 'tvHouseTotalPrice'", TextView.class);
        housingActivity.tvHouseBianma = Utils.findRequiredViewAsType(view, R.id.tv_house_bianma, "field 'tvHouseBianma'", TextView.class);
        housingActivity.tvCreateTime = Utils.findRequiredViewAsType(view, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        housingActivity.tvHouseLoudong = Utils.findRequiredViewAsType(view, R.id.tv_house_loudong, "field 'tvHouseLoudong'", TextView.class);
        housingActivity.tvHouseLouceng = Utils.findRequiredViewAsType(view, R.id.tv_house_louceng, "field 'tvHouseLouceng'", TextView.class);
        housingActivity.tvHouseUse = Utils.findRequiredViewAsType(view, R.id.tv_house_use, "field 'tvHouseUse'", TextView.class);
        housingActivity.tvHouseGeju = Utils.findRequiredViewAsType(view, R.id.tv_house_geju, "field 'tvHouseGeju'", TextView.class);
        housingActivity.tvHouseKeyType = Utils.findRequiredViewAsType(view, R.id.tv_house_key_type, "field 'tvHouseKeyType'", TextView.class);
        housingActivity.tvUpdateTime = Utils.findRequiredViewAsType(view, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        housingActivity.tvHouseRoom = Utils.findRequiredViewAsType(view, R.id.tv_house_room, "field 'tvHouseRoom'", TextView.class);
        housingActivity.tvHouseDirection = Utils.findRequiredViewAsType(view, R.id.tv_house_direction, "field 'tvHouseDirection'", TextView.class);
        housingActivity.tvHouseCengao = Utils.findRequiredViewAsType(view, R.id.tv_house_cengao, "field 'tvHouseCengao'", TextView.class);
        housingActivity.tvHouseJiegou = Utils.findRequiredViewAsType(view, R.id.tv_house_jiegou, "field 'tvHouseJiegou'", TextView.class);
        housingActivity.tvHousePayType = Utils.findRequiredViewAsType(view, R.id.tv_house_pay_type, "field 'tvHousePayType'", TextView.class);
        housingActivity.tvHouseFree = Utils.findRequiredViewAsType(view, R.id.tv_house_free, "field 'tvHouseFree'", TextView.class);
        housingActivity.tvHouseMinZuqi = Utils.findRequiredViewAsType(view, R.id.tv_house_min_zuqi, "field 'tvHouseMinZuqi'", TextView.class);
        housingActivity.tvHousePoint = Utils.findRequiredViewAsType(view, R.id.tv_house_point, "field 'tvHousePoint'", TextView.class);
        housingActivity.tvHouseZuning = Utils.findRequiredViewAsType(view, R.id.tv_house_zuning, "field 'tvHouseZuning'", TextView.class);
        housingActivity.tvHouseWuye = Utils.findRequiredViewAsType(view, R.id.tv_house_wuye, "field 'tvHouseWuye'", TextView.class);
        housingActivity.tvHouseKongtiao = Utils.findRequiredViewAsType(view, R.id.tv_house_kongtiao, "field 'tvHouseKongtiao'", TextView.class);
        housingActivity.tvHouseStopMoney = Utils.findRequiredViewAsType(view, R.id.tv_house_stop_money, "field 'tvHouseStopMoney'", TextView.class);
        housingActivity.tvHouseYongjin = Utils.findRequiredViewAsType(view, R.id.tv_house_yongjin, "field 'tvHouseYongjin'", TextView.class);
        housingActivity.tvUpload = Utils.findRequiredViewAsType(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        housingActivity.tvEdit = Utils.findRequiredViewAsType(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        housingActivity.tvPass = Utils.findRequiredViewAsType(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
        // The one container here is typed as LinearLayout, so changing the view behind this id to
        // another layout class makes this lookup fail.
        housingActivity.layoutButtom = Utils.findRequiredViewAsType(view, R.id.layout_buttom, "field 'layoutButtom'", LinearLayout.class);
        // Bound as the library's BGABanner under the id banner, unlike the field name, so the name
        // and id do not have to match.
        housingActivity.mBannerView = Utils.findRequiredViewAsType(view, R.id.banner, "field 'mBannerView'", BGABanner.class);
    }

    /**
     * Not idempotent: the first call clears the bindings and any later call throws before touching
     * a field.
     */
    @Override
    public void unbind() {
        // Reading target into a local lets the guard and the clearing below use one value, so the
        // state check happens before anything is cleared.
        HousingActivity housingActivity = this.target;
        if (housingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call trips the guard above, even if a
        // step below were to fail.
        this.target = null;
        // Dropping these references stops the activity from holding on to its views after
        // unbinding; any code that reads these fields afterwards gets null.
        housingActivity.tvSaleType = null;
        housingActivity.tvBuildDetailTitle = null;
        housingActivity.tvBuildDetailArea = null;
        housingActivity.tvHousePrice = null;
        housingActivity.textHousePrice = null;
        housingActivity.tvHouseGongweii = null;
        housingActivity.textHouseGongwei = null;
        housingActivity.tvHouseZhuangixu = null;
        housingActivity.tvHouseTotalPrice = null;
        housingActivity.tvHouseBianma = null;
        housingActivity.tvCreateTime = null;
        housingActivity.tvHouseLoudong = null;
        housingActivity.tvHouseLouceng = null;
        housingActivity.tvHouseUse = null;
        housingActivity.tvHouseGeju = null;
        housingActivity.tvHouseKeyType = null;
        housingActivity.tvUpdateTime = null;
        housingActivity.tvHouseRoom = null;
        housingActivity.tvHouseDirection = null;
        housingActivity.tvHouseCengao = null;
        housingActivity.tvHouseJiegou = null;
        housingActivity.tvHousePayType = null;
        housingActivity.tvHouseFree = null;
        housingActivity.tvHouseMinZuqi = null;
        housingActivity.tvHousePoint = null;
        housingActivity.tvHouseZuning = null;
        housingActivity.tvHouseWuye = null;
        housingActivity.tvHouseKongtiao = null;
        housingActivity.tvHouseStopMoney = null;
        housingActivity.tvHouseYongjin = null;
        housingActivity.tvUpload = null;
        housingActivity.tvEdit = null;
        housingActivity.tvPass = null;
        housingActivity.layoutButtom = null;
        housingActivity.mBannerView = null;
        // The parent is cleared last, the reverse of construction, so the base map views stay
        // bound until this class's own fields are gone.
        super.unbind();
    }
}
