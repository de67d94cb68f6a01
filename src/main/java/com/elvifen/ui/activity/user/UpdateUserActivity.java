/*
 * Shows the cached user's name and phone and lets the user replace a WeChat QR picture and a head
 * portrait. Tapping a row opens MyCodeActivity when that picture already has a URL; otherwise it
 * opens a bottom dialog offering the gallery, plus the camera for the head row. Once storage
 * permission is granted, PictureSelector returns a cropped image to onActivityResult. That method
 * picks a file path and calls uploadPic, whose success stores the returned URL in userBean, saves
 * the cache and calls updateUserInfo. chooseType, set on each row tap, is shared state that later
 * callbacks read to decide which picture they update.
 */
package com.elvifen.ui.activity.user;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传个人信息
 */
public class UpdateUserActivity extends BaseActivity {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_wx_code)
    TextView tvUserWxCode;
    @BindView(R.id.iv_user_wx)
    ImageView ivUserWx;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_user_head)
    TextView tvUserHead;

    /**
     * Bottom menu built by showWind and reused while the tapped row stays the same.
     */
    private CustomDialog customDialog;
    /**
     * chooseType is 1 for the QR row and 2 for the head row, and is also the request code sent to
     * MyCodeActivity. picType is 1 for the gallery and 2 for the camera. dialogType is the
     * chooseType the current dialog was built for.
     */
    private int picType,chooseType,dialogType;
    /**
     * Paths of the chosen local files, and server URLs from an upload or from MyCodeActivity. The
     * URLs stay null until set in this session, so updateUserInfo sends only those set here.
     */
    private String headPath,wxPath,wxUrl,headUrl;
    /**
     * Cached user, updated in memory by the result and upload callbacks and written back to the
     * cache by uploadPic.
     */
    private UserBean userBean;

    @Override
    public int setContentRes() {
        return R.layout.activity_update_user;
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("上传二维码");
        baseTitleBar.setBgColor(R.color.blue);
        baseTitleBar.setRightColor(R.color.white);
        baseTitleBar.setTitleColor(R.color.white);
        baseTitleBar.setIvBackRes(R.mipmap.iv_back_white);
        baseTitleBar.getLayoutLeft().setOnClickListener(this::onClick);

        // getUser may return null, in which case the labels keep their layout defaults.
        userBean= DataCacheUtil.getInstance(this).getUser();
        if (userBean!=null){
            tvUserName.setText(userBean.getName());
            tvUserPhone.setText(userBean.getPhone());
            if (!TextUtils.isEmpty(userBean.getWechatCodePicUrl())){
                // Replaces the size placeholder to load a 120x120 variant, e.g.
                // "x/sbwl_{size}.jpg" becomes "x/sbwl_120x120.jpg", then shows the image in place
                // of the hint text.
                ImageLoaderManager.loadImage(this,userBean.getWechatCodePicUrl().replace("sbwl_{size}","sbwl_120x120"),ivUserWx);
                ivUserWx.setVisibility(View.VISIBLE);
                tvUserWxCode.setVisibility(View.GONE);
            }
            //头像
            if (!TextUtils.isEmpty(userBean.getHeadPortraitUrl())){
                tvUserHead.setText("已上传");
            }
        }

        baseTitleBar.getLayoutLeft().setOnClickListener(this::onClick);
    }

    /**
     * One handler for the back area, the two rows and the dialog's buttons, chosen by view id.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.layout_left_back:
                // Hands back the head URL set in this session, or a null extra if none was set.
                setResult(RESULT_OK,new Intent().putExtra("head",headUrl));
                finish();
                break;
            case R.id.layout_wx:
                // Because chooseType doubles as the request code, MyCodeActivity's reply arrives
                // as case 1 in onActivityResult.
                chooseType=1;
                if (!TextUtils.isEmpty(userBean.getWechatCodePicUrl())){
                    startActivityForResult(new Intent(this,MyCodeActivity.class).putExtra("url",userBean.getWechatCodePicUrl()).putExtra("chooseType",chooseType),chooseType);
                }else {
                    showWind();
                }

                break;
            case R.id.layout_head:
                // Head row; its MyCodeActivity reply arrives as case 2.
                chooseType=2;
                if (!TextUtils.isEmpty(userBean.getHeadPortraitUrl())){
                    startActivityForResult(new Intent(this,MyCodeActivity.class).putExtra("url",userBean.getHeadPortraitUrl()).putExtra("chooseType",chooseType),chooseType);
                }else {
                    showWind();
                }

                break;
            case R.id.tv_cancle:
                if (customDialog!=null&&customDialog.isShowing()){
                    customDialog.dismiss();
                }
                break;
            case R.id.tv_menu1:
                // picType must be set before getPremission, because its permission callback reads
                // it to choose between gallery and camera.
                picType=1;
                getPremission();
                customDialog.dismiss();
                break;
            case R.id.tv_menu2:
                picType=2;
                getPremission();
                customDialog.dismiss();
                break;
        }
    }

    public void showWind() {
        // The dialog is built again when the tapped row's chooseType differs from the one it was
        // built for, so its menus always follow the tapped row.
        if (customDialog == null || dialogType != chooseType) {
            dialogType = chooseType;
            View view = View.inflate(this, R.layout.dialog_bottom, null);
            TextView tvMenu1 = view.findViewById(R.id.tv_menu1);
            TextView tvMenu2 = view.findViewById(R.id.tv_menu2);
            TextView tvMenu3 = view.findViewById(R.id.tv_menu3);
            // The QR dialog offers only the gallery. The head dialog also offers a camera item,
            // and that is the only place picType 2 can be set, so camera results always belong to
            // the head picture.
            if (chooseType==1){
                tvMenu2.setVisibility(View.GONE);
            }else {
                tvMenu2.setText("拍照");
                tvMenu2.setOnClickListener(this ::onClick);
            }
            // The third menu item is never used; menu1 is the gallery item in both dialogs.
            tvMenu3.setVisibility(View.GONE);
            tvMenu1.setText("从手机相册选择");
            TextView tvCancle = view.findViewById(R.id.tv_cancle);
            tvMenu1.setOnClickListener( this ::onClick);
            tvCancle.setOnClickListener(this ::onClick);

            customDialog = new CustomDialog(this, view, R.style.MyDialogStyle, Gravity.BOTTOM);

        }
        customDialog.show();
    }

    /**
     * Requests storage access and, once granted, opens the gallery (picType 1, request code
     * CHOOSE_REQUEST) or the camera (request code REQUEST_CAMERA).
     */
    public void getPremission() {
        RxPermissions rxPermission = new RxPermissions(this);
        //检查权限
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.functions.Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // requestEach emits one Permission, for the single storage permission
                        // requested.
                        if (permission.granted) {
                            if (picType==1){
                                // Gallery, limited to one image with no camera tile: it is cropped
                                // to a freely adjustable 1:1 frame and compressed unless under 200
                                // KB. The result returns with CHOOSE_REQUEST.
                                PictureSelector.create(UpdateUserActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .isCompress(true)
                                        .isCamera(false)
                                        .isEnableCrop(true)
                                        .withAspectRatio(1, 1)
                                        .freeStyleCropEnabled(true)
                                        .isMaxSelectEnabledMask(true)
                                        .minimumCompressSize(200)//小于200kb的图片不压缩
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }else {
                                // Camera capture with the same crop and compression settings; the
                                // result returns with REQUEST_CAMERA.
                                PictureSelector.create(UpdateUserActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .isEnableCrop(true)// 是否裁剪 true or false
                                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                                        .freeStyleCropEnabled(true) //裁剪框是否可自由调整
                                        .isCompress(true)
                                        .minimumCompressSize(200)//小于200kb的图片不压缩
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .forResult(PictureConfig.REQUEST_CAMERA);
                            }

                        } else {
                            // Only a permanent denial, where no rationale can be shown, gets the
                            // toast pointing to settings; a plain denial does nothing.
                            if (!permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showLong(UpdateUserActivity.this, "请前往手机设置，打开商办云管家存储权限");
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all four request codes.
        if (resultCode==RESULT_OK){
            LocalMedia localMedia=null;
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // LocalMedia 里面返回的path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 4.media.getAndroidQToPath();为Android Q版本特有返回的字段，但如果开启了压缩或裁剪还是取裁剪或压缩路径

            if (selectList.size() > 0) {
                // localMedia stays null on an empty selection, and the branches for REQUEST_CAMERA
                // and CHOOSE_REQUEST would then fail on it.
                localMedia = selectList.get(0);
            }
            // REQUEST_CAMERA and CHOOSE_REQUEST are the camera and gallery codes set in
            // getPremission; 1 and 2 are the chooseType codes sent to MyCodeActivity.
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                    //拍照的头像
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        headPath = localMedia.getCutPath();
                    } else if (localMedia.isCut() && localMedia.isCompressed()) {
                        headPath=localMedia.getCompressPath();
                    } else {
                        if (TextUtils.isEmpty(localMedia.getAndroidQToPath())){
                            headPath=localMedia.getPath();
                        }else {
                            headPath=localMedia.getAndroidQToPath();
                        }
                    }

                    // chooseType is still 2 from the head row tap, so uploadPic's success branch
                    // also files this upload as the head.
                    File file=new File(headPath);
                    uploadPic(file);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // The gallery serves both rows, so chooseType from the last row tap decides
                    // whether the image is the QR or the head. Both branches use the same path
                    // rule as the camera case.
                    if (chooseType==1){
                        if (localMedia.isCut() && !localMedia.isCompressed()) {
                            wxPath = localMedia.getCutPath();
                        } else if (localMedia.isCut() && localMedia.isCompressed()) {
                            wxPath=localMedia.getCompressPath();
                        } else {
                            if (TextUtils.isEmpty(localMedia.getAndroidQToPath())){
                                wxPath=localMedia.getPath();
                            }else {
                                wxPath=localMedia.getAndroidQToPath();
                            }
                        }

                        File wxFile=new File(wxPath);
                        uploadPic(wxFile);
                    }else {
                        if (localMedia.isCut() && !localMedia.isCompressed()) {
                            headPath = localMedia.getCutPath();
                        } else if (localMedia.isCut() && localMedia.isCompressed()) {
                            headPath=localMedia.getCompressPath();
                        } else {
                            if (TextUtils.isEmpty(localMedia.getAndroidQToPath())){
                                headPath=localMedia.getPath();
                            }else {
                                headPath=localMedia.getAndroidQToPath();
                            }
                        }

                        File headFile=new File(headPath);
                        uploadPic(headFile);
                    }

                    break;
                case 1:
                    // MyCodeActivity returns its URL in the "url" extra; data must carry it for
                    // this case.
                    String path = data.getStringExtra("url");
                    // The returned URL is shown in the QR view and kept in wxUrl and userBean.
                    ImageLoaderManager.loadImage(mContext,path.replace("sbwl_{size}","sbwl_120x120"),ivUserWx);
                    wxUrl = path;
                    userBean.setWechatCodePicUrl(path);
                    break;
                case 2:
                    // Kept for the back result and in userBean; MyCodeActivity has saved the cache.
                    headUrl = data.getStringExtra("url");
                    userBean.setHeadPortraitUrl(headUrl);
                    break;
            }

        }
    }

    /**
     * Posts the file as a multipart form part named "file" with type image/jpg. The success string
     * is stored as the picture's URL.
     */
    public void uploadPic(File file){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body=RequestBody.create(MediaType.parse("image/jpg"),file);
        builder.addFormDataPart("file",file.getName(),body);
        builder.setType(MultipartBody.FORM);
        ApiRequest.uploadImage(UpdateUserActivity.this, builder.build(), new MyObserver<String>(this) {


            @Override
            public void onSuccess(String data) {
                // chooseType is read when the upload finishes, so it reflects the row tapped most
                // recently.
                if (chooseType==1){
                    wxUrl=data;
                    tvUserWxCode.setVisibility(View.GONE);
                    ImageLoaderManager.loadImage(mContext,data.replace("sbwl_{size}","sbwl_120x120"),ivUserWx);
                    ivUserWx.setVisibility(View.VISIBLE);
                    userBean.setWechatCodePicUrl(wxUrl);
                }else {
                    headUrl=data;
                    tvUserHead.setText("已上传");
                    userBean.setHeadPortraitUrl(headUrl);
                }

                // The cache is saved before the profile update, so the local copy changes even if
                // updateUserInfo then fails.
                DataCacheUtil.getInstance(mContext).saveUser(userBean);
                updateUserInfo();
            }


            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    /**
     * Sends only non-empty URLs. After uploading a QR and then a head in one session, the second
     * call sends both, because wxUrl is still set.
     */
    public void updateUserInfo(){
        ImageRequest imageReques=new ImageRequest();
        if (!TextUtils.isEmpty(wxUrl)){
            imageReques.setWechatCodePicUrl(wxUrl);
        }
        if (!TextUtils.isEmpty(headUrl)){
            imageReques.setHeadPortraitUrl(headUrl);
        }
        ApiRequest.updatePersonInfo(this, imageReques, new MyObserver<String>(this, false) {

            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext, errorMsg);
            }
        });
    }

    /**
     * Gives the same result as the title bar back area, so both exits hand back headUrl.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK,new Intent().putExtra("head",headUrl));
        finish();
    }
}
