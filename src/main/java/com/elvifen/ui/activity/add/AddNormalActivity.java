/*
 * Runs the form that creates a new rental room listing or edits an existing one, with one
 * RcaRoomRequest in the field request as the state shared by the pickers, the text watchers, draft
 * saving and submission. initView picks the mode: a RoomDetailBean in the "data" extra means edit
 * and is copied in by initInputData; otherwise a draft cached by DataCacheUtil is restored by
 * initLastInput, or a fresh request is started and queryCompany picks a default company. Taps go
 * through layoutClick, which starts TypeListActivity or DeleteActivity for a result;
 * onActivityResult then writes that result into both the views and request. submit runs
 * checkBaseInput, then keepInfo, then calls saveRcaRoom or editRcaRoomForExpand, while saveInfo
 * only caches the request as a draft. The watchers are installed before any refill, so the head
 * counts and the total and unit prices follow the area even while a form is being refilled.
 */
package com.elvifen.ui.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.elvifen.R;
import com.elvifen.bean.RoomDetailBean;
import com.elvifen.bean.TypeBean;
import com.elvifen.bean.request.RcaRoomRequest;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.dialog.CustomDialog;
import com.elvifen.ui.widget.RequiredTextView;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.DecimalDigitsInputFilter;
import com.elvifen.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AddNormalActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.edit_city)
    EditText editCity;
    @BindView(R.id.edit_loupan)
    EditText editLoupan;
    @BindView(R.id.edit_loudong)
    EditText editLoudong;
    @BindView(R.id.edit_loucen)
    EditText editLoucen;
    @BindView(R.id.group_type)
    RadioGroup groupType;
    @BindView(R.id.edit_room)
    EditText editRoom;
    @BindView(R.id.edit_size)
    EditText editSize;
    /**
     * editMinCount and editMaxCount are only written by code: by the size and use watchers and by
     * the two refill methods. Nothing reads them back into request.
     */
    @BindView(R.id.edit_min_count)
    TextView editMinCount;
    @BindView(R.id.edit_max_count)
    TextView editMaxCount;
    @BindView(R.id.tv_input_more)
    TextView tvInputMore;
    @BindView(R.id.layout_more)
    LinearLayout layoutMore;
    @BindView(R.id.edit_zhuangxiu)
    EditText editZhuangxiu;
    @BindView(R.id.edit_jiegou)
    EditText editJiegou;
    @BindView(R.id.edit_wuye)
    EditText editWuye;
    @BindView(R.id.tv_direction)
    TextView tvDirection;
    @BindView(R.id.group_dianti)
    RadioGroup groupDianti;
    @BindView(R.id.tv_zuning)
    TextView tvZuning;
    @BindView(R.id.edit_total_pirce)
    EditText editTotalPirce;
    @BindView(R.id.tv_pirce)
    EditText editPirce;
    @BindView(R.id.edit_pay_type)
    EditText editPayType;
    @BindView(R.id.edit_free_day)
    EditText editFreeDay;
    @BindView(R.id.edit_min_day)
    EditText editMinDay;
    @BindView(R.id.edit_point)
    EditText editPoint;
    @BindView(R.id.edit_point_remark)
    EditText editPointRemark;
    @BindView(R.id.tv_key_remark)
    TextView tvKeyRemark;
    @BindView(R.id.edit_yongjin)
    EditText editYongJin;
    @BindView(R.id.edit_cengao)
    EditText editCenGao;
    @BindView(R.id.edit_gongwei)
    EditText editGongWeiCount;
    @BindView(R.id.edit_bangongshi)
    EditText editBgs;
    @BindView(R.id.edit_use)
    EditText editUse;
    @BindView(R.id.group_water)
    RadioGroup groupWater;
    @BindView(R.id.group_zuling)
    RadioGroup groupZuling;
    @BindView(R.id.iv_city)
    ImageView ivCity;
    @BindView(R.id.iv_company)
    ImageView ivCompany;
    @BindView(R.id.iv_loupan)
    ImageView ivLoupan;
    @BindView(R.id.iv_loudong)
    ImageView ivLoudong;
    @BindView(R.id.iv_louceng)
    ImageView ivLouceng;
    @BindView(R.id.tv_contact_name)
    EditText tvContactName;
    @BindView(R.id.ll_zhuangxiu)
    LinearLayout llZhuangxiu;
    @BindView(R.id.layout_benan)
    LinearLayout layoutBenan;
    @BindView(R.id.radio_type1)
    RadioButton radioType1;
    @BindView(R.id.radio_type2)
    RadioButton radioType2;
    @BindView(R.id.radio_type3)
    RadioButton radioType3;
    @BindView(R.id.goup_status)
    RadioGroup goupStatus;

    @BindView(R.id.tv_price_type)
    RequiredTextView tvPriceType;//付款方式必填
    /**
     * Made visible by the groupYaoshi listener in place of tvKeyRemark once any key option is
     * picked. This matches checkBaseInput, which requires editYaoRemark only when a key option is
     * checked.
     */
    @BindView(R.id.tv_key_remark_require)
    RequiredTextView tvKeyRemarkRequire;
    @BindView(R.id.tv_louceng)
    RequiredTextView tvLouCeng;

    @BindView(R.id.btn_cancle)
    Button btnCancle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.checkbox_kongtiao)
    AppCompatCheckBox checkboxKongtiao;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    @BindView(R.id.layout_loupan)
    LinearLayout layoutLoupan;
    @BindView(R.id.layout_choose_city)
    LinearLayout layoutChooseCity;
    @BindView(R.id.layout_loudong)
    LinearLayout layoutLoudong;
    @BindView(R.id.layout_size)
    LinearLayout layoutSize;
    @BindView(R.id.layout_wuye)
    LinearLayout layoutWuye;
    @BindView(R.id.layout_zhuangxiu)
    LinearLayout layoutZhuangxiu;
    @BindView(R.id.layout_jiegou)
    LinearLayout layoutJiegou;
    @BindView(R.id.layout_pay_type)
    LinearLayout layoutPayType;
    @BindView(R.id.layout_fuzu_type)
    LinearLayout layoutFuzuType;
    @BindView(R.id.layout_contact)
    LinearLayout layoutContact;
    @BindView(R.id.edit_fuzu_type)
    EditText editFuzuType;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    /**
     * Hidden by add once contactCount reaches 10. No code shown here makes it visible again.
     */
    @BindView(R.id.tv_add_contact)
    TextView tvAdd;
    @BindView(R.id.edit_yaoshi_remark)
    EditText editYaoRemark;
    @BindView(R.id.group_yaoshi)
    RadioGroup groupYaoshi;
    @BindView(R.id.tv_contact_phone)
    EditText tvContactPhone;
    @BindView(R.id.layout_room)
    LinearLayout layoutRoom;

    /**
     * Non-null only in edit mode. submit uses it to choose editRcaRoomForExpand over saveRcaRoom,
     * and initInputData reads every value it shows from it.
     */
    private RoomDetailBean mRoomDetail;
    /**
     * Passed as the "code" extra to the loupan and loudong pickers. It is set from the intent, a
     * city pick, the room detail or a draft, and is copied into request only in initView's fresh
     * branch and in saveInfo.
     */
    private String cityCode;//城市code 搜索楼盘用
    /**
     * Percentage of area counted as usable in the head-count estimates. It starts at 50 and is
     * replaced by editUse's watcher and by a draft's usage rate.
     */
    private double use = 50;//使用率
    /**
     * Scratch list rebuilt from the extra contact rows only, each time tv_manager is tapped, and
     * sent to DeleteActivity. It never holds the fixed first contact.
     */
    private List<RcaRoomRequest.RoomContactSaveFormsBean> contactList = new ArrayList<>();//联系人集合
    /**
     * Number shown on the newest contact row. It starts at 1 for the fixed first contact, so the
     * first added row shows 2; add hides tvAdd at 10, and the update_contact result resets it to 1
     * before renumbering.
     */
    private int contactCount = 1;
    /**
     * The single request that pickers, keepInfo and saveInfo fill. In add mode it can be the
     * object returned from the draft cache.
     */
    private RcaRoomRequest request;
    /**
     * Set at the end of the edit branch. It blocks the city, loupan, loudong and louceng pickers,
     * and makes back and the title-bar back leave without the draft dialog.
     */
    private boolean isEdit = false;
    /**
     * Only initInputData appends to it, joining the detail's floor names with 、. It is never
     * cleared.
     */
    private StringBuffer louceng = new StringBuffer();
    /**
     * True only after radio_type1 is checked and false for the other two rent ways. It is passed
     * to the floor picker as the danxuan extra; its default is false.
     */
    private boolean danxuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Installs listeners first, hides llZhuangxiu and layoutBenan, then takes one of three starts:
     * edit from the data extra, a restored draft, or a fresh request.
     */
    @Override
    public void initView() {
        super.initView();
        setListeners();//监听先于编辑、草稿回填设置，回填时监听生效
        llZhuangxiu.setVisibility(View.GONE);
        layoutBenan.setVisibility(View.GONE);
        mRoomDetail = (RoomDetailBean) getIntent().getSerializableExtra("data");
        if (mRoomDetail != null) {//编辑
            baseTitleBar.setBaseTitle("编辑房源");
            // Edit mode starts from an empty request. initInputData fills it from mRoomDetail,
            // including oldRoomNumber, roomNo and roomId, which only this mode sets.
            request = new RcaRoomRequest();
            initInputData();
            isEdit = true;
        } else {//新增
            baseTitleBar.setBaseTitle("新增房源");
            // A non-null result here is a request saved earlier by saveInfo. A successful add and
            // the dialog's cancel button store null, so the fresh branch runs on the next open.
            request = DataCacheUtil.getInstance(this).getRcaRequest();
            if (request != null) {
                initLastInput();
            } else {
                request = new RcaRoomRequest();
                // The structure enum gets a default, but editJiegou stays empty, so checkBaseInput
                // still asks for a structure pick before submit.
                request.setRoomStructureEnum("FLAT_BED");//平层
                // When the caller passes a cityId, the city is preset from the cityId, cityCode
                // and cityName extras, so the loupan picker's city check already passes. The
                // company still comes from queryCompany.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("cityId"))) {
                    request.setCityId(getIntent().getStringExtra("cityId"));
                    cityCode = getIntent().getStringExtra("cityCode");
                    request.setCityCode(cityCode);
                    editCity.setText(getIntent().getStringExtra("cityName"));
                    request.setCityName(editCity.getText().toString());
                }
                // The default company is fetched only for a fresh request; a restored draft
                // already carries its company id and name.
                queryCompany();
            }
            // Only in add mode is this activity registered on the title bar's left layout, which
            // routes that tap to onClick and so to the save-draft dialog.
            baseTitleBar.getLayoutLeft().setOnClickListener(this);
        }

    }

    private void setListeners() {
        // Size, property fee and floor height share DecimalDigitsInputFilter(2, 6), and both price
        // fields use (2, 10), so the parse calls below see text those filters allowed.
        editSize.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 6)});
        editWuye.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 6)});
        editCenGao.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 6)});
        editTotalPirce.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 10)});
        editPirce.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 10)});
        // df prints computed prices with at most two decimals and no trailing zeros. For example,
        // 8000.0 → "8000" and 66.6666 → "66.67". It is shared by all three watchers that write
        // prices.
        DecimalFormat df = new DecimalFormat("0.##");
        editSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes the head-count bounds as area × use / 100, divided by 6 for the minimum
            // and by 4 for the maximum, with Math.round. Example: area 100 and use 50 give 50
            // usable; 50/6 = 8.33 → 8 and 50/4 = 12.5 → 13.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    double area = Double.parseDouble(s.toString());
                    //按使用面积估算最少、最多人数
                    long result1 = Math.round(((area * use / 100) / 6));
                    editMinCount.setText(result1 + "");
                    long result2 = Math.round(((area * use / 100) / 4));
                    editMaxCount.setText(result2 + "");
                    // When a unit price is present, the total is rebuilt as unit × area, e.g. 80 ×
                    // 100 → "8000". This setText does not come back here through the total
                    // watcher, which returns unless editTotalPirce itself has focus.
                    if (!TextUtils.isEmpty(editPirce.getText().toString())) {//根据单价和面积计算总价
                        double unitPrice = Double.parseDouble(editPirce.getText().toString());
                        double totalPrice = unitPrice * area;
                        editTotalPirce.setText(df.format(totalPrice));
                    }
                } else {
                    // Clearing the size blanks both counts but leaves both price fields as they
                    // were.
                    editMinCount.setText("");
                    editMaxCount.setText("");
                }

            }
        });
        editTotalPirce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Turns a typed total into a unit price by dividing by the area. It is the reverse of
            // the editPirce watcher, and the focus guard keeps each from answering the other's
            // setText.
            @Override
            public void afterTextChanged(Editable s) {
                // This check comes before the focus check, so the toast also appears when code
                // sets the total while editSize is empty, for example during a refill.
                if (TextUtils.isEmpty(editSize.getText().toString())) {
                    ToastUtils.showShort(mContext, "请先输入面积");
                    return;
                }
                // Only changes made while this field has focus go on. editPirce's watcher writes
                // this field while editPirce holds focus; without this guard the two watchers
                // would keep rewriting each other.
                if (!editTotalPirce.hasFocus()) {//防止递归
                    return;
                }
                // An empty or zero total leaves the unit price alone. Example: total 8000 over
                // area 120 → 66.666… → shown as "66.67".
                if (!TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString()) > 0) {
                    double area = Double.parseDouble(editSize.getText().toString());
                    double totalPrice = Double.parseDouble(s.toString());
                    double unitPrice = totalPrice / area;
                    editPirce.setText(df.format(unitPrice));
                }

            }
        });
        editPirce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Mirror of the total watcher, with no toast when the area is missing. With an area
            // and focus on editPirce, total = unit × area, e.g. 66.67 × 120 = 8000.4 → "8000.4".
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(editSize.getText().toString())) {
                    return;
                }
                if (!editPirce.hasFocus()) {//防止递归
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    double area = Double.parseDouble(editSize.getText().toString());
                    double unitPrice = Double.parseDouble(s.toString());
                    double totalPrice = unitPrice * area;
                    editTotalPirce.setText(df.format(totalPrice));
                }

            }
        });
        editUse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Stores the typed percentage in use; an empty field keeps the last value. It redoes
            // the counts with the same rounding as the size watcher, e.g. area 100 at use 80 →
            // 80/6 = 13.3 → 13 and 80/4 = 20.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    use = Double.parseDouble(s.toString());
                }
                if (!TextUtils.isEmpty(editSize.getText().toString())) {
                    double area = Double.parseDouble(editSize.getText().toString());
                    long result1 = Math.round(((area * use / 100) / 6));
                    editMinCount.setText(result1 + "");
                    long result2 = Math.round(((area * use / 100) / 4));
                    editMaxCount.setText(result2 + "");
                }

            }
        });
        // Fires for user taps and also for the groupType.check calls in initInputData and
        // initLastInput. Those refills therefore pass through the same resets of editRoom and
        // editLoucen, which is why they write the room number after checking a rent way.
        groupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For a single room the room number is typed, so any fixed text left by another
                // choice is cleared. Setting danxuan makes the next floor pick single-choice.
                if (checkedId == R.id.radio_type1) {//单间 房间号要填 楼盘、楼栋–至少选一层
                    editRoom.setEnabled(true);
                    editRoom.setText("");
                    editRoom.setTextColor(getResources().getColor(R.color.text_color2));
                    danxuan = true;
                    // A 、 in the floor text means several floors were picked, since
                    // onActivityResult and initInputData join names with it. Only then are the
                    // text and the request's floors cleared; a single floor is kept.
                    if (editLoucen.getText().toString().contains("、")) {//如果已使用了多选 切换成单选的时候清空
                        editLoucen.setText("");
                        request.getFloors().clear();
                    }
                    editLoucen.setHint("请选择楼层");
                    editLoucen.setEnabled(true);
                } else if (checkedId == R.id.radio_type2) {//楼层不用选 楼盘、楼栋必填
                    editRoom.setText("整栋");
                    editRoom.setEnabled(false);
                    editRoom.setTextColor(getResources().getColor(R.color.text_gray2));
                    editLoucen.setText("");
                    editLoucen.setHint("放租方式为整栋,无需选择楼层");
                    editLoucen.setHintTextColor(getResources().getColor(R.color.text_gray2));
                    editLoucen.setEnabled(false);
                    if (request.getFloors() != null) {
                        request.getFloors().clear();
                    }
                    danxuan = false;
                } else if (checkedId == R.id.radio_type3) {//房间号不用填  楼盘、楼栋、楼层必填
                    editRoom.setText("整层");
                    editRoom.setEnabled(false);
                    editRoom.setTextColor(getResources().getColor(R.color.text_gray2));
                    editLoucen.setHint("请选择楼层");
                    editLoucen.setEnabled(true);
                    danxuan = false;
                }
            }
        });

        //是否有钥匙
        groupYaoshi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Any key choice, yes or no, swaps tvKeyRemark for the required marker. From then on
            // checkBaseInput demands editYaoRemark.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tvKeyRemark.setVisibility(View.GONE);
                tvKeyRemarkRequire.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 控件点击事件
     */
    public void layoutClick(View v) {
        // Routes taps by view id. Most cases start TypeListActivity with a title extra under a
        // request code that onActivityResult handles; the Intent is built up front but only picker
        // cases start it. The city, loupan, loudong and louceng pickers do nothing in edit mode,
        // and each needs the choice before it to have set its id in request first.
        int id = v.getId();
        Intent intent = new Intent(this, TypeListActivity.class);
        switch (id) {
            case R.id.layout_pro_type://房源类型
            case R.id.edit_pro_type:
                intent.putExtra("title", "房源类型");
                startActivityForResult(intent, ApiConstants.choose_build_type);
                break;
            // Toggles layoutMore and flips tvInputMore's label to match the state it will switch
            // to next.
            case R.id.tv_input_more:
                if (layoutMore.getVisibility() == View.GONE) {
                    layoutMore.setVisibility(View.VISIBLE);
                    tvInputMore.setText("编辑基本信息");
                } else {
                    layoutMore.setVisibility(View.GONE);
                    tvInputMore.setText("完善更多房源信息");
                }
                break;
            case R.id.layout_choose_city://城市
            case R.id.edit_city:
                if (!isEdit) {
                    intent.putExtra("title", "选择城市");
                    startActivityForResult(intent, ApiConstants.choose_city);
                }
                break;
            case R.id.layout_loupan://楼盘
            case R.id.edit_loupan:
                if (!isEdit) {
                    // Both a city id and a company id are required before searching. The picker
                    // receives the company id, cityCode and the isNoraml flag together.
                    if (TextUtils.isEmpty(request.getCityId())) {
                        ToastUtils.showShort(this, "请选择城市");
                        return;
                    }
                    if (TextUtils.isEmpty(request.getRentalCompanyId())) {
                        ToastUtils.showShort(this, "请选择包租公司");
                        return;
                    }
                    intent.putExtra("rentalCompanyId", request.getRentalCompanyId());
                    intent.putExtra("isNoraml", true);//标记是搜索普通房源
                    intent.putExtra("title", "搜索楼盘");
                    intent.putExtra("code", cityCode);
                    startActivityForResult(intent, ApiConstants.choose_loupan);
                }
                break;
            case R.id.layout_loudong://楼栋
            case R.id.edit_loudong:
                if (!isEdit) {
                    // gardenId is set only by a loupan pick or by the refill methods. Without it
                    // the building picker cannot be opened.
                    if (TextUtils.isEmpty(request.getGardenId())) {
                        ToastUtils.showShort(this, "请选择楼盘");
                        return;
                    }
                    intent.putExtra("title", "选择楼栋");
                    intent.putExtra("code", cityCode);
                    intent.putExtra("gardenId", request.getGardenId());
                    startActivityForResult(intent, ApiConstants.choose_loudong);
                }
                break;
            case R.id.layout_louceng://楼层
            case R.id.edit_loucen:
                if (!isEdit) {
                    // buildingId comes from a loudong pick or from the room detail. The picker
                    // gets it to list that building's floors.
                    if (TextUtils.isEmpty(request.getBuildingId())) {
                        ToastUtils.showShort(this, "请选择楼栋");
                        return;
                    }
                    intent.putExtra("title", "选择楼层");
                    intent.putExtra("buildingId", request.getBuildingId());
                    // danxuan tells the picker whether only one floor may be chosen, which happens
                    // for radio_type1 only.
                    intent.putExtra("danxuan", danxuan);
                    startActivityForResult(intent, ApiConstants.choose_loucen);
                }
                break;
            case R.id.layout_zhuangxiu://装修

            case R.id.edit_zhuangxiu:
                intent.putExtra("title", "装修类型");
                startActivityForResult(intent, ApiConstants.choose_zhuangxiu);
                break;
            case R.id.layout_jiegou://结构
            case R.id.edit_jiegou:
                intent.putExtra("title", "房屋结构");
                startActivityForResult(intent, ApiConstants.choose_jiegou);
                break;
            case R.id.layout_pay_type://付押方式
            case R.id.edit_pay_type:
                intent.putExtra("title", "押付方式");
                startActivityForResult(intent, ApiConstants.choose_pay_type);
                break;
            case R.id.layout_fuzu_type://付租方式
            case R.id.edit_fuzu_type:
                intent.putExtra("title", "付租方式");
                startActivityForResult(intent, ApiConstants.choose_fuzu_type);
                break;
            case R.id.tv_add_contact://新增联系人
                // Passing nulls adds a blank, numbered row.
                add(null, null);
                break;
            case R.id.layout_company://包租公司
            case R.id.tv_company:
                intent.putExtra("title", "选择公司");
                startActivityForResult(intent, ApiConstants.choose_company);
                break;
            case R.id.layout_direction://朝向
            case R.id.tv_direction:
                intent.putExtra("title", "选择朝向");
                startActivityForResult(intent, ApiConstants.choose_driection);
                break;
            case R.id.layout_zuning://租赁税
            case R.id.tv_zuning:
                intent.putExtra("title", "租赁税");
                startActivityForResult(intent, ApiConstants.choose_zuning);
                break;
            // Collects only the extra rows under layoutContact, not the fixed first-contact
            // fields, each tagged PASSENGER, and hands the list to DeleteActivity.
            case R.id.tv_manager://管理联系人
                contactList.clear();
                int childCount = layoutContact.getChildCount();
                if (childCount > 0) {
                    for (int i = 0; i < childCount; i++) {
                        View inflate = layoutContact.getChildAt(i);
                        EditText tvName = inflate.findViewById(R.id.tv_contact_name);
                        EditText tvPhone = inflate.findViewById(R.id.tv_contact_phone);
                        RcaRoomRequest.RoomContactSaveFormsBean bean = new RcaRoomRequest.RoomContactSaveFormsBean();
                        bean.setRoomContactRelationEnum("PASSENGER");
                        bean.setName(tvName.getText().toString());
                        bean.setPhone(tvPhone.getText().toString());
                        contactList.add(bean);
                    }
                }
                Intent deleteIntent = new Intent(this, DeleteActivity.class);
                // Contacts go to DeleteActivity as JSON; the list that comes back under
                // update_contact replaces all extra rows.
                deleteIntent.putExtra("json", new Gson().toJson(contactList));
                startActivityForResult(deleteIntent, ApiConstants.update_contact);
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_cancle:
                finish();
                break;
        }
    }

    /**
     * 新增联系人
     */
    public void add(String name, String phone) {
        // Inflates one item_contact row into layoutContact and numbers it with contactCount, which
        // is incremented first: with only the fixed contact present, the new row shows 2. Name and
        // phone are filled only when non-empty, so add(null, null) gives a blank row. At the tenth
        // contact tvAdd is hidden; nothing else in this method limits the count.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_contact, null);
        layoutContact.addView(inflate);
        contactCount++;
        TextView tvCount = inflate.findViewById(R.id.tv_number);
        EditText tvName = inflate.findViewById(R.id.tv_contact_name);
        EditText tvPhone = inflate.findViewById(R.id.tv_contact_phone);
        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        }
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }
        tvCount.setText(contactCount + "");
        if (contactCount == 10) {
            tvAdd.setVisibility(View.GONE);
        }
    }

    /**
     * 提交
     */
    public void submit() {
        // Validation must pass before keepInfo copies the form into request, and the full request
        // JSON is then logged under the okhttp tag. mRoomDetail decides which endpoint receives
        // it.
        if (!checkBaseInput()) {
            return;
        }
        keepInfo();
        Log.i("okhttp", new Gson().toJson(request));
        if (mRoomDetail != null) {
            // An edit that succeeds returns RESULT_OK and closes. A failure only shows the server
            // message and leaves the form as it is for another try.
            ApiRequest.editRcaRoomForExpand(this, request, new MyObserver<Boolean>(this) {
                @Override
                public void onSuccess(Boolean bean) {
                    ToastUtils.showShort(mContext, "保存成功");
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    ToastUtils.showShort(mContext, errorMsg);
                }
            });
        } else {//新增
            ApiRequest.saveRcaRoom(this, request, new MyObserver<Boolean>(this) {
                @Override
                public void onSuccess(Boolean bean) {
                    ToastUtils.showShort(mContext, "新增成功");
                    // Only a successful add clears the draft cache, so an add that fails leaves
                    // any earlier saved draft in place for the next open.
                    DataCacheUtil.getInstance(mContext).saveRcaRquest(null);//清空缓存
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    ToastUtils.showShort(mContext, errorMsg);
                }
            });
        }
    }

    /**
     * 保持基本信息
     */
    public void keepInfo() {
        //保存基本信息
        if (goupStatus.getCheckedRadioButtonId() == R.id.radio_zu_yes) {//在租
            // keepInfo copies the current views into request, skipping empty text fields, so
            // values already in request (from a draft or an earlier call) survive. Status maps
            // radio_zu_yes to RENT and every other state, including nothing checked, to RENTED.
            request.setRoomStatusEnum("RENT");
        } else {
            request.setRoomStatusEnum("RENTED");
        }
        // With no rent way checked, request keeps its earlier rent-way value. checkBaseInput has
        // already refused that case before submit.
        if (groupType.getCheckedRadioButtonId() == R.id.radio_type1) {
            request.setRoomRentWayEnum("ROOM");
        } else if (groupType.getCheckedRadioButtonId() == R.id.radio_type2) {
            request.setRoomRentWayEnum("BUILDING");
        } else if (groupType.getCheckedRadioButtonId() == R.id.radio_type3) {
            request.setRoomRentWayEnum("FLOOR");
        }
        request.setRoomNumber(editRoom.getText().toString());
        if (!TextUtils.isEmpty(editSize.getText().toString())) {
            request.setCoveredArea(Double.parseDouble(editSize.getText().toString()));
        }
        if (!TextUtils.isEmpty(editWuye.getText().toString())) {
            request.setPropertyFee(Double.parseDouble(editWuye.getText().toString()));
        }
        //是否含空调费
        if (checkboxKongtiao.isChecked()) {
            request.setIncludeAirConditioningFee(true);
        } else {
            request.setIncludeAirConditioningFee(false);
        }
        if (!TextUtils.isEmpty(editPirce.getText().toString())) {
            request.getRoomRentSaveForm().setUnitPrice(Double.parseDouble(editPirce.getText().toString()));
        }
        if (!TextUtils.isEmpty(editTotalPirce.getText().toString())) {
            request.getRoomRentSaveForm().setPrice(Double.parseDouble(editTotalPirce.getText().toString()));
        }
        if (!TextUtils.isEmpty(editFreeDay.getText().toString())) {
            // Free days and the tenancy amount are parsed as int, while size, fee, prices and the
            // increase point are parsed as double.
            request.getRoomRentSaveForm().setFreeDays(Integer.parseInt(editFreeDay.getText().toString()));
        }
        if (!TextUtils.isEmpty(editMinDay.getText().toString())) {
            request.getRoomRentSaveForm().setRoomTenancyAmount(Integer.parseInt(editMinDay.getText().toString()));
        }
        if (!TextUtils.isEmpty(editPoint.getText().toString())) {
            request.getRoomRentSaveForm().setIncreasePoint(Double.parseDouble(editPoint.getText().toString()));
        }
        if (!TextUtils.isEmpty(editPointRemark.getText().toString())) {
            request.getRoomRentSaveForm().setIncreasePointRemark(editPointRemark.getText().toString());
        }
        if (!TextUtils.isEmpty(editYongJin.getText().toString())) {
            request.setCommissionContent(editYongJin.getText().toString());
        }
        //更多信息
        if (groupDianti.getCheckedRadioButtonId() == R.id.radio_dianti_yes) {
            // Elevator, water, record and key type are written only when one of their two radios
            // is checked; otherwise request keeps what it had.
            request.setElevator(true);
        } else if (groupDianti.getCheckedRadioButtonId() == R.id.radio_dianti_no) {
            request.setElevator(false);
        }
        if (!TextUtils.isEmpty(editUse.getText().toString())) {
            // usageRate is sent as an int parse of editUse, while the field use holds a double
            // parsed from the same text.
            request.setUsageRate(Integer.parseInt(editUse.getText().toString()));
        }

        if (!TextUtils.isEmpty(editCenGao.getText().toString())) {
            request.setFloorHeight(editCenGao.getText().toString());
        }
        if (!TextUtils.isEmpty(editGongWeiCount.getText().toString())) {
            request.setOfficePattern(Integer.parseInt(editGongWeiCount.getText().toString()));
        }
        if (!TextUtils.isEmpty(editBgs.getText().toString())) {
            request.setOpenPattern(Integer.parseInt(editBgs.getText().toString()));
        }
        if (groupWater.getCheckedRadioButtonId() == R.id.radio_water_yes) {
            request.setWater(true);
        } else if (groupWater.getCheckedRadioButtonId() == R.id.radio_Water_no) {
            request.setWater(false);
        }
        if (groupZuling.getCheckedRadioButtonId() == R.id.radio_zuling_yes) {
            request.setRecord(true);
        } else if (groupZuling.getCheckedRadioButtonId() == R.id.radio_zuling_no) {
            request.setRecord(false);
        }
        if (groupYaoshi.getCheckedRadioButtonId() == R.id.radio_yaoshi_yes) {
            // The yes radio maps to KEY and the no radio to PASSWORD. initInputData and
            // initLastInput map KEY back to yes and any other non-empty value to no.
            request.setKeyTypeEnum("KEY");//YES有
        } else if (groupYaoshi.getCheckedRadioButtonId() == R.id.radio_yaoshi_no) {
            request.setKeyTypeEnum("PASSWORD");
        }
        if (!TextUtils.isEmpty(editYaoRemark.getText().toString())) {
            request.setKeyRemark(editYaoRemark.getText().toString());
        }
        //保存联系人
        request.getRoomContactSaveForms().clear();
        // Contacts are rebuilt on every call: the list is cleared, the fixed first contact goes
        // first, then each extra row in view order, all tagged PASSENGER. An empty first-contact
        // field leaves that property unset, while extra rows always copy their text, even when
        // empty.
        RcaRoomRequest.RoomContactSaveFormsBean firstContact = new RcaRoomRequest.RoomContactSaveFormsBean();
        firstContact.setRoomContactRelationEnum("PASSENGER");
        if (!TextUtils.isEmpty(tvContactName.getText().toString())) {
            firstContact.setName(tvContactName.getText().toString());
        }
        if (!TextUtils.isEmpty(tvContactPhone.getText().toString())) {
            firstContact.setPhone(tvContactPhone.getText().toString());
        }
        request.getRoomContactSaveForms().add(firstContact);
        int childCount = layoutContact.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View inflate = layoutContact.getChildAt(i);
                EditText tvName = inflate.findViewById(R.id.tv_contact_name);
                EditText tvPhone = inflate.findViewById(R.id.tv_contact_phone);
                RcaRoomRequest.RoomContactSaveFormsBean bean = new RcaRoomRequest.RoomContactSaveFormsBean();
                bean.setRoomContactRelationEnum("PASSENGER");
                bean.setName(tvName.getText().toString());
                bean.setPhone(tvPhone.getText().toString());
                request.getRoomContactSaveForms().add(bean);
            }
        }
    }

    /**
     * 获取包租公司
     */
    public void queryCompany() {
        // Requests the company list and takes the first entry as the default, writing its id and
        // name into request and its name into tvCompany. An empty list or a failure leaves the
        // company unset, and checkBaseInput then stops on the empty tvCompany.
        ApiRequest.selectRentalCompanyForThirdPartyPerson(this, new MyObserver<List<TypeBean>>(this) {
            @Override
            public void onSuccess(List<TypeBean> bean) {
                if (bean.size() > 0) {
                    tvCompany.setText(bean.get(0).getName());
                    request.setRentalCompanyId(bean.get(0).getId());
                    request.setRentalCompanyName(bean.get(0).getName());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    /**
     * Only RESULT_OK results are handled. Each case writes the picked name into its view and the
     * picked id into request, so display and request stay in step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ApiConstants.choose_city: //解析选择城市
                    // A different city clears the estate, building and floor texts, because they
                    // belong to the old city; the same city keeps them.
                    if (!editCity.getText().toString().equals(data.getStringExtra("name"))) {
                        editLoupan.setText("");
                        editLoudong.setText("");
                        editLoucen.setText("");
                    }
                    editCity.setText(data.getStringExtra("name"));
                    request.setCityId(data.getStringExtra("id"));
                    request.setCityName(data.getStringExtra("name"));
                    cityCode = data.getStringExtra("code");
                    break;
                case ApiConstants.choose_loupan: //选择楼盘
                    String loupan = data.getStringExtra("name");
                    // Picking the same loupan name again changes nothing and keeps the loudong and
                    // louceng texts. A different one updates gardenId and clears the texts below
                    // it.
                    if (!loupan.equals(editLoupan.getText().toString())) {
                        editLoupan.setText(data.getStringExtra("name"));
                        request.setGardenId(data.getStringExtra("id"));
                        editLoudong.setText("");//注:一定要在这里初始化
                        editLoucen.setText("");
                    }
                    break;

                case ApiConstants.choose_zhuangxiu: //解析装修类型
                    editZhuangxiu.setText(data.getStringExtra("name"));
                    request.setRoomDecorationEnum(data.getStringExtra("id"));
                    break;
                case ApiConstants.choose_zuning: //解析租赁税
                    tvZuning.setText(data.getStringExtra("name"));
                    request.setRoomLeaseTaxEnum(data.getStringExtra("id"));
                    break;

                case ApiConstants.choose_pay_type: //解析押付方式
                    editPayType.setText(data.getStringExtra("name"));
                    request.getRoomRentSaveForm().setRoomPaymentWayEnum(data.getStringExtra("id"));
                    break;
                case ApiConstants.choose_fuzu_type: //解析付租方式
                    editFuzuType.setText(data.getStringExtra("name"));
                    request.getRoomRentSaveForm().setRoomPaymentMoneyEnum(data.getStringExtra("id"));
                    break;
                case ApiConstants.choose_loudong: //选择楼栋
                    //注:如果选的楼栋一样,则无需清空下面数据
                    if (!editLoudong.getText().toString().equals(data.getStringExtra("name"))) {
                        editLoudong.setText(data.getStringExtra("name"));
                        request.setBuildingId(data.getStringExtra("id"));
                        editLoucen.setText("");
                    }
                    break;
                case ApiConstants.choose_loucen: //选择楼层
                    // Each picked TypeBean becomes a FloorsBean, and the names are joined with 、
                    // and no trailing separator, e.g. names A, B, C → "A、B、C". A null chooseList
                    // leaves both the text and the request's floors unchanged.
                    StringBuffer sb = new StringBuffer();
                    List<RcaRoomRequest.FloorsBean> list = new ArrayList<>();
                    List<TypeBean> chooseList = (List<TypeBean>) data.getSerializableExtra("chooseList");//单选只有一个元素
                    if (chooseList != null) {
                        for (int i = 0; i < chooseList.size(); i++) {
                            RcaRoomRequest.FloorsBean fb = new RcaRoomRequest.FloorsBean();
                            fb.setId(chooseList.get(i).getId());
                            fb.setMore(chooseList.get(i).getMore());
                            fb.setName(chooseList.get(i).getName());
                            list.add(fb);
                            if (i == chooseList.size() - 1) {
                                sb.append(chooseList.get(i).getName());
                            } else {
                                sb.append(chooseList.get(i).getName() + "、");
                            }
                        }
                        editLoucen.setText(sb);
                        request.setFloors(list);
                    }
                    break;
                case ApiConstants.choose_jiegou: //解析房屋结构
                    editJiegou.setText(data.getStringExtra("name"));
                    request.setRoomStructureEnum(data.getStringExtra("id"));
                    break;
                case ApiConstants.choose_company: //选择公司
                    tvCompany.setText(data.getStringExtra("name"));
                    request.setRentalCompanyId(data.getStringExtra("id"));
                    request.setRentalCompanyName(data.getStringExtra("name"));
                    break;
                case ApiConstants.choose_driection: //选择朝向
                    tvDirection.setText(data.getStringExtra("name"));
                    request.setRoomDirectionEnum(data.getStringExtra("id"));
                    break;
                case ApiConstants.update_contact: //删除联系人
                    String json = data.getStringExtra("json");
                    List<RcaRoomRequest.RoomContactSaveFormsBean> contacts = new Gson().fromJson(json, new TypeToken<List<RcaRoomRequest.RoomContactSaveFormsBean>>() {
                    }.getType());
                    // The returned list replaces every extra row. contactCount restarts at 1, so
                    // rows are renumbered 2, 3, … in list order.
                    layoutContact.removeAllViews();
                    contactCount = 1;
                    for (RcaRoomRequest.RoomContactSaveFormsBean bean : contacts) {
                        View inflate = LayoutInflater.from(this).inflate(R.layout.item_contact, null);
                        EditText tvName = inflate.findViewById(R.id.tv_contact_name);
                        EditText tvPhone = inflate.findViewById(R.id.tv_contact_phone);
                        TextView tvCount = inflate.findViewById(R.id.tv_number);
                        tvName.setText(bean.getName());
                        tvPhone.setText(bean.getPhone());
                        layoutContact.addView(inflate);
                        contactCount++;
                        tvCount.setText(contactCount + "");
                    }
                    break;
            }
        }
    }

    /**
     * 校验输入
     */
    public boolean checkBaseInput() {
        // Checks fields in form order and stops at the first missing one with a toast naming it.
        // It reads view texts, not request fields, so a field that shows text counts as filled.
        if (groupType.getCheckedRadioButtonId() != R.id.radio_type1 && groupType.getCheckedRadioButtonId() != R.id.radio_type2 && groupType.getCheckedRadioButtonId() != R.id.radio_type3) {
            ToastUtils.showShort(this, "请选择放租方式");
            return false;
        }
        if (TextUtils.isEmpty(editCity.getText().toString())) {
            ToastUtils.showShort(this, "请选择城市");
            return false;
        }
        if (TextUtils.isEmpty(tvCompany.getText().toString())) {
            ToastUtils.showShort(this, "请选择包租公司");
            return false;
        }
        if (TextUtils.isEmpty(editLoupan.getText().toString())) {
            ToastUtils.showShort(this, "请选择楼盘");
            return false;
        }
        if (TextUtils.isEmpty(editLoudong.getText().toString())) {
            ToastUtils.showShort(this, "请选择楼栋");
            return false;
        }
        // A whole building (radio_type2) needs no floor; the other two rent ways need text in
        // editLoucen.
        if (TextUtils.isEmpty(editLoucen.getText().toString()) && groupType.getCheckedRadioButtonId() != R.id.radio_type2) {
            ToastUtils.showShort(this, "请选择楼层");
            return false;
        }
        // For radio_type2 and radio_type3 the groupType listener fills editRoom, so this check
        // mainly matters for radio_type1.
        if (TextUtils.isEmpty(editRoom.getText().toString())) {
            ToastUtils.showShort(this, "请输入房号");
            return false;
        }
        if (TextUtils.isEmpty(editSize.getText().toString())) {
            ToastUtils.showShort(this, "请输入面积");
            return false;
        }
        if (TextUtils.isEmpty(editZhuangxiu.getText().toString())) {
            ToastUtils.showShort(this, "请选择装修");
            return false;
        }
        if (TextUtils.isEmpty(editJiegou.getText().toString())) {
            ToastUtils.showShort(this, "请选择房屋结构");
            return false;
        }
        if (TextUtils.isEmpty(editWuye.getText().toString())) {
            ToastUtils.showShort(this, "请输入物业费");
            return false;
        }
        if (TextUtils.isEmpty(editTotalPirce.getText().toString())) {
            ToastUtils.showShort(this, "请输入总价");
            return false;
        }
        if (TextUtils.isEmpty(editPirce.getText().toString())) {
            ToastUtils.showShort(this, "请输入单价");
            return false;
        }
        if (TextUtils.isEmpty(editPayType.getText().toString())) {
            ToastUtils.showShort(this, "请选择付押方式");
            return false;
        }
        if (TextUtils.isEmpty(editFuzuType.getText().toString())) {
            ToastUtils.showShort(this, "请选择付租方式");
            return false;
        }
        // Both name and phone of the fixed first contact are required; the extra rows are not
        // checked.
        if (TextUtils.isEmpty(tvContactName.getText().toString()) || TextUtils.isEmpty(tvContactPhone.getText().toString())) {
            ToastUtils.showShort(this, "请完善联系人信息");
            return false;
        }
        if (groupYaoshi.getCheckedRadioButtonId() == R.id.radio_yaoshi_yes || groupYaoshi.getCheckedRadioButtonId() == R.id.radio_yaoshi_no) {//已选择钥匙类型
            if (TextUtils.isEmpty(editYaoRemark.getText().toString())) {
                ToastUtils.showShort(this, "请填写钥匙备注");
                return false;
            }
        }
        return true;
    }

    /**
     * 编辑录入信息
     */
    public void initInputData() {
        // Copies an existing room into the views and request. The picker arrows are hidden because
        // isEdit blocks those pickers. The rent way is checked before the room number is written,
        // because groupType.check runs the listener that resets editRoom, and the two other rent
        // ways are then disabled.
        ivCity.setVisibility(View.GONE);
        ivCompany.setVisibility(View.GONE);
        ivLoupan.setVisibility(View.GONE);
        ivLoudong.setVisibility(View.GONE);
        ivLouceng.setVisibility(View.GONE);
        request.setOldRoomNumber(mRoomDetail.getRoomNumber());
        request.setRoomNo(mRoomDetail.getRoomNo());
        request.setRoomId(mRoomDetail.getRoomId());
        // Status values other than RENT and RENTED leave goupStatus unchecked, which keepInfo
        // later sends as RENTED.
        if (mRoomDetail.getRoomStatusEnum().equals("RENT")) {
            goupStatus.check(R.id.radio_zu_yes);
        } else if (mRoomDetail.getRoomStatusEnum().equals("RENTED")) {
            goupStatus.check(R.id.radio_zu_no);
        }
        if (mRoomDetail.getRoomRentWayEnum().equals("ROOM")) {
            groupType.check(R.id.radio_type1);
            //放租类型不可更改
            radioType2.setEnabled(false);
            radioType3.setEnabled(false);
        } else if (mRoomDetail.getRoomRentWayEnum().equals("BUILDING")) {
            groupType.check(R.id.radio_type2);
            //放租类型不可更改
            editRoom.setEnabled(false);
            radioType1.setEnabled(false);
            radioType3.setEnabled(false);
        } else if (mRoomDetail.getRoomRentWayEnum().equals("FLOOR")) {
            groupType.check(R.id.radio_type3);
            //放租类型不可更改
            editRoom.setEnabled(false);
            radioType1.setEnabled(false);
            radioType2.setEnabled(false);
        }
        if (mRoomDetail.getRentCompany() != null) {
            tvCompany.setText(mRoomDetail.getRentCompany().getRentalCompanyName());
            request.setRentalCompanyId(mRoomDetail.getRentCompany().getRentalCompanyId());
            request.setRentalCompanyName(mRoomDetail.getRentCompany().getRentalCompanyName());
        }
        editCity.setText(mRoomDetail.getCityName());
        request.setCityId(mRoomDetail.getCityId());
        request.setCityName(mRoomDetail.getCityName());
        cityCode = mRoomDetail.getCityCode();

        editLoupan.setText(mRoomDetail.getGardenName());
        request.setGardenId(mRoomDetail.getGardenId());
        editLoudong.setText(mRoomDetail.getBuildingName());
        request.setBuildingId(mRoomDetail.getBuildingId());

        // Joins the floor names the same way the floor picker result does, so the groupType
        // listener's 、 test works on edited rooms too.
        for (int i = 0; i < mRoomDetail.getFloors().size(); i++) {
            RoomDetailBean.FloorsBean flBean = mRoomDetail.getFloors().get(i);
            if (i == mRoomDetail.getFloors().size() - 1) {
                louceng.append(flBean.getName());
            } else {
                louceng.append(flBean.getName() + "、");
            }
        }
        editLoucen.setText(louceng);
        List<RcaRoomRequest.FloorsBean> floors = new ArrayList<>();//回填已有楼层
        for (RoomDetailBean.FloorsBean ft : mRoomDetail.getFloors()) {
            RcaRoomRequest.FloorsBean fb = new RcaRoomRequest.FloorsBean();
            fb.setId(ft.getId());
            fb.setMore(ft.getMore());
            fb.setName(ft.getName());
            floors.add(fb);
        }
        request.setFloors(floors);
        editRoom.setText(mRoomDetail.getRoomNumber());
        // Setting editSize fires its watcher while use is still 50. The counts below then
        // overwrite it with int truncation, e.g. area 100 → 50/6 = 8.33 → 8 and 50/4 = 12.5 → 12.
        // If the room has a usage rate, setting editUse later reruns the counts with rounding at
        // that rate.
        editSize.setText(mRoomDetail.getCoveredArea() + "");
        double area = mRoomDetail.getCoveredArea();
        int result1 = (int) ((area * use / 100) / 6);
        editMinCount.setText(result1 + "");
        int result2 = (int) ((area * use / 100) / 4);
        editMaxCount.setText(result2 + "");
        editZhuangxiu.setText(mRoomDetail.getRoomDecorationEnumDesc());
        request.setRoomDecorationEnum(mRoomDetail.getRoomDecorationEnum());
        editJiegou.setText(mRoomDetail.getRoomStructureEnumDesc());
        request.setRoomStructureEnum(mRoomDetail.getRoomStructureEnum());
        editWuye.setText(mRoomDetail.getPropertyFee());
        if (mRoomDetail.isIncludeAirConditioningFee()) {
            checkboxKongtiao.setChecked(true);
        } else {
            checkboxKongtiao.setChecked(false);
        }
        tvDirection.setText(mRoomDetail.getRoomDirectionEnumDesc());
        request.setRoomDirectionEnum(mRoomDetail.getRoomDirectionEnum());

        // A null Boolean leaves its radio group unchecked, so keepInfo will not set that field
        // either.
        if (mRoomDetail.isElevator() != null) {
            groupDianti.check(mRoomDetail.isElevator() ? R.id.radio_dianti_yes : R.id.radio_dianti_no);
        }
        tvZuning.setText(mRoomDetail.getRoomLeaseTaxEnumDesc());
        request.setRoomLeaseTaxEnum(mRoomDetail.getRoomLeaseTaxEnum());
        if (mRoomDetail.isRecord() != null) {
            groupZuling.check(mRoomDetail.isRecord() ? R.id.radio_zuling_yes : R.id.radio_zuling_no);
        }
        if (mRoomDetail.getUsageRate() != null) {
            editUse.setText(mRoomDetail.getUsageRate() + "");
        }

        editCenGao.setText(mRoomDetail.getFloorHeight());
        if (mRoomDetail.getOfficePattern() != null) {
            editGongWeiCount.setText(mRoomDetail.getOfficePattern() + "");
        }
        if (mRoomDetail.getOpenPattern() != null) {
            editBgs.setText(mRoomDetail.getOpenPattern() + "");
        }
        if (mRoomDetail.isWater() != null) {
            groupWater.check(mRoomDetail.isWater() ? R.id.radio_water_yes : R.id.radio_Water_no);
        }
        //钥匙
        if (!TextUtils.isEmpty(mRoomDetail.getKeyTypeEnum())) {
            // Any non-empty key type other than KEY checks the no radio. This also fires the
            // groupYaoshi listener, which shows the required marker for the remark.
            if (mRoomDetail.getKeyTypeEnum().equals("KEY")) {
                groupYaoshi.check(R.id.radio_yaoshi_yes);
            } else {
                groupYaoshi.check(R.id.radio_yaoshi_no);
            }
        }
        editYaoRemark.setText(mRoomDetail.getKeyRemark());
        //更多信息
        RoomDetailBean.RoomRentInfoModelBean roomRentInfoModel = mRoomDetail.getRoomRentInfoModel();
        if (roomRentInfoModel != null) {
            // Neither price field has focus during this fill, so both price watchers return early
            // and do not recompute one price from the other.
            editTotalPirce.setText(roomRentInfoModel.getPrice() + "");//先填总价,再填单价
            // The stored unit price is shown as it is, so saving keeps it unchanged.
            editPirce.setText(roomRentInfoModel.getUnitPrice() + "");
            editPayType.setText(roomRentInfoModel.getRoomPaymentWayEnumDesc());
            request.getRoomRentSaveForm().setRoomPaymentWayEnum(roomRentInfoModel.getRoomPaymentWayEnum());
            editFuzuType.setText(roomRentInfoModel.getRoomPaymentMoneyEnumDesc());
            request.getRoomRentSaveForm().setRoomPaymentMoneyEnum(roomRentInfoModel.getRoomPaymentMoneyEnum());

            if (roomRentInfoModel.getFreeDays() != null) {
                editFreeDay.setText(roomRentInfoModel.getFreeDays() + "");
            }
            if (roomRentInfoModel.getRoomTenancyAmount() != null) {
                editMinDay.setText(roomRentInfoModel.getRoomTenancyAmount() + "");
            }
            if (roomRentInfoModel.getIncreasePoint() != null) {
                editPoint.setText(roomRentInfoModel.getIncreasePoint() + "");
            }
            editPointRemark.setText(roomRentInfoModel.getIncreasePointRemark());
        }
        editYongJin.setText(mRoomDetail.getCommissionContent());
        //联系人
        List<RoomDetailBean.RoomContactModelsBean> roomContactModels = mRoomDetail.getRoomContactModels();
        // The first contact goes into the fixed fields and every further one goes through add,
        // numbered from 2. An empty list leaves the first contact blank.
        for (int i = 0; i < roomContactModels.size(); i++) {
            if (i == 0) {
                tvContactName.setText(roomContactModels.get(0).getName());
                tvContactPhone.setText(roomContactModels.get(0).getPhone());
            } else {
                add(roomContactModels.get(i).getName(), roomContactModels.get(i).getPhone());
            }
        }

    }

    /**
     * 设置最近输入的信息
     */
    public void initLastInput() {
        // Refills the views from a draft saved by saveInfo. Ids and enums are already in request;
        // this step restores the display texts saveInfo stored alongside them (gardenName,
        // buildName, floorName, roomDirection and the others). A status of RENT checks yes, and
        // any other non-empty value checks no.
        if (!TextUtils.isEmpty(request.getRoomStatusEnum())) {
            goupStatus.check(request.getRoomStatusEnum().equals("RENT") ? R.id.radio_zu_yes : R.id.radio_zu_no);
        }
        if (!TextUtils.isEmpty(request.getRoomRentWayEnum())) {
            // Checking a rent way runs the groupType listener: radio_type2 empties the request's
            // floors, and editRoom is overwritten just below with the draft's room number.
            if (request.getRoomRentWayEnum().equals("ROOM")) {
                groupType.check(R.id.radio_type1);
            } else if (request.getRoomRentWayEnum().equals("BUILDING")) {
                groupType.check(R.id.radio_type2);
                editRoom.setEnabled(false);
            } else if (request.getRoomRentWayEnum().equals("FLOOR")) {
                groupType.check(R.id.radio_type3);
                editRoom.setEnabled(false);
            }
        }
        tvCompany.setText(request.getRentalCompanyName());
        editCity.setText(request.getCityName());
        cityCode = request.getCityCode();
        editLoupan.setText(request.getGardenName());

        editLoudong.setText(request.getBuildName());
        editLoucen.setText(request.getFloorName());
        editRoom.setText(request.getRoomNumber());
        if (request.getUsageRate() != null) {
            use = request.getUsageRate();
        }
        if (request.getCoveredArea() != null) {
            editSize.setText(request.getCoveredArea() + "");//注:面积需放在use赋值下面
            double area = request.getCoveredArea();
            // Truncated like initInputData, e.g. area 90 at use 60 → 54/6 = 9 and 54/4 = 13.5 →
            // 13, overwriting the 14 that the size watcher rounded to.
            int result1 = (int) ((area * use / 100) / 6);

            editMinCount.setText(result1 + "");
            int result2 = (int) ((area * use / 100) / 4);
            editMaxCount.setText(result2 + "");
        }
        editZhuangxiu.setText(request.getRoomDecoration());
        editJiegou.setText(request.getRoomStructure());
        if (request.getPropertyFee() != null) {
            editWuye.setText(request.getPropertyFee() + "");
        }
        if (request.isIncludeAirConditioningFee()) {
            checkboxKongtiao.setChecked(true);
        } else {
            checkboxKongtiao.setChecked(false);
        }
        tvDirection.setText(request.getRoomDirection());
        if (request.isElevator() != null) {
            groupDianti.check(request.isElevator() ? R.id.radio_dianti_yes : R.id.radio_dianti_no);
        }
        tvZuning.setText(request.getRoomLeaseTax());
        if (request.isRecord() != null) {
            groupZuling.check(request.isRecord() ? R.id.radio_zuling_yes : R.id.radio_zuling_no);
        }
        if (request.getUsageRate() != null) {
            editUse.setText(request.getUsageRate() + "");
        }
        editCenGao.setText(request.getFloorHeight());
        if (request.getOfficePattern() != null) {
            editGongWeiCount.setText(request.getOfficePattern() + "");
        }
        if (request.getOpenPattern() != null) {
            editBgs.setText(request.getOpenPattern() + "");
        }
        if (request.isWater() != null) {
            groupWater.check(request.isWater() ? R.id.radio_water_yes : R.id.radio_Water_no);
        }
        if (!TextUtils.isEmpty(request.getKeyTypeEnum())) {//钥匙类型
            if (request.getKeyTypeEnum().equals("KEY")) {
                groupYaoshi.check(R.id.radio_yaoshi_yes);
            } else {
                groupYaoshi.check(R.id.radio_yaoshi_no);
            }
        }
        editYaoRemark.setText(request.getKeyRemark());

        //更多信息
        RcaRoomRequest.RoomRentSaveFormBean rentSaveForm = request.getRoomRentSaveForm();
        if (rentSaveForm != null) {
            // As in initInputData, neither price field has focus here, so each stored price is
            // shown as saved.
            if (rentSaveForm.getPrice() != null) {
                editTotalPirce.setText(rentSaveForm.getPrice() + "");//先算总价,再算单价
            }
            if (rentSaveForm.getUnitPrice() != null) {
                editPirce.setText(rentSaveForm.getUnitPrice() + "");
            }
            editPayType.setText(rentSaveForm.getRoomPaymentWay());
            editFuzuType.setText(rentSaveForm.getRoomPaymentMoney());

            if (rentSaveForm.getFreeDays() != null) {
                editFreeDay.setText(rentSaveForm.getFreeDays() + "");
            }
            if (rentSaveForm.getRoomTenancyAmount() != null) {
                editMinDay.setText(rentSaveForm.getRoomTenancyAmount() + "");
            }
            if (rentSaveForm.getIncreasePoint() != null) {
                editPoint.setText(rentSaveForm.getIncreasePoint() + "");
            }
            editPointRemark.setText(rentSaveForm.getIncreasePointRemark());
        }
        editYongJin.setText(request.getCommissionContent());
        //联系人
        List<RcaRoomRequest.RoomContactSaveFormsBean> roomContactSaveForms = request.getRoomContactSaveForms();
        // Same split as in initInputData: the first contact fills the fixed fields, and the rest
        // are added as numbered rows.
        for (int i = 0; i < roomContactSaveForms.size(); i++) {
            if (i == 0) {
                tvContactName.setText(roomContactSaveForms.get(0).getName());
                tvContactPhone.setText(roomContactSaveForms.get(0).getPhone());
            } else {
                add(roomContactSaveForms.get(i).getName(), roomContactSaveForms.get(i).getPhone());
            }
        }
    }

    /**
     * Handles the title-bar taps. Back in add mode asks about saving a draft; in edit mode it
     * simply closes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left_back:
                if (!isEdit) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            // Stores the form as a draft through saveInfo, which also closes the screen.
            case R.id.tv_base_right://保存
                saveInfo();
                break;

        }
    }

    /**
     * The system back key follows the same rule as the title-bar back: the dialog in add mode, and
     * a plain close in edit mode without saving.
     */
    @Override
    public void onBackPressed() {
        if (!isEdit) {
            showDialog();
        } else {
            finish();
        }
    }

    /**
     * 提示保存信息
     */
    public void showDialog() {
        // Confirm saves the draft (saveInfo also finishes) and dismisses the dialog. Cancel stores
        // null in the draft cache, dismisses the dialog and closes, so the next open starts fresh.
        View dialogView = View.inflate(this, R.layout.base_dialog, null);
        CustomDialog dialog = new CustomDialog(this, dialogView, R.style.MyDialog);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = dialogView.findViewById(R.id.tv_dialog_cancle);
        TextView tvContent = dialogView.findViewById(R.id.tv_dialog_content);
        tvContent.setText("是否保存已填写信息？");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataCacheUtil.getInstance(mContext).saveRcaRquest(null);
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * 保存输入内容
     */
    public void saveInfo() {
        // Runs keepInfo, then also stores cityCode and the display texts keepInfo leaves out,
        // because initLastInput refills those views from these fields. The request is then cached
        // and the screen closes. No validation runs, so a partly filled form is kept as it is.
        keepInfo();
        request.setCityCode(cityCode);
        request.setGardenName(editLoupan.getText().toString());
        request.setBuildName(editLoudong.getText().toString());
        request.setFloorName(editLoucen.getText().toString());
        request.setRoomDirection(tvDirection.getText().toString());
        request.setRoomLeaseTax(tvZuning.getText().toString());
        request.setRoomDecoration(editZhuangxiu.getText().toString());
        request.setRoomStructure(editJiegou.getText().toString());
        request.getRoomRentSaveForm().setRoomPaymentWay(editPayType.getText().toString());
        request.getRoomRentSaveForm().setRoomPaymentMoney(editFuzuType.getText().toString());
        DataCacheUtil.getInstance(this).saveRcaRquest(request);
        ToastUtils.showShort(this, "保存成功");
        finish();
    }

    @Override
    public int setContentRes() {
        return R.layout.activity_add_normal;
    }
}
