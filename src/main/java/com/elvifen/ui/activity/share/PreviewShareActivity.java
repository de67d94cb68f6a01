/*
 * Shows a preview of selected rooms together with the current user's contact card, then captures
 * the whole scroll view as an image and shares it. initView fills the header text from Intent
 * extras and the user cache. initHouse then reads two JSON id lists from shared preferences, sets
 * up only the lists that have ids, and sends one CheckRequest whose response fills them. Tapping
 * the title bar's right text asks for storage permission, saves a screenshot of rootScrollview to
 * localPath and opens a bottom dialog. Each dialog button either gets the media scanner to index
 * that file or hands localPath to ShareSDK, so every share depends on the screenshot taken first.
 */
package com.elvifen.ui.activity.share;

import android.Manifest;
import android.content.Intent;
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
import com.elvifen.ui.activity.share.adapter.ShareListNormalAdapter;
import com.elvifen.ui.activity.share.adapter.ShareListShareAdapter;
import com.elvifen.ui.dialog.CustomDialog;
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
 * Acts as the click listener for both the title bar's right text and every control in the share
 * dialog, and onClick dispatches by view id.
 */
public class PreviewShareActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_detail_subtitle)
    TextView tvDetailSubtitle;
    @BindView(R.id.normal_recycler)
    RecyclerView normalRecyclerView;
    @BindView(R.id.share_recycler)
    RecyclerView shareRecyclerView;
    @BindView(R.id.tv_detail_remark)
    TextView tvDetailRemark;
    @BindView(R.id.root_scrollview)
    ScrollView rootScrollview;
    @BindView(R.id.tv_first_name)
    TextView tvFirstName;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.grid_mans)
    NoScrollGridView gridMans;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;
    /**
     * Each adapter is given the same list instance it displays, so queryData appends to that list
     * and then passes it back to setNewData.
     */
    private ShareListNormalAdapter noramlAdapter;
    private List<ShareCovertBean.SaleControlShareRcaRoomVOListBean> normalList;
    private ShareListShareAdapter shareAdapter;
    private List<ShareCovertBean.SaleControlShareRcaShareRoomVOListBean> shareList;
    /**
     * Comes from the "connection_man" extra and is null when that extra is absent; in that case
     * the grid gets no adapter.
     */
    private List<ContactBean> cList;
    private GridManAdapter connectionAdapter;
    /**
     * Path of the last screenshot written, set only after storage permission is granted, and read
     * by the save button and by testshare.
     */
    private String localPath;
    /**
     * Created on the first showDialog call and reused after that.
     */
    private CustomDialog shareDialog;

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("预览分享");
        baseTitleBar.setBaseRight("分享");
        baseTitleBar.setRightColor(R.color.text_color2);
        baseTitleBar.getTvBaseRight().setOnClickListener(this);
        // Records privacy consent as granted with MobSDK during setup, before testshare uses any
        // ShareSDK platform.
        MobSDK.submitPolicyGrantResult(true, null);
        initBaseData();
        initHouse();
    }

    public void initNormalRecyclerView() {
        normalList = new ArrayList<>();
        noramlAdapter = new ShareListNormalAdapter(R.layout.item_build_preview_normal, normalList, true);
        normalRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        normalRecyclerView.setAdapter(noramlAdapter);
    }

    public void initShareRecyclerView() {
        shareList = new ArrayList<>();
        shareAdapter = new ShareListShareAdapter(R.layout.item_build_preview_normal, shareList, true);
        shareRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shareRecyclerView.setAdapter(shareAdapter);
    }

    /**
     * TextUtils.isEmpty is true for null as well as "", so a missing title, content or msg extra
     * hides its view in the same way as an empty one.
     */
    public void initBaseData() {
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

        UserBean userBean = DataCacheUtil.getInstance(this).getUser();
        tvFirstName.setText(userBean.getName() + "\n" + userBean.getPhone());
        cList = (List<ContactBean>) getIntent().getSerializableExtra("connection_man");
        if (!TextUtils.isEmpty(userBean.getWechatCodePicUrl())) {
            // Every "sbwl_{size}" in the URL becomes "sbwl_272x230" before loading, so a URL
            // without that placeholder loads unchanged.
            ImageLoaderManager.loadImage(this, userBean.getWechatCodePicUrl().replace("sbwl_{size}", "sbwl_272x230"), ivQrcode);
        }
        if (cList != null) {
            connectionAdapter = new GridManAdapter(cList, this);
            gridMans.setAdapter(connectionAdapter);
        }
        tvUpdateDate.setText("*更新日期：" + SDDateUtil.getSDFTimeYMd());

    }

    /**
     * Gson returns null for a null JSON string, so a missing "normal" or "share" key leaves that
     * id list null. That list, its adapter and its request field are then never set up, yet the
     * request is still sent.
     */
    public void initHouse() {
        SharedPreferencesUtils sp = new SharedPreferencesUtils(this);
        String normalJson = sp.getString("normal", null);
        String shareJson = sp.getString("share", null);
        List<String> normalIds = new Gson().fromJson(normalJson, new TypeToken<List<String>>() {
        }.getType());
        List<String> shareIds = new Gson().fromJson(shareJson, new TypeToken<List<String>>() {
        }.getType());
        CheckRequest checkRequest = new CheckRequest();
        if (normalIds != null) {
            initNormalRecyclerView();
            checkRequest.setRoomIds(normalIds);
        }

        if (shareIds != null) {
            initShareRecyclerView();
            checkRequest.setShareRoomIds(shareIds);

        }
        queryData(checkRequest);
    }


    /**
     * Appends the returned rooms to the existing lists instead of replacing them. An empty list in
     * the response leaves its adapter untouched.
     */
    public void queryData(CheckRequest checkRequest) {
        ApiRequest.getSaleControlShareInfo(this, checkRequest, new MyObserver<ShareCovertBean>(this) {
            @Override
            public void onSuccess(ShareCovertBean bean) {
                if (bean.getSaleControlShareRcaRoomVOList().size() > 0) {
                    normalList.addAll(bean.getSaleControlShareRcaRoomVOList());
                    noramlAdapter.setNewData(normalList);
                }
                if (bean.getSaleControlShareRcaShareRoomVOList().size() > 0) {
                    shareList.addAll(bean.getSaleControlShareRcaShareRoomVOList());
                    shareAdapter.setNewData(shareList);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }


    @Override
    public int setContentRes() {
        return R.layout.activity_preview_share;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // requestEach emits one Permission result per requested permission, which here is
            // exactly one.
            case R.id.tv_base_right:
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // The file name ends in the current time in milliseconds, so
                                    // each tap writes a new file and localPath always points at
                                    // the latest capture.
                                    localPath = SimpleUtils.saveBitmapToSdCard(PreviewShareActivity.this, SimpleUtils.shotScrollView(rootScrollview), "roomShare" + System.currentTimeMillis());
                                    showDialog(true);
                                } else if (!permission.shouldShowRequestPermissionRationale) {
                                    //用户选择拒绝并且选择了 下次都不提示
                                    ToastUtils.showLong(PreviewShareActivity.this, "请前往手机设置，打开商办云管家存储权限");
                                }
                            }

                        });

                break;
            case R.id.btn_close:
                shareDialog.dismiss();
                break;
            // The image is already on storage at this point. This button only broadcasts the file
            // to the media scanner so galleries can list it, and it closes the dialog even when
            // there is no path.
            case R.id.iv_share1:
                if (!TextUtils.isEmpty(localPath)) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File(localPath));
                    intent.setData(uri);
                    this.sendBroadcast(intent);
                    ToastUtils.showShort(this, "保存成功");
                }
                shareDialog.dismiss();
                break;
            case R.id.iv_share2:
                // Checks that the app is installed before sharing, while the SMS option below
                // shares without any check.
                if (IntentUtils.isWeixinAvilible(this))
                    testshare(Wechat.NAME);
                else ToastUtils.showShort(mContext, "暂未安装微信");
                break;
            case R.id.iv_share3:
                if (IntentUtils.isWeixinAvilible(this))
                    testshare(WechatMoments.NAME);
                else ToastUtils.showShort(mContext, "暂未安装微信");
                break;
            case R.id.iv_share4:
                testshare(ShortMessage.NAME);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built only once, so isSaveToPhone affects the first label only on the first
     * call. Later calls just show the cached dialog with its existing label and listeners.
     */
    public void showDialog(boolean isSaveToPhone) {
        if (shareDialog == null) {
            View contentView = View.inflate(this, R.layout.share_dialog, null);
            ImageView iv_share1 = contentView.findViewById(R.id.iv_share1);
            ImageView iv_share2 = contentView.findViewById(R.id.iv_share2);
            ImageView iv_share3 = contentView.findViewById(R.id.iv_share3);
            ImageView iv_share4 = contentView.findViewById(R.id.iv_share4);
            TextView tv_share1 = contentView.findViewById(R.id.tv_share1);
            if (isSaveToPhone)
                tv_share1.setText("保存至手机");
            TextView btn_close = contentView.findViewById(R.id.btn_close);
            // All five controls route back into onClick, which tells them apart by id.
            iv_share1.setOnClickListener(this);
            iv_share2.setOnClickListener(this);
            iv_share3.setOnClickListener(this);
            iv_share4.setOnClickListener(this);
            btn_close.setOnClickListener(this);
            shareDialog = new CustomDialog(this, contentView, R.style.MyDialogStyle, Gravity.BOTTOM);
        }
        shareDialog.show();


    }

    /**
     * Builds image-only share parameters from localPath. Title and text are set for every platform
     * except ShortMessage, which gets just the image.
     */
    public void testshare(String platform_name) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (!platform_name.equals(ShortMessage.NAME)) {
            sp.setTitle("销控分享");
            sp.setText("房源分享");
        }
        sp.setImagePath(localPath);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform platform = ShareSDK.getPlatform(platform_name);
        // The listener is attached before share() is called, so no callback is missed.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Logs the error code followed by the message, cause and localized message joined
                // with no separators.
                Log.i("test", i + "/" + throwable.getMessage() + throwable.getCause() + throwable.getLocalizedMessage());
                // A second not-installed check that depends on the platform reporting the missing
                // client by that exception name in its message; other errors produce only the log
                // line.
                if (throwable.getMessage() != null && throwable.getMessage().contains("WechatClientNotExistException")) {
                    ToastUtils.showShort(mContext, "暂未安装微信");
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        platform.share(sp);
        // Closes the dialog right after share() is called. None of the listener callbacks touch
        // the dialog.
        shareDialog.dismiss();
    }
}
