/*
 * Builds a preview of a sales-control table and lets the user save or share a screenshot of it. On
 * start, the header texts come from intent extras and the user card comes from the cached user.
 * Room ids stored as JSON lists in shared preferences are sent to the server, and the response is
 * flattened into one list of typed rows for a RecyclerView. Tapping the title bar's right text
 * asks for storage permission, captures rootScrollview to a file whose path is kept in localPath,
 * and opens a bottom dialog. The dialog's buttons then either register that file with the media
 * scanner or hand it to ShareSDK for WeChat, Moments or SMS, so they all rely on that capture
 * having run first.
 */
package com.elvifen.ui.activity.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.elvifen.R;
import com.elvifen.bean.ContactBean;
import com.elvifen.bean.ShareCovertBean;
import com.elvifen.bean.UserBean;
import com.elvifen.bean.request.CheckRequest;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.activity.share.adapter.GridManAdapter;
import com.elvifen.ui.activity.share.adapter.TableAdapter;
import com.elvifen.ui.activity.share.bean.MultipleItem;
import com.elvifen.ui.dialog.CustomDialog;
import com.elvifen.ui.widget.CommItemDecoration;
import com.elvifen.ui.widget.NoScrollGridView;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.ImageLoaderManager;
import com.elvifen.utils.IntentUtils;
import com.elvifen.utils.SDDateUtil;
import com.elvifen.utils.SharedPreferencesUtils;
import com.elvifen.utils.SimpleUtils;
import com.elvifen.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mob.MobSDK;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 预览并分享销控表
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.recycler_table)
    RecyclerView recyclerTable;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_detail_subtitle)
    TextView tvDetailSubtitle;
    @BindView(R.id.root_scrollview)
    ScrollView rootScrollview;
    @BindView(R.id.tv_detail_remark)
    TextView tvDetailRemark;
    @BindView(R.id.tv_first_name)
    TextView tvFirstName;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.grid_mans)
    NoScrollGridView gridMans;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;
    /**
     * Renders data; built in initList over the same list instance that queryData appends to, then
     * refreshed with setNewData.
     */
    private TableAdapter adapter;
    private GridManAdapter connectionAdapter;
    /**
     * Built by showDialog on the first successful capture and reused afterwards; the close, save
     * and share handlers dismiss it, and they are only reachable from its own buttons, so it
     * exists by then.
     */
    private CustomDialog shareDialog;
    /**
     * Flat row list in which each header item (type 0 or 2) is followed by its room rows (type 1
     * or 3).
     */
    private List<MultipleItem> data = new ArrayList<>();
    /**
     * Path of the last saved screenshot; null until storage permission is granted and a capture
     * runs, and replaced by each new capture.
     */
    private String localPath;
    /**
     * Recommended contacts passed as a serializable extra; when absent it stays null and the grid
     * gets no adapter.
     */
    private List<ContactBean> cList;

    @Override
    public int setContentRes() {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("预览分享");
        baseTitleBar.setBaseRight("分享");
        baseTitleBar.setRightColor(R.color.text_color2);
        // The right title text is the capture trigger, handled in onClick under tv_base_right.
        baseTitleBar.getTvBaseRight().setOnClickListener(this);
        MobSDK.submitPolicyGrantResult(true, null);//提交隐私授权结果
        initBaseData();
        // initList must run before initHouse, because the request started there ends in onSuccess
        // calling adapter.setNewData, which needs the adapter to exist.
        initList();
        initHouse();
    }

    /**
     * 填充数据
     */
    public void initBaseData() {
        // Each of title, content and msg hides its TextView when the extra is missing or empty,
        // instead of leaving a blank line.
        if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            tvDetailTitle.setVisibility(View.GONE);
        } else {
            tvDetailTitle.setText(getIntent().getStringExtra("title"));
        }
        if (TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
            tvDetailSubtitle.setVisibility(View.GONE);
        } else {
            tvDetailSubtitle.setText(getIntent().getStringExtra("content"));
        }
        if (TextUtils.isEmpty(getIntent().getStringExtra("msg"))) {
            tvDetailRemark.setVisibility(View.GONE);
        } else {
            tvDetailRemark.setText(getIntent().getStringExtra("msg"));
        }
        UserBean user = DataCacheUtil.getInstance(this).getUser();
        // Name and phone share one TextView, split onto two lines.
        tvFirstName.setText(user.getName() + "\n" + user.getPhone());
        //推荐联系人
        cList = (List<ContactBean>) getIntent().getSerializableExtra("connection_man");
        // The code image URL is a template whose sbwl_{size} placeholder is replaced with a fixed
        // size before loading; with no URL, the image view is left untouched.
        if (!TextUtils.isEmpty(user.getWechatCodePicUrl())) {
            //小程序码
            ImageLoaderManager.loadImage(this, user.getWechatCodePicUrl().replace("sbwl_{size}", "sbwl_272x230"), ivQrcode);
        }
        if (cList != null) {
            connectionAdapter = new GridManAdapter(cList, this);
            gridMans.setAdapter(connectionAdapter);
        }
        //更新日期
        tvUpdateDate.setText("*本次销控表更新日期：" + SDDateUtil.getSDFTimeYMd());
    }

    /**
     * Reads the selected room ids saved as JSON string lists under the keys normal and share, and
     * sends both in one CheckRequest. A missing key gives a null string, which Gson turns into a
     * null list, so that id list is simply not set on the request.
     */
    public void initHouse() {
        SharedPreferencesUtils preferencesUtils = new SharedPreferencesUtils(this);
        String normalS = preferencesUtils.getString("normal", null);
        String shareS = preferencesUtils.getString("share", null);
        Gson gson = new Gson();
        List<String> normals = gson.fromJson(normalS, new TypeToken<List<String>>() {
        }.getType());
        List<String> shares = gson.fromJson(shareS, new TypeToken<List<String>>() {
        }.getType());

        CheckRequest checkRequest = new CheckRequest();
        if (normals != null) {
            checkRequest.setRoomIds(normals);
        }
        if (shares != null) {
            checkRequest.setShareRoomIds(shares);
        }
        queryData(checkRequest);
    }

    /**
     * Flattens the response into data in two passes, normal rooms first, then shared rooms. For
     * example, one garden with two rooms followed by one shared entry with one product gives five
     * rows of types 0, 1, 1, 2, 3. Rows are appended to the existing list, so a second call adds
     * to the rows already there.
     */
    public void queryData(CheckRequest checkRequest) {
        ApiRequest.getSaleControlShareInfo(this, checkRequest, new MyObserver<ShareCovertBean>(this) {
            @Override
            public void onSuccess(ShareCovertBean bean) {
                //普通类型数据
                if (bean.getSaleControlShareRcaRoomVOList().size() > 0) {
                    for (int i = 0; i < bean.getSaleControlShareRcaRoomVOList().size(); i++) {
                        // A type 0 header carries only the garden name; the room rows under it are
                        // type 1.
                        MultipleItem leftLevel = new MultipleItem(0);
                        ShareCovertBean.SaleControlShareRcaRoomVOListBean listBean = bean.getSaleControlShareRcaRoomVOList().get(i);
                        leftLevel.setName(listBean.getGardenName());
                        data.add(leftLevel);
                        for (int j = 0; j < listBean.getSaleControlShareRcaRoomPageVOList().size(); j++) {
                            ShareCovertBean.SaleControlShareRcaRoomVOListBean.SaleControlShareRcaRoomPageVOListBean dataBean = listBean.getSaleControlShareRcaRoomPageVOList().get(j);
                            MultipleItem pageListBean = new MultipleItem(dataBean.getRoomNumber(), dataBean.getCoveredArea(),
                                    dataBean.getUnitPrice(), dataBean.getDecorationEnumDesc(),
                                    dataBean.getOfficePattern(), dataBean.getOpenPattern(), dataBean.getPropertyFee(),
                                    dataBean.getCommissionContent());
                            pageListBean.setItemType(1);
                            // The air-conditioning flag is not among the constructor arguments, so
                            // it is set separately.
                            pageListBean.setIncludeAirConditioningFee(dataBean.isIncludeAirConditioningFee());
                            data.add(pageListBean);
                        }
                    }
                }
                //共享类型数据
                if (bean.getSaleControlShareRcaShareRoomVOList().size() > 0) {
                    for (int i = 0; i < bean.getSaleControlShareRcaShareRoomVOList().size(); i++) {
                        // A type 2 header holds brand, garden and floors for one shared entry.
                        MultipleItem leftLevel = new MultipleItem(2);
                        ShareCovertBean.SaleControlShareRcaShareRoomVOListBean listBean = bean.getSaleControlShareRcaShareRoomVOList().get(i);
                        leftLevel.setBrandName(listBean.getBrandName());
                        leftLevel.setGardenName(listBean.getGardenName());
                        leftLevel.setFloors(listBean.getFloors());
                        data.add(leftLevel);
                        for (int j = 0; j < listBean.getSaleControlShareRcaShareRoomPageVoList().size(); j++) {
                            ShareCovertBean.SaleControlShareRcaShareRoomVOListBean.SaleControlShareRcaShareRoomPageVoListBean dataBean = listBean.getSaleControlShareRcaShareRoomPageVoList().get(j);
                            // The commission plan is taken from the parent entry, so every product
                            // row under it repeats the same plan.
                            MultipleItem pageListBean = new MultipleItem(dataBean.getProductName(),
                                    dataBean.getMinPrice(), dataBean.getPatternOffice(),
                                    dataBean.getPatternOpen(), listBean.getCommissionPlan());
                            pageListBean.setItemType(3);
                            data.add(pageListBean);
                        }
                    }
                }
                // Called even when both lists are empty, which leaves the table with no rows.
                adapter.setNewData(data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure data is left as it was and only the server message is shown.
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initList() {
        recyclerTable.setLayoutManager(new LinearLayoutManager(this));
        recyclerTable.addItemDecoration(CommItemDecoration.createVertical(this,
                getResources().getColor(R.color.line_color), 2));
        adapter = new TableAdapter(this, data);
        recyclerTable.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_base_right:// 保存至本地
                // requestEach emits one Permission for each permission requested, here only
                // storage. When granted, the scroll view is captured and saved under a name ending
                // in the current millisecond time, so each capture gets a new file, and the dialog
                // opens with its first button labelled for saving. When denied with no rationale
                // to show, as after the user chose not to be asked again, a toast points to system
                // settings; a plain denial does nothing.
                new RxPermissions(ShareActivity.this)
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    Bitmap bitmap = SimpleUtils.shotScrollView(rootScrollview);
                                    localPath = SimpleUtils.saveBitmapToSdCard(ShareActivity.this, bitmap, "roomShare" + System.currentTimeMillis());
                                    showDialog(true);
                                } else if (!permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showLong(ShareActivity.this, "请前往手机设置，打开商办云管家存储权限");
                                }
                            }
                        });
                break;
            case R.id.btn_close:
                shareDialog.dismiss();
                break;
            //保存到本地
            case R.id.iv_share1:
                if (!TextUtils.isEmpty(localPath)) {
                    // The file is already written at capture time; this broadcast only asks the
                    // media scanner to index it so it shows up in the gallery. With no path
                    // nothing is broadcast, but the dialog still closes.
                    Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scannerIntent.setData(Uri.fromFile(new File(localPath)));
                    sendBroadcast(scannerIntent);
                    ToastUtils.showShort(ShareActivity.this, "保存成功");
                }
                shareDialog.dismiss();
                break;
            case R.id.iv_share2:
                //微信好友
                if (IntentUtils.isWeixinAvilible(ShareActivity.this)) {
                    testshare(Wechat.NAME);
                } else {
                    ToastUtils.showShort(mContext, "暂未安装微信");
                }
                break;
            case R.id.iv_share3:
                //微信朋友圈
                if (IntentUtils.isWeixinAvilible(ShareActivity.this)) {
                    testshare(WechatMoments.NAME);
                } else {
                    ToastUtils.showShort(mContext, "暂未安装微信");
                }
                break;
            case R.id.iv_share4:
                //短信
                testshare(ShortMessage.NAME);
                break;
        }
    }

    /**
     * Builds the bottom dialog once and wires its four share buttons and its close button back to
     * onClick. isSave only affects the first label while the dialog is being built; later calls
     * just show the cached dialog.
     */
    public void showDialog(boolean isSave) {
        if (shareDialog == null) {
            View shareView = View.inflate(ShareActivity.this, R.layout.share_dialog, null);
            ImageView iv_share1 = shareView.findViewById(R.id.iv_share1);
            ImageView iv_share2 = shareView.findViewById(R.id.iv_share2);
            ImageView iv_share3 = shareView.findViewById(R.id.iv_share3);
            ImageView iv_share4 = shareView.findViewById(R.id.iv_share4);
            TextView tv_share1 = shareView.findViewById(R.id.tv_share1);
            if (isSave) {
                tv_share1.setText("保存至手机");
            }
            TextView btn_close = shareView.findViewById(R.id.btn_close);
            iv_share1.setOnClickListener(this);
            iv_share2.setOnClickListener(this);
            iv_share3.setOnClickListener(this);
            iv_share4.setOnClickListener(this);
            btn_close.setOnClickListener(this);
            shareDialog = new CustomDialog(ShareActivity.this, shareView, R.style.MyDialogStyle, Gravity.BOTTOM);
        }
        shareDialog.show();
    }

    /**
     * 将截图分享到指定平台
     */
    public void testshare(String platformName) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // SMS gets only the image, with no title or text; the other platforms get both.
        if (!(platformName.equals(ShortMessage.NAME))) {
            sp.setTitle("销控分享");
            sp.setText("房源分享");
        }
        // Shares the file saved at capture time as an image-only share.
        sp.setImagePath(localPath);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform platform = ShareSDK.getPlatform(platformName);
        // The listener is set before share is called; the only callback that does anything is
        // onError, which turns a missing-WeChat error from the SDK into a toast.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("test", i + "/" + throwable.getMessage() + throwable.getCause() + throwable.getLocalizedMessage());
                if (throwable.getMessage() != null && throwable.getMessage().contains("WechatClientNotExistException")) {
                    ToastUtils.showShort(mContext, "暂未安装微信");
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        platform.share(sp);
        // The dialog closes right after the share starts, without waiting for the listener.
        shareDialog.dismiss();
    }
}
