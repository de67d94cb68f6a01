/*
 * Shows one large image and lets the user replace it: a WeChat QR code when the intent's
 * chooseType is 1, otherwise an avatar. The right title icon opens a bottom menu; picking gallery
 * or camera sets picType, asks for storage permission, then opens PictureSelector.
 * onActivityResult takes the first returned item, upload picks which file path to send, and
 * uploadPic posts it as multipart. On success the image, the cached UserBean and the server
 * profile are updated, and the new URL is handed back to the caller when the user leaves.
 */
package com.elvifen.ui.activity.user;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvifen.R;
import com.elvifen.bean.UserBean;
import com.elvifen.bean.request.ImageRequest;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.dialog.CustomDialog;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.GlideEngine;
import com.elvifen.utils.ImageLoaderManager;
import com.elvifen.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyCodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.big_code)
    ImageView bigCode;
    /**
     * 1 means gallery and 2 means camera; the permission callback reads it, so it must be set
     * before getPremission is called.
     */
    private int picType;
    // 用来判断是头像还是二维码  设置为1就是二维码
    private int chooseType;
    /**
     * File path that upload chose for the latest picked image.
     */
    private String path;
    /**
     * URL returned by the last successful upload; it stays null until then, and only a non-empty
     * value is returned as the activity result.
     */
    private String url;
    /**
     * Created on the first showWind call and reused afterwards, so the menu layout is built only
     * once.
     */
    private CustomDialog customDialog;
    /**
     * Cached user; after an upload, one of its picture URLs is overwritten and saved back.
     */
    private UserBean userBean;

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);
        baseTitleBar.setIvRight(R.mipmap.right_menu);
        baseTitleBar.getIvRight().setOnClickListener(this);
        baseTitleBar.getLayoutLeft().setOnClickListener(this);
        // Defaults to 1, so an intent without the extra treats the image as a QR code.
        chooseType = getIntent().getIntExtra("chooseType", 1);
        if (chooseType == 1){
            baseTitleBar.setBaseTitle("微信二维码");
        }else {
            baseTitleBar.setBaseTitle("头像");
        }
        // The "url" extra is required, because replace is called on it directly.
        String url1 = getIntent().getStringExtra("url");
        // Swaps the size placeholder in the URL for a fixed size token before loading; upload
        // success does the same.
        String newUrl = url1.replace("sbwl_{size}","sbwl_750x556_scale");
        ImageLoaderManager.loadImage(this, newUrl, bigCode);
        userBean = DataCacheUtil.getInstance(this).getUser();
    }

    @Override
    public int setContentRes() {
        return R.layout.activity_my_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills bigCode through the generated MyCodeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Right title icon, which was given this listener in initView.
            case R.id.iv_right_add:
                // 显示弹窗
                showWind();
                break;
            case R.id.layout_left_back:
                //  返回并且刷新微信二维码
                if (!TextUtils.isEmpty(url)) {
                    // With no upload, no result is set, so the caller gets Android's default
                    // RESULT_CANCELED.
                    setResult(RESULT_OK, new Intent().putExtra("url", url));
                }
                finish();
                break;
            case R.id.tv_menu2:
                // 拍照
                picType = 2;
                // The two menu cases are reachable only from the dialog, so customDialog already
                // exists when dismiss is called.
                getPremission();
                // The permission request is asynchronous, so the dialog closes before the
                // permission callback runs.
                customDialog.dismiss();
                break;
            case R.id.tv_menu1:
                // 相册选择
                picType = 1;
                getPremission();
                customDialog.dismiss();
                break;
            case R.id.tv_cancle:
                // 取消
                if (customDialog != null && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //  返回并且刷新微信二维码
        if (!TextUtils.isEmpty(url)) {
            setResult(RESULT_OK, new Intent().putExtra("url", url));
        }
        finish();
    }

    public void showWind() {
        if (customDialog == null) {
            View view = View.inflate(this, R.layout.dialog_bottom, null);
            TextView menu1 = view.findViewById(R.id.tv_menu1);
            TextView menu2 = view.findViewById(R.id.tv_menu2);
            TextView menu3 = view.findViewById(R.id.tv_menu3);
            // Built only once, so the menu follows the chooseType current at the first call; a QR
            // code offers only the gallery, and menu3 is always hidden.
            if (chooseType == 1) {
                menu2.setVisibility(View.GONE);
            } else {
                menu2.setText("拍照");
                menu2.setOnClickListener(this);
            }
            menu3.setVisibility(View.GONE);
            menu1.setText("从手机相册选择");
            TextView cancle = view.findViewById(R.id.tv_cancle);
            menu1.setOnClickListener(this);
            cancle.setOnClickListener(this);
            customDialog = new CustomDialog(this, view, R.style.MyDialogStyle, Gravity.BOTTOM);
        }
        // 显示弹窗
        customDialog.show();
    }

    public void getPremission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission for each requested permission; here there is exactly
        // one.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (picType == 1) {
                            // Gallery picks one image, cropped square and compressed above 200 KB,
                            // and returns with request code CHOOSE_REQUEST.
                            PictureSelector.create(MyCodeActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .isCamera(false)
                                    .isEnableCrop(true)// 是否裁剪
                                    .isCompress(true)// 是否压缩
                                    .withAspectRatio(1, 1)
                                    .freeStyleCropEnabled(true)
                                    .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            //  拍照
                            PictureSelector.create(MyCodeActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .isEnableCrop(true)// 是否裁剪
                                    .withAspectRatio(1, 1)
                                    .freeStyleCropEnabled(true)
                                    .isCompress(true)// 是否压缩
                                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(PictureConfig.REQUEST_CAMERA);
                        }
                    } else {
                        // A denial without a rationale means the system will no longer show the
                        // prompt, so the user is sent to settings; a denial with a rationale shows
                        // nothing.
                        if (!permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showLong(this, "请前往手机设置，打开商办云管家存储权限");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera leaves everything as it was.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Both pickers return a single image, so only the first item is used.
            LocalMedia media = selectList.get(0);
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //  相册选择
                upload(media);
            } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
                upload(media);
            }
        }
    }

    /**
     * Path priority: compressed path when cropped and compressed (cropping runs first), cropped
     * path when only cropped, otherwise the Android Q copy path if it is set, else the original
     * path. For example, isCut true and isCompressed false gives getCutPath.
     */
    private void upload(LocalMedia media) {
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCut() && media.isCompressed()) {
            // 裁剪过也压缩过,取压缩路径为准,因为是先裁剪后压缩的
            path = media.getCompressPath();
        } else if (TextUtils.isEmpty(media.getAndroidQToPath())) {
            // 原图
            path = media.getPath();
        } else {
            // AndroidQ特有的
            path = media.getAndroidQToPath();
        }
        File file = new File(path);
        uploadPic(file);
    }

    public void uploadPic(File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The whole file becomes one form part named "file" under its own file name, sent with
        // type image/jpg.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        builder.addFormDataPart("file", file.getName(), body);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        ApiRequest.uploadImage(this, multipartBody, new MyObserver<String>(this){
            @Override
            public void onSuccess(String s) {
                // 上传成功的结果
                String url1 = s.replace("sbwl_{size}","sbwl_750x556_scale");
                ImageLoaderManager.loadImage(mContext, url1, bigCode);
                if (chooseType == 1) {
                    userBean.setWechatCodePicUrl(s);
                } else {
                    userBean.setHeadPortraitUrl(s);
                }
                // Must be set before updateUserInfo, which reads url instead of a parameter.
                url = s;
                // The local cache is saved before the profile update runs, so it keeps the new URL
                // even if that update fails.
                DataCacheUtil.getInstance(mContext).saveUser(userBean);
                updateUserInfo();
            }

            @Override
            public void onFailure(Throwable ex, String failCode) {
                ToastUtils.showShort(mContext,failCode);
            }
        });
    }

    /**
     *  上传图片成功之后更改人员信息
     */
    public void updateUserInfo() {
        // Only the field that matches chooseType is set; the other stays unset in the request.
        ImageRequest request = new ImageRequest();
        if (chooseType == 1) {
            request.setWechatCodePicUrl(url);
        }else {
            request.setHeadPortraitUrl(url);
        }
        // A successful update needs no further action, because the image and the cache were
        // already updated on upload.
        ApiRequest.updatePersonInfo(this, request, new MyObserver<String>(this, false) {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(Throwable ex, String failCode) {
                ToastUtils.showShort(mContext, failCode);
            }
        });
    }
}
