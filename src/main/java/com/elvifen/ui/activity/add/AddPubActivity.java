/*
 * Runs one form that either creates a new shared-room listing or edits an existing one, chosen in
 * initView by whether a ShareRoomDetailBean arrived under the "data" extra. Picker rows open
 * TypeListActivity for a result, and onActivityResult writes both the shown name and the chosen id
 * into the shared RcaShareRoomRequest. The product type name picks one of three layouts through
 * showBodyUI, and checkInput and keepInfo branch on the same type text. submit validates the
 * visible fields, copies them into the request with keepInfo, and calls the edit or save API. In
 * new mode, back navigation offers to cache the form as a draft through saveInfo or to discard it,
 * and the next new-mode open restores that draft.
 */
package com.elvifen.ui.activity.add;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.elvifen.R;
import com.elvifen.bean.ShareRoomDetailBean;
import com.elvifen.bean.request.RcaShareRoomRequest;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.dialog.BaseDialog;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.DecimalDigitsInputFilter;
import com.elvifen.utils.ToastUtils;

import java.text.DecimalFormat;

/**
 * @ClassName: AddPubActivity
 * @Description: 新增房源
 */

public class AddPubActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Form views bound by ButterKnife to ids in activity_add_pub. Several of them sit inside the
     * type-specific sections that showBodyUI shows or hides, so a hidden field can still hold text
     * from an earlier type.
     */
    @BindView(R.id.edit_pro_type)
    EditText editProType;
    @BindView(R.id.iv_pro_type)
    ImageView ivProType;
    @BindView(R.id.tv_input_more)
    TextView tvInputMore;
    @BindView(R.id.edit_pro_name)
    EditText editProName;
    @BindView(R.id.edit_city)
    EditText editCity;
    @BindView(R.id.iv_city)
    ImageView ivCity;
    @BindView(R.id.edit_loupan)
    EditText editLoupan;
    @BindView(R.id.iv_loupan)
    ImageView ivLoupan;
    @BindView(R.id.edit_wangdian)
    EditText editWangDian;
    @BindView(R.id.iv_wangdian)
    ImageView ivWD;
    /**
     * Section for the customizable type, visible only for type 1.
     */
    @BindView(R.id.layout_dingzhi)
    LinearLayout layoutDingzhi;
    @BindView(R.id.edit_zuning_shui)
    EditText editZuNing;
    @BindView(R.id.edit_pay_type)
    EditText editPayType;
    @BindView(R.id.edit_fuzu_type)
    EditText editFuzuType;
    @BindView(R.id.edit_pro_count)
    EditText editProCount;
    @BindView(R.id.edit_low)
    EditText editLow;
    @BindView(R.id.edit_hight)
    EditText editHight;
    @BindView(R.id.edit_free_day)
    EditText editFreeDay;
    @BindView(R.id.edit_min_day)
    EditText editMinDay;
    @BindView(R.id.edit_point)
    EditText editPoint;
    @BindView(R.id.edit_point_remark)
    EditText editPointRemark;
    @BindView(R.id.tv_mianyi)
    TextView tvMy;
    @BindView(R.id.edit_yaoshi_remark)
    EditText editYaoRemark;
    /**
     * Section for the private-office type, visible only for type 3.
     */
    @BindView(R.id.layout_bangong)
    LinearLayout layoutBanGong;
    @BindView(R.id.edit_bangongshi)
    EditText editBgs;
    @BindView(R.id.radio_dingzhi)
    RadioGroup radioDingzhi;
    @BindView(R.id.tv_unit1)
    TextView tvUnit1;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.group_yaoshi)
    RadioGroup groupYaoshi;
    @BindView(R.id.edit_gongwei)
    EditText editGw;
    @BindView(R.id.group_beian)
    RadioGroup groupBeian;
    /**
     * Shared listing details, hidden by default for type 3 but toggled by tvInputMore.
     * checkBaseInput still requires its fields even while it is hidden.
     */
    @BindView(R.id.layout_body_common)
    LinearLayout layoutBodycommon;
    @BindView(R.id.layout_water)
    LinearLayout layoutWater;
    @BindView(R.id.group_water)
    RadioGroup groupWater;
    @BindView(R.id.ll_zhuangxiu)
    LinearLayout layoutZhuangxiu;
    /**
     * Decoration is shown in two views, this one and tvZx, because the customizable check reads
     * this one and the office check reads tvZx. onActivityResult fills both.
     */
    @BindView(R.id.tv_zhuangxiu)
    TextView tvZhuangXiu;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    /**
     * Price mode, total or per station. Only keepInfo's office branch reads it to decide which
     * price is entered and which is derived.
     */
    @BindView(R.id.radio_price)
    RadioGroup grouPrice;
    @BindView(R.id.tv_price_type)
    TextView tvPriceType;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.layout_total_price)
    LinearLayout layoutTotalPrice;
    /**
     * Section for the open-stations type, visible only for type 2.
     */
    @BindView(R.id.layout_gongwei)
    LinearLayout layoutGongWei;
    @BindView(R.id.edit_gongwei_count)
    EditText editGongWeiCount;
    @BindView(R.id.edit_qizu_count)
    EditText editQzCount;
    /**
     * The low and high price fields are shared by the open-stations and office types. Their
     * meaning for offices depends on the grouPrice choice.
     */
    @BindView(R.id.edit_low_pirce)
    EditText editLowPirce;
    @BindView(R.id.edit_hight_price)
    EditText editHightPrice;
    @BindView(R.id.edit_shangban_price)
    EditText editShangbanPrice;
    @BindView(R.id.layout_jiegou)
    LinearLayout layoutJiegou;
    @BindView(R.id.edit_jiegou)
    EditText editJiegou;
    @BindView(R.id.edit_duli_count)
    EditText editDuliCount;
    @BindView(R.id.edit_station_count)
    EditText editStationCount;
    @BindView(R.id.edit_mast_station_count)
    EditText editMastStationCount;
    @BindView(R.id.group_add_gongwei)
    RadioGroup groupAddGw;
    @BindView(R.id.group_add_pay)
    RadioGroup groupAddpay;
    /**
     * Set true after an existing listing is loaded. It blocks the type, city, garden and website
     * pickers, and makes back navigation finish without the save-draft dialog.
     */
    private boolean isEdit = false;


    /**
     * The request that collects ids from pickers and values from keepInfo. In new mode it may be
     * the very object restored from the draft cache. In edit mode it is a fresh one seeded from
     * the detail.
     */
    private RcaShareRoomRequest request;
    /**
     * Non-null only in edit mode. submit uses it to choose editRcaShareRoom over saveRcaShareRoom.
     */
    private ShareRoomDetailBean mRoomDetail;

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setTitleSize(18);
        // A missing "data" extra means a new listing.
        mRoomDetail = (ShareRoomDetailBean) getIntent().getSerializableExtra("data");
        if (mRoomDetail != null) {
            //编辑
            request = new RcaShareRoomRequest();
            baseTitleBar.setBaseTitle("编辑房源");
            // initInputData writes ids into request, so request is created before it runs. isEdit
            // is set only afterwards, but initInputData does not read it.
            initInputData();
            isEdit = true;
        } else {
            baseTitleBar.setBaseTitle("新增房源");
            String cityCode = getIntent().getStringExtra("cityCode");
            // A cached draft wins over any city passed in the intent. The cityCode extra is used
            // only when no draft exists.
            request = DataCacheUtil.getInstance(this).getShareRequest();
            if (request != null) {
                initLastInput();
            } else {
                request = new RcaShareRoomRequest();
                // With a caller-supplied city, the name comes from the cityName extra and is read
                // back from the field, so the request and the screen show the same text.
                if (!TextUtils.isEmpty(cityCode)) {
                    request.setCityCode(cityCode);
                    editCity.setText(getIntent().getStringExtra("cityName"));
                    request.setCityName(editCity.getText().toString());
                } else {
                    //默认深圳
                    request.setCityName("深圳");
                    // Only this default-city branch presets the structure. In the intent-city
                    // branch it stays empty until showBodyUI fills FLAT_BED for an office or the
                    // structure picker sets it.
                    request.setCityCode("SHENZHEN");
                    editCity.setText(request.getCityName());
                    request.setStructure("FLAT_BED");
                }
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Price inputs accept at most two decimal places through DecimalDigitsInputFilter; the
        // custom range is a whole number of stations. The second argument differs per field.
        editLow.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(0, 6)});
        editHight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(0, 6)});
        editPoint.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 2)});
        editShangbanPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 9)});

        // The listener changes only the label, unit text and field width (9 ems for total, 7 for
        // unit). The actual price conversion happens later in keepInfo.
        grouPrice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_total_price) {
                    tvPriceType.setText("总价");
                    tvUnit.setText("元/月");
                    editLowPirce.setMaxEms(9);
                } else {
                    tvPriceType.setText("单价");
                    tvUnit.setText("元/工位/月");
                    editLowPirce.setMaxEms(7);
                }
            }
        });

        // Changes only the unit labels. keepInfo maps the same checked id to AREA or STATION.
        radioDingzhi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_dinghzi_mianji) {
                    tvUnit1.setText("平米");
                    tvUnit2.setText("平米");
                } else {
                    tvUnit1.setText("个");
                    tvUnit2.setText("个");
                }
            }
        });
        // The title bar back arrow is handled in onClick with the same rule as onBackPressed.
        baseTitleBar.getLayoutLeft().setOnClickListener(this);
    }


    @Override
    public int setContentRes() {
        return R.layout.activity_add_pub;
    }

    //不同类型UI逻辑
    public void showBodyUI(int type) {
        // Type 1 is customizable, 2 is open stations and 3 is private office, matching the three
        // names handled in onActivityResult. Each branch sets the same ten views, so switching
        // type fully replaces the previous layout. Any other value changes nothing.
        if (type == 1) {
            layoutDingzhi.setVisibility(View.VISIBLE);
            layoutBodycommon.setVisibility(View.VISIBLE);
            layoutBanGong.setVisibility(View.GONE);
            layoutGongWei.setVisibility(View.GONE);
            layoutWater.setVisibility(View.VISIBLE);
            layoutZhuangxiu.setVisibility(View.VISIBLE);
            tvInputMore.setVisibility(View.GONE);
            grouPrice.setVisibility(View.GONE);
            layoutTotalPrice.setVisibility(View.GONE);
            tvMy.setVisibility(View.VISIBLE);

        } else if (type == 2) {
            layoutGongWei.setVisibility(View.VISIBLE);
            layoutBodycommon.setVisibility(View.VISIBLE);
            layoutDingzhi.setVisibility(View.GONE);
            layoutBanGong.setVisibility(View.GONE);
            layoutWater.setVisibility(View.GONE);
            layoutZhuangxiu.setVisibility(View.VISIBLE);
            tvInputMore.setVisibility(View.GONE);
            grouPrice.setVisibility(View.VISIBLE);
            layoutTotalPrice.setVisibility(View.VISIBLE);
            tvMy.setVisibility(View.GONE);

        } else if (type == 3) {
            // For an office the common details start hidden and tvInputMore is shown so the user
            // can open them.
            layoutBanGong.setVisibility(View.VISIBLE);
            layoutBodycommon.setVisibility(View.GONE);
            layoutGongWei.setVisibility(View.GONE);
            layoutDingzhi.setVisibility(View.GONE);
            layoutZhuangxiu.setVisibility(View.GONE);
            tvInputMore.setVisibility(View.VISIBLE);
            layoutWater.setVisibility(View.VISIBLE);
            grouPrice.setVisibility(View.VISIBLE);
            layoutTotalPrice.setVisibility(View.VISIBLE);
            tvMy.setVisibility(View.GONE);
            // Private offices default the structure to FLAT_BED; a chosen or restored one is kept.
            if (TextUtils.isEmpty(request.getStructure())) {
                request.setStructure("FLAT_BED");
            }

        }
    }

    /**
     * 表单条目点击
     */
    public void layoutClick(View view) {
        // Every picker shares one intent to TypeListActivity. The "title" extra selects the list,
        // and the request code routes the result in onActivityResult.
        int id = view.getId();
        Intent intent = new Intent(AddPubActivity.this, TypeListActivity.class);
        // In edit mode taps on the type, city, garden and website rows do nothing, which keeps
        // these keys of an existing listing fixed.
        if (id == R.id.layout_pro_type || id == R.id.edit_pro_type) {
            // 编辑状态不可更改
            if (!isEdit) {
                startActivityForResult(intent.putExtra("title", "房源类型"), ApiConstants.choose_build_type);
            }
        } else if (id == R.id.tv_input_more) {
            // Toggles the common details and flips the link text between opening and collapsing.
            // Only offices show this link.
            if (layoutBodycommon.getVisibility() == View.GONE) {
                layoutBodycommon.setVisibility(View.VISIBLE);
                tvInputMore.setText("编辑基本信息");

            } else {
                layoutBodycommon.setVisibility(View.GONE);
                tvInputMore.setText("完善更多房源信息");
            }
        } else if (id == R.id.layout_choose_city || id == R.id.edit_city) {
            if (!isEdit) {
                startActivityForResult(intent.putExtra("title", "选择城市"), ApiConstants.choose_city);
            }
        } else if (id == R.id.layout_loupan || id == R.id.edit_loupan) {
            if (!isEdit) {
                // Garden search needs a city code and the website picker needs a garden id, so the
                // user must pick city, garden and website in that order.
                if (TextUtils.isEmpty(request.getCityCode())) {
                    ToastUtils.showShort(this, "请选择城市");
                    return;
                }
                intent.putExtra("title", "搜索楼盘");
                intent.putExtra("code", request.getCityCode());
                startActivityForResult(intent, ApiConstants.choose_loupan);
            }


        } else if (id == R.id.layout_wangdian || id == R.id.edit_wangdian) {
            if (!isEdit) {
                // gardenId is set by the garden picker, a restored draft or edit mode. Without it
                // the user gets a toast and no picker opens.
                if (TextUtils.isEmpty(request.getGardenId())) {
                    ToastUtils.showShort(this, "请选择楼盘");
                    return;
                }
                intent.putExtra("title", "选择网点");
                intent.putExtra("code", request.getCityCode());
                intent.putExtra("gardenId", request.getGardenId());
                startActivityForResult(intent, ApiConstants.choose_wangdian);
            }
        } else if (id == R.id.ll_zhuangxiu || id == R.id.tv_zhuangxiu || id == R.id.tv_zx) {
            intent.putExtra("title", "装修类型");
            startActivityForResult(intent, ApiConstants.choose_zhuangxiu);
        } else if (id == R.id.layout_zuning || id == R.id.edit_zuning_shui) {
            intent.putExtra("title", "租赁税");
            startActivityForResult(intent, ApiConstants.choose_zuning);
        } else if (id == R.id.layout_pay_type || id == R.id.edit_pay_type) {
            intent.putExtra("title", "押付方式");
            startActivityForResult(intent, ApiConstants.choose_pay_type);
        } else if (id == R.id.layout_fuzu_type || id == R.id.edit_fuzu_type) {
            intent.putExtra("title", "付租方式");
            startActivityForResult(intent, ApiConstants.choose_fuzu_type);
        } else if (id == R.id.layout_jiegou || id == R.id.edit_jiegou) {
            intent.putExtra("title", "房屋结构");
            startActivityForResult(intent, ApiConstants.choose_jiegou);
        } else if (id == R.id.btn_submit) {
            // Cancel finishes at once and skips the save-draft dialog that back navigation shows.
            submit();
        } else if (id == R.id.btn_cancle) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field unchanged. On RESULT_OK each branch reads "name"
        // and "id" (or "code" for the city) from the returned intent.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ApiConstants.choose_build_type:
                    // The type id goes to the request, but layout and validation are driven by the
                    // name text. A name outside the three known ones keeps the previous layout.
                    editProType.setText(data.getStringExtra("name"));
                    request.setType(data.getStringExtra("id"));
                    if (data.getStringExtra("name").equals("可定制")) {
                        showBodyUI(1);
                    } else if (data.getStringExtra("name").equals("开放工位")) {
                        showBodyUI(2);
                    } else if (data.getStringExtra("name").equals("独立办公室")) {
                        showBodyUI(3);
                    }
                    break;
                case ApiConstants.choose_city:
                    editCity.setText(data.getStringExtra("name"));
                    request.setCityCode(data.getStringExtra("code"));
                    request.setCityName(data.getStringExtra("name"));
                    break;
                case ApiConstants.choose_loupan:
                    // A new garden clears the website on screen and in the request, so a website
                    // from the earlier garden cannot be submitted and the website check fails
                    // until one is picked again.
                    editLoupan.setText(data.getStringExtra("name"));
                    request.setGardenId(data.getStringExtra("id"));
                    editWangDian.setText("");
                    request.setWebsiteId("");
                    break;
                case ApiConstants.choose_wangdian:
                    editWangDian.setText(data.getStringExtra("name"));
                    request.setWebsiteId(data.getStringExtra("id"));
                    break;
                case ApiConstants.choose_zhuangxiu:
                    // Both decoration views get the name so that whichever type is active shows
                    // it. Only the id is sent.
                    tvZhuangXiu.setText(data.getStringExtra("name"));
                    tvZx.setText(data.getStringExtra("name"));
                    request.setDecoration(data.getStringExtra("id"));
                    break;
                case ApiConstants.choose_zuning:
                    editZuNing.setText(data.getStringExtra("name"));
                    request.setLeaseTax(data.getStringExtra("id"));
                    break;
                case ApiConstants.choose_pay_type:
                    editPayType.setText(data.getStringExtra("name"));
                    request.setPaymentWay(data.getStringExtra("id"));
                    break;
                case ApiConstants.choose_fuzu_type:
                    editFuzuType.setText(data.getStringExtra("name"));
                    // The rent-payment choice is stored in paymentMoney, while the
                    // deposit-and-payment choice above is stored in paymentWay.
                    request.setPaymentMoney(data.getStringExtra("id"));
                    break;

                case ApiConstants.choose_jiegou:

                    editJiegou.setText(data.getStringExtra("name"));
                    // The picked structure id replaces any FLAT_BED default.
                    request.setStructure(data.getStringExtra("id"));
                    break;
            }
        }

    }

    public void submit() {
        // Validation looks only at displayed text. On success keepInfo must run before the API
        // call, because the request holds the picker ids but not the typed values yet.
        if (!checkInput()) {
            ToastUtils.showShort(this, "请完善必填信息");
        } else {
            keepInfo();
            // Edit and create differ only in endpoint and what happens after success.
            if (mRoomDetail != null) {
                ApiRequest.editRcaShareRoom(this, request, new MyObserver<Boolean>(this) {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtils.showShort(mContext, "保存成功");
                        // After an edit the caller gets RESULT_OK. A successful create clears the
                        // cached draft instead and finishes without setting a result.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the screen stays open with the request filled. A retry runs
                        // keepInfo again over the same object.
                        ToastUtils.showShort(mContext, errorMsg);
                    }
                });
            } else {
                ApiRequest.saveRcaShareRoom(this, request, new MyObserver<Boolean>(this) {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtils.showShort(mContext, "新增成功");
                        // Clearing the draft makes the next new-mode open start from a blank
                        // request.
                        DataCacheUtil.getInstance(mContext).saveShareRquest(null);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ToastUtils.showShort(mContext, errorMsg);
                    }
                });
            }

        }

    }


    public boolean checkInput() {
        // An empty or unknown type text falls through to false. Otherwise both the common check
        // and the type check must pass. Only emptiness is checked, so for example a low price of
        // 5000 with a high price of 3000 passes.
        if (editProType.getText().toString().equals("可定制")) {
            // 可定制房源
            if (checkBaseInput()) {
                if (checkDingzhiInput()) {
                    return true;
                }
            }


        } else if (editProType.getText().toString().equals("开放工位")) {
            // 开放工位
            if (checkBaseInput()) {
                if (checkGongWeiInput()) {
                    return true;
                }
            }

        } else if (editProType.getText().toString().equals("独立办公室")) {
            // 独立办公室
            if (checkBaseInput()) {
                if (checkDuliInput()) {
                    return true;
                }
            }

        }
        return false;
    }


    /*检测公共输入*/
    public boolean checkBaseInput() {
        // Checks shown text rather than request ids. A restored draft whose website name was
        // blanked by a new garden choice therefore fails here until a website is picked.
        if (TextUtils.isEmpty(editProType.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editProName.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editCity.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editLoupan.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editWangDian.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editZuNing.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editPayType.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editFuzuType.getText().toString())) {
            return false;
        } else {
            return true;
        }

    }

    /*检测可定制输入*/
    public boolean checkDingzhiInput() {
        // Requires count, both ends of the custom range, and the decoration shown in tvZhuangXiu.
        if (TextUtils.isEmpty(editProCount.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editLow.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editHight.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(tvZhuangXiu.getText().toString())) {
            return false;
        } else {
            return true;
        }

    }

    /*检测开放工位输入*/
    public boolean checkGongWeiInput() {
        // Requires station count, minimum rent count and both prices. Decoration is not required
        // for this type.
        if (TextUtils.isEmpty(editGongWeiCount.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editQzCount.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editLowPirce.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editHightPrice.getText().toString())) {
            return false;
        } else {
            return true;

        }

    }

    /*检测独立办公室输入*/
    public boolean checkDuliInput() {
        // Requires nine office fields, including the structure text. An office that only carries
        // the FLAT_BED default in the request still fails until a structure is picked, because
        // editJiegou stays empty.
        if (TextUtils.isEmpty(editDuliCount.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editStationCount.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editMastStationCount.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editGw.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editBgs.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(tvZx.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editJiegou.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editLowPirce.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(editHightPrice.getText().toString())) {
            return false;
        } else {
            return true;
        }

    }

    private void initInputData() {
        // Hides the picker arrows and greys the four locked fields. Only the website field is
        // disabled; the others rely on the isEdit checks in layoutClick.
        ivProType.setVisibility(View.GONE);
        ivCity.setVisibility(View.GONE);
        ivLoupan.setVisibility(View.GONE);
        ivWD.setVisibility(View.GONE);
        editCity.setTextColor(getResources().getColor(R.color.text_gray));
        editProType.setTextColor(getResources().getColor(R.color.text_gray));
        editLoupan.setTextColor(getResources().getColor(R.color.text_gray));
        editWangDian.setTextColor(getResources().getColor(R.color.text_gray));
        editWangDian.setEnabled(false);

        // Only ids go into the request here. The typed values are read back from the fields by
        // keepInfo at submit time.
        request.setId(mRoomDetail.getShareRoomId());
        editProType.setText(mRoomDetail.getTypeDesc());
        editProName.setText(mRoomDetail.getName());
        editCity.setText(mRoomDetail.getCityName());
        request.setCityId(mRoomDetail.getCityId());
        request.setCityCode(mRoomDetail.getCityCode());
        request.setCityName(mRoomDetail.getCityName());
        editLoupan.setText(mRoomDetail.getGardenName());
        request.setGardenId(mRoomDetail.getGardenId());
        editWangDian.setText(mRoomDetail.getWebsiteName());
        request.setWebsiteId(mRoomDetail.getWebsiteId());
        // Prices are shown as stored. For an office, keepInfo later treats them as total or unit
        // according to the price radio.
        editLowPirce.setText(mRoomDetail.getMinPrice() + "");
        editHightPrice.setText(mRoomDetail.getMaxPrice() + "");
        // Optional numbers are written only when present, so an absent value leaves the field
        // empty.
        if (mRoomDetail.getSbwUnitPrice() != null) {
            editShangbanPrice.setText(mRoomDetail.getSbwUnitPrice() + "");
        }

        editZuNing.setText(mRoomDetail.getLeaseTaxDesc());
        request.setLeaseTax(mRoomDetail.getLeaseTax());
        editPayType.setText(mRoomDetail.getPaymentWayDesc());
        request.setPaymentWay(mRoomDetail.getPaymentWay());
        editFuzuType.setText(mRoomDetail.getPaymentMoneyDesc());
        request.setPaymentMoney(mRoomDetail.getPaymentMoney());
        if (mRoomDetail.getFreeDays() != null) {
            editFreeDay.setText(mRoomDetail.getFreeDays() + "");
        }
        if (mRoomDetail.getMinLeasePeriod() != null) {
            editMinDay.setText(mRoomDetail.getMinLeasePeriod() + "");
        }
        if (mRoomDetail.getIncreasePoint() != null) {
            editPoint.setText(mRoomDetail.getIncreasePoint() + "");
        }
        editPointRemark.setText(mRoomDetail.getIncreasePointRemark());

        tvZhuangXiu.setText(mRoomDetail.getDecorationDesc());
        // showBodyUI runs before the per-type fill so the matching section is visible and, for
        // offices, the structure default is set before initDuli overwrites it.
        if (mRoomDetail.getTypeDesc().equals("可定制")) {
            showBodyUI(1);
            initDingZhi();
        } else if (mRoomDetail.getTypeDesc().equals("开放工位")) {
            showBodyUI(2);
            initGW();
        } else if (mRoomDetail.getTypeDesc().equals("独立办公室")) {
            showBodyUI(3);
            initDuli();
        }
        request.setDecoration(mRoomDetail.getDecoration());
        if (!TextUtils.isEmpty(mRoomDetail.getKeyType())) {
            // "KEY" checks yes and any other non-empty value checks no. An empty value leaves the
            // group as the layout set it.
            groupYaoshi.check(mRoomDetail.getKeyType().equals("KEY") ? R.id.radio_yaoshi_yes : R.id.radio_yaoshi_no);
        }
        if (!TextUtils.isEmpty(mRoomDetail.getRecord())) {
            groupBeian.check(mRoomDetail.getRecord().equals("Y") ? R.id.radio_beiang_yes : R.id.radio_beiang_no);
        }
        editYaoRemark.setText(mRoomDetail.getKeyTypeRemark());
    }


    /*恢复上次输入*/
    private void initLastInput() {
        // The request already holds the ids from the last session. The display names saved by
        // saveInfo (typeName, gardenName, roomLeaseTax and so on) are shown again so the pickers
        // need not be rerun.
        editProType.setText(request.getTypeName());
        editProName.setText(request.getName());
        editCity.setText(request.getCityName());
        editLoupan.setText(request.getGardenName());
        editWangDian.setText(request.getWebsiteName());
        if (request.getMinPrice() != null) {
            editLowPirce.setText(request.getMinPrice() + "");
        }
        if (request.getMaxPrice() != null) {
            editHightPrice.setText(request.getMaxPrice() + "");
        }
        if (request.getSbwUnitPrice() != null) {
            editShangbanPrice.setText(request.getSbwUnitPrice() + "");
        }

        editZuNing.setText(request.getRoomLeaseTax());
        editPayType.setText(request.getRoomPaymentWay());
        editFuzuType.setText(request.getRoomPaymentMoney());
        if (request.getFreeDays() != null) {
            editFreeDay.setText(request.getFreeDays() + "");
        }
        if (request.getMinLeasePeriod() != null) {
            editMinDay.setText(request.getMinLeasePeriod() + "");
        }
        if (request.getIncreasePoint() != null) {
            editPoint.setText(request.getIncreasePoint() + "");
        }
        editPointRemark.setText(request.getIncreasePointRemark());

        tvZhuangXiu.setText(request.getRoomDecoration());
        // saveInfo refuses to cache without a type, so a draft it cached always has a non-empty
        // type name here.
        if (request.getTypeName().equals("可定制")) {
            showBodyUI(1);
            initLastDingZhi();
        } else if (request.getTypeName().equals("开放工位")) {
            showBodyUI(2);
            initLastGW();
        } else if (request.getTypeName().equals("独立办公室")) {
            showBodyUI(3);
            initLastDuli();
        }

        if (!TextUtils.isEmpty(request.getKeyType())) {
            groupYaoshi.check(request.getKeyType().equals("KEY") ? R.id.radio_yaoshi_yes : R.id.radio_yaoshi_no);
        }
        if (!TextUtils.isEmpty(request.getRecord())) {
            groupBeian.check(request.getRecord().equals("Y") ? R.id.radio_beiang_yes : R.id.radio_beiang_no);
        }
        editYaoRemark.setText(request.getKeyTypeRemark());
    }


    //开放工位
    private void initGW() {
        // Open stations reuse productAmount for the station count and rentLeast for the minimum
        // rent count.
        editGongWeiCount.setText(mRoomDetail.getProductAmount() + "");
        editQzCount.setText(mRoomDetail.getRentLeast() + "");
    }

    private void initLastGW() {
        // A product amount of 0 counts as never entered, so the field stays empty rather than
        // showing 0.
        if (request.getProductAmount() != 0) {
            editGongWeiCount.setText(request.getProductAmount() + "");

        }
        if (request.getRentLeast() != null && request.getRentLeast() != 0) {
            editQzCount.setText(request.getRentLeast() + "");
        }
    }

    //可定制
    public void initDingZhi() {
        // Units are set here directly for the station case, so the labels are right whether or not
        // the radio listener has been attached yet.
        if (mRoomDetail.getCustomWay().equals("AREA")) {
            //面积可定制
            radioDingzhi.check(R.id.radio_dinghzi_mianji);
        } else {
            //工位可定制
            radioDingzhi.check(R.id.radio_dingzhi_gongwei);
            tvUnit1.setText("个");
            tvUnit2.setText("个");
        }
        editProCount.setText(mRoomDetail.getProductAmount() + "");
        editLow.setText(mRoomDetail.getCustomIntervalMin() + "");
        editHight.setText(mRoomDetail.getCustomIntervalMax() + "");

        if (!TextUtils.isEmpty(mRoomDetail.getWater())) {
            groupWater.check(mRoomDetail.getWater().equals("Y") ? R.id.radio_water_yes : R.id.radio_Water_no);
        }
    }

    public void initLastDingZhi() {
        // A draft saved before a custom way was chosen leaves the radio in its layout default.
        if (!TextUtils.isEmpty(request.getCustomWay())) {
            if (request.getCustomWay().equals("AREA")) {
                //面积可定制
                radioDingzhi.check(R.id.radio_dinghzi_mianji);
            } else {
                //工位可定制
                radioDingzhi.check(R.id.radio_dingzhi_gongwei);
                tvUnit1.setText("个");
                tvUnit2.setText("个");
            }
        }
        if (request.getProductAmount() != 0) {
            editProCount.setText(request.getProductAmount() + "");
        }

        if (request.getCustomIntervalMin() != null) {
            editLow.setText(request.getCustomIntervalMin() + "");
        }
        if (request.getCustomIntervalMax() != null) {
            editHight.setText(request.getCustomIntervalMax() + "");
        }
        if (!TextUtils.isEmpty(request.getWater())) {
            groupWater.check(request.getWater().equals("Y") ? R.id.radio_water_yes : R.id.radio_Water_no);
        }
    }

    //独立办公室
    public void initDuli() {
        // The structure id from the detail goes into the request, replacing the FLAT_BED default
        // that showBodyUI set.
        editDuliCount.setText(mRoomDetail.getProductAmount() + "");
        editStationCount.setText(mRoomDetail.getStationAmount() + "");
        editMastStationCount.setText(mRoomDetail.getMaxStorageStation() + "");
        editGw.setText(mRoomDetail.getPatternOpen() + "");
        editBgs.setText(mRoomDetail.getPatternOffice() + "");
        tvZx.setText(mRoomDetail.getDecorationDesc());
        editJiegou.setText(mRoomDetail.getStructureDesc());
        request.setStructure(mRoomDetail.getStructure());
        if (!TextUtils.isEmpty(mRoomDetail.getWater())) {
            groupWater.check(mRoomDetail.getWater().equals("Y") ? R.id.radio_water_yes : R.id.radio_Water_no);
        }
        if (!TextUtils.isEmpty(mRoomDetail.getIncStation())) {
            groupAddGw.check(mRoomDetail.getIncStation().equals("Y") ? R.id.radio_add_yes : R.id.radio_add_no);
        }
        // Any value other than "Y" checks the no button.
        if (mRoomDetail.getIncStationNeedPay().equals("Y")) {
            groupAddpay.check(R.id.radio_fu_yes);
        } else {
            groupAddpay.check(R.id.radio_fu_no);

        }
    }

    public void initLastDuli() {
        if (request.getProductAmount() != 0) {
            editDuliCount.setText(request.getProductAmount() + "");
        }
        if (request.getStationAmount() != null) {
            editStationCount.setText(request.getStationAmount() + "");
        }
        if (request.getMaxStorageStation() != null) {
            editMastStationCount.setText(request.getMaxStorageStation() + "");
        }

        if (request.getPatternOpen() != null) {
            editGw.setText(request.getPatternOpen() + "");
        }
        if (request.getPatternOffice() != null) {
            editBgs.setText(request.getPatternOffice() + "");
        }
        if (!TextUtils.isEmpty(request.getRoomDecoration())) {
            tvZx.setText(request.getRoomDecoration());
        }
        if (!TextUtils.isEmpty(request.getWater())) {
            groupWater.check(request.getWater().equals("Y") ? R.id.radio_water_yes : R.id.radio_Water_no);
        }
        if (!TextUtils.isEmpty(request.getIncStation())) {
            groupAddGw.check(request.getIncStation().equals("Y") ? R.id.radio_add_yes : R.id.radio_add_no);
        }
        if (request.getIncStationNeedPay().equals("Y")) {
            groupAddpay.check(R.id.radio_fu_yes);
        } else {
            groupAddpay.check(R.id.radio_fu_no);

        }
        // roomStructure is the display text that keepInfo stored, so the field shows the same name
        // that was picked.
        editJiegou.setText(request.getRoomStructure());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // New mode asks whether to keep a draft. Edit mode leaves without touching the cache.
            case R.id.layout_left_back:
                if (!isEdit) {
                    showDialog();
                } else {
                    finish();
                    return;
                }
                break;
            // Saves to the local draft cache only and sends nothing to the server.
            case R.id.tv_base_right:
                //保存
                saveInfo();
                break;
        }

    }

    //保存输入
    public void keepInfo() {
        // Copies the form into request. A radio group with nothing checked, or an empty optional
        // field, leaves the request's earlier value in place. Clearing a field therefore does not
        // clear a value restored from a draft.
        request.setName(editProName.getText().toString());
        if (groupWater.getCheckedRadioButtonId() == R.id.radio_water_yes) {
            request.setWater("Y");
        } else if (groupWater.getCheckedRadioButtonId() == R.id.radio_Water_no) {
            request.setWater("N");
        }
        if (groupBeian.getCheckedRadioButtonId() == R.id.radio_beiang_yes) {
            request.setRecord("Y");
        } else if (groupBeian.getCheckedRadioButtonId() == R.id.radio_beiang_no) {
            request.setRecord("N");
        }
        if (groupYaoshi.getCheckedRadioButtonId() == R.id.radio_yaoshi_yes) {
            request.setKeyType("KEY");
        } else if (groupYaoshi.getCheckedRadioButtonId() == R.id.radio_yaoshi_no) {
            request.setKeyType("PASSWORD");
        }
        if (!TextUtils.isEmpty(editYaoRemark.getText().toString())) {
            request.setKeyTypeRemark(editYaoRemark.getText().toString());
        }

        if (!TextUtils.isEmpty(editShangbanPrice.getText().toString())) {
            // Number fields are parsed directly. The input filters set on some of them limit what
            // can be typed.
            request.setSbwUnitPrice(Double.parseDouble(editShangbanPrice.getText().toString()));
        }

        if (!TextUtils.isEmpty(editFreeDay.getText().toString())) {
            request.setFreeDays(Integer.parseInt(editFreeDay.getText().toString()));
        }
        if (!TextUtils.isEmpty(editMinDay.getText().toString())) {
            request.setMinLeasePeriod(Integer.parseInt(editMinDay.getText().toString()));
        }
        if (!TextUtils.isEmpty(editPoint.getText().toString())) {
            request.setIncreasePoint(Double.parseDouble(editPoint.getText().toString()));

        }
        if (!TextUtils.isEmpty(editPointRemark.getText().toString())) {
            request.setIncreasePointRemark(editPointRemark.getText().toString());

        }

        // Per-type values are keyed on the displayed type name, the same text checkInput uses.
        if (editProType.getText().toString().equals("可定制")) {
            // Any state other than the area button, including nothing checked, is stored as
            // STATION.
            if (radioDingzhi.getCheckedRadioButtonId() == R.id.radio_dinghzi_mianji) {
                request.setCustomWay("AREA");
            } else {
                request.setCustomWay("STATION");
            }
            if (!TextUtils.isEmpty(editProCount.getText().toString())) {
                request.setProductAmount(Integer.parseInt(editProCount.getText().toString()));
            }
            if (!TextUtils.isEmpty(editLow.getText().toString())) {
                request.setCustomIntervalMin(Integer.parseInt(editLow.getText().toString()));
            }
            if (!TextUtils.isEmpty(editHight.getText().toString())) {
                request.setCustomIntervalMax(Integer.parseInt(editHight.getText().toString()));
            }

        } else if (editProType.getText().toString().equals("开放工位")) {
            if (!TextUtils.isEmpty(editGongWeiCount.getText().toString())) {
                request.setProductAmount(Integer.parseInt(editGongWeiCount.getText().toString()));
            }
            if (!TextUtils.isEmpty(editQzCount.getText().toString())) {
                request.setRentLeast(Integer.parseInt(editQzCount.getText().toString()));
            }
            // Open stations store the entered value as both price and unit price. The price radio
            // is not consulted for this type.
            if (!TextUtils.isEmpty(editLowPirce.getText().toString())) {
                request.setMinPrice(Double.parseDouble(editLowPirce.getText().toString()));
                request.setMinUnitPrice(Double.parseDouble(editLowPirce.getText().toString()));
            }
            if (!TextUtils.isEmpty(editHightPrice.getText().toString())) {
                request.setMaxPrice(Double.parseDouble(editHightPrice.getText().toString()));
                request.setMaxUnitPrice(Double.parseDouble(editHightPrice.getText().toString()));
            }
        } else if (editProType.getText().toString().equals("独立办公室")) {
            //保存独立办公室信息
            if (!TextUtils.isEmpty(editDuliCount.getText().toString())) {
                request.setProductAmount(Integer.parseInt(editDuliCount.getText().toString()));
            }
            if (!TextUtils.isEmpty(editStationCount.getText().toString())) {
                request.setStationAmount(Integer.parseInt(editStationCount.getText().toString()));
            }
            if (!TextUtils.isEmpty(editMastStationCount.getText().toString())) {
                request.setMaxStorageStation(Integer.parseInt(editMastStationCount.getText().toString()));
            }
            if (!TextUtils.isEmpty(editGw.getText().toString())) {
                request.setPatternOpen(Integer.parseInt(editGw.getText().toString()));
            }
            if (!TextUtils.isEmpty(editBgs.getText().toString())) {
                request.setPatternOffice(Integer.parseInt(editBgs.getText().toString()));
            }
            // Nothing checked is stored as "N", like an explicit no.
            if (groupAddGw.getCheckedRadioButtonId() == R.id.radio_add_yes) {
                request.setIncStation("Y");
            } else {
                request.setIncStation("N");
            }

            if (groupAddpay.getCheckedRadioButtonId() == R.id.radio_fu_yes) {
                request.setIncStationNeedPay("Y");
            } else {
                request.setIncStationNeedPay("N");
            }
            request.setRoomStructure(editJiegou.getText().toString());

            // "0.##" keeps at most two decimals and drops trailing zeros, and the text is parsed
            // back to a double. For example, a total of 10000 over 3 stations gives 3333.333…,
            // formatted as "3333.33" and stored as 3333.33.
            DecimalFormat df = new DecimalFormat("0.##");
            // 工位数未填或为0时不推算另一价格，草稿也能保存
            boolean hasStation = request.getStationAmount() != null && request.getStationAmount() > 0;
            // In total mode the entered values are totals, and the unit prices are derived by
            // dividing by stationAmount.
            if (grouPrice.getCheckedRadioButtonId() == R.id.radio_total_price) {
                //总价
                if (!TextUtils.isEmpty(editLowPirce.getText().toString())) {
                    request.setMinPrice(Double.parseDouble(editLowPirce.getText().toString()));
                    if (hasStation) {
                        request.setMinUnitPrice(Double.parseDouble(df.format(request.getMinPrice() / request.getStationAmount())));
                    }
                }

                if (!TextUtils.isEmpty(editHightPrice.getText().toString())) {
                    request.setMaxPrice(Double.parseDouble(editHightPrice.getText().toString()));
                    if (hasStation) {
                        request.setMaxUnitPrice(Double.parseDouble(df.format(request.getMaxPrice() / request.getStationAmount())));
                    }

                }


            } else {
                //单价
                if (!TextUtils.isEmpty(editLowPirce.getText().toString())) {
                    // In unit mode the entered values are per station, and the totals are derived
                    // by multiplying. For example, 1500.5 × 4 stations gives 6002.0, formatted as
                    // "6002" and stored as 6002.0.
                    request.setMinUnitPrice(Double.parseDouble(editLowPirce.getText().toString()));
                    if (hasStation) {
                        request.setMinPrice(Double.parseDouble(df.format(request.getMinUnitPrice() * request.getStationAmount())));
                    }
                }
                if (!TextUtils.isEmpty(editHightPrice.getText().toString())) {
                    request.setMaxUnitPrice(Double.parseDouble(editHightPrice.getText().toString()));
                    if (hasStation) {
                        request.setMaxPrice(Double.parseDouble(df.format(request.getMaxUnitPrice() * request.getStationAmount())));
                    }

                }


            }


        }

    }


    //保存至缓存
    public void saveInfo() {
        // Without a type, keepInfo could not pick a branch and initLastInput could not pick a
        // layout, so the draft is refused.
        if (TextUtils.isEmpty(editProType.getText().toString())) {
            ToastUtils.showShort(this, "请选择产品类型");
        } else {
            keepInfo();
            request.setTypeName(editProType.getText().toString());
            request.setGardenName(editLoupan.getText().toString());
            request.setWebsiteName(editWangDian.getText().toString());
            request.setRoomLeaseTax(editZuNing.getText().toString());
            request.setRoomPaymentWay(editPayType.getText().toString());
            request.setRoomPaymentMoney(editFuzuType.getText().toString());
            // Offices show decoration in tvZx and the other types in tvZhuangXiu, so the name is
            // taken from the view the active type uses.
            if (editProType.getText().toString().equals("独立办公室")) {
                request.setRoomDecoration(tvZx.getText().toString());
            } else {
                request.setRoomDecoration(tvZhuangXiu.getText().toString());
            }
            // The cached object is what initView restores on the next new-mode open. The screen
            // then closes.
            DataCacheUtil.getInstance(this).saveShareRquest(request);
            ToastUtils.showShort(this, "保存成功");
            finish();
        }
    }

    //弹出保存框
    public void showDialog() {
        // The right button keeps the form as a draft. The left button clears any cached draft and
        // leaves.
        BaseDialog dialog = new BaseDialog(this, R.style.MyDialog);
        dialog.setContentText("是否保存已填写信息？");
        dialog.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the type is empty, saveInfo only shows a toast and does not finish. The
                // dialog still closes and the user stays on the form.
                saveInfo();
                dialog.dismiss();
            }
        });
        dialog.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空缓存
                DataCacheUtil.getInstance(mContext).saveShareRquest(null);
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();


    }

    @Override
    public void onBackPressed() {
        // Mirrors the title bar back arrow. super is not called, so in new mode the back key never
        // leaves without going through the dialog.
        if (!isEdit) {
            showDialog();
        } else {
            finish();
        }
    }
}
