/*
 * Builds and submits a room's site-survey upload in one of two modes chosen by the "isPublic"
 * extra. Normal mode carries office and open-area counts, a decoration type, typed pictures and an
 * optional video; public mode carries only pictures with cover flags. initView seeds mlist and the
 * matching request from intent extras, layoutClick opens picker screens with
 * startActivityForResult, and onActivityResult writes their results back into mlist, the request
 * or the video fields. submit then validates through checkInput and checkPicType, copies mlist
 * into the request for the active mode and posts it, closing with RESULT_OK on success.
 */
package com.elvifen.ui.activity.exploration;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvifen.R;
import com.elvifen.bean.RoomDetailBean;
import com.elvifen.bean.ShareRoomDetailBean;
import com.elvifen.bean.UploadPicBean;
import com.elvifen.bean.request.NormalUploadRequest;
import com.elvifen.bean.request.ShareUploadRequest;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.add.TypeListActivity;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.utils.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExplorationFilterActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_build_name)
    TextView tvBuildName;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.edit_office)
    EditText editOffice;
    @BindView(R.id.edit_pro_count)
    EditText editProCount;
    @BindView(R.id.edit_zhuangxiu)
    EditText editZhuangxiu;
    @BindView(R.id.edit_choose_pic)
    EditText editChoosePic;
    @BindView(R.id.edit_choose_video)
    EditText editChooseVideo;
    @BindView(R.id.layout_normal)
    LinearLayout layoutNormal;
    @BindView(R.id.edit_choose_pic2)
    EditText editChoosePic2;
    @BindView(R.id.layout_oppen)
    LinearLayout layoutOppen;


    /**
     * Only the request for the active mode is created in initView; the other one stays null for
     * the activity's lifetime.
     */
    private NormalUploadRequest mRequest;
    private ShareUploadRequest shareRequest;

    /**
     * The one picture list for both modes; it goes to the picture screen as the "mlist" extra and
     * is replaced as a whole by the list that comes back.
     */
    private List<UploadPicBean> mlist = new ArrayList<>();
    /**
     * URL returned by the video screen, as opposed to lastUrl, which holds the previously saved
     * video from the "url" extra.
     */
    private String mVideoUrl;
    /**
     * Local media chosen on the video screen, handed back to it as "local_urls" the next time it
     * is opened.
     */
    private List<LocalMedia> localvideo;
    private String lastUrl;
    /**
     * oldList and ShareList are both read from the same "oldImage" extra; which element type it
     * holds depends on the mode.
     */
    private List<RoomDetailBean.AppointImageModelBean> oldList;
    private List<ShareRoomDetailBean.ImgUrlListBean> ShareList;
    private boolean isPublic;
    private String mRoomId;

    @Override
    public int setContentRes() {
        return R.layout.activity_exploration_filter;
    }

    @Override
    public void initView() {
        super.initView();
        baseTitleBar.setBaseTitle("上传实勘");
        tvTitleName.setText(getIntent().getStringExtra("name"));
        tvBuildName.setText(getIntent().getStringExtra("subtitle"));
        tvAddressName.setText(getIntent().getStringExtra("Location"));
        isPublic=getIntent().getBooleanExtra("isPublic",false);
        mRoomId=getIntent().getStringExtra("roomId");

        if(isPublic){
            layoutNormal.setVisibility(View.GONE);
            layoutOppen.setVisibility(View.VISIBLE);

            shareRequest=new ShareUploadRequest();
            shareRequest.setShareRoomId(mRoomId);
            // Each earlier shared-room image becomes an UploadPicBean with only its URL and cover
            // set, so these items carry no picture type.
            ShareList= (List<ShareRoomDetailBean.ImgUrlListBean>) getIntent().getSerializableExtra("oldImage");
            if(ShareList!=null){
                for(ShareRoomDetailBean.ImgUrlListBean item:ShareList){
                    UploadPicBean bean=new UploadPicBean();
                    bean.setImageUrl(item.getImgUrl());
                    bean.setCover(item.getCover());
                    mlist.add(bean);
                }
                // The field shows only the count, for example three earlier images give "3";
                // checkInput later treats an empty field as no pictures.
                editChoosePic2.setText(mlist.size()+"");
            }
        }else{
            mRequest = new NormalUploadRequest();
            mRequest.setRoomId(mRoomId);
            mRequest.setRoomNo(getIntent().getStringExtra("roomNo"));

            String officePatternStr = getIntent().getStringExtra("officePattern");
            String openPatternStr = getIntent().getStringExtra("openPattern");
            // Both a missing extra and the literal text "null" count as absent; any other value
            // goes through Integer.parseInt and must be an integer.
            if(officePatternStr!=null&&!officePatternStr.equals("null")){
                editOffice.setText(officePatternStr);
                mRequest.setOfficePattern(Integer.parseInt(officePatternStr));
            }
            if(openPatternStr!=null&&!openPatternStr.equals("null")){
                editProCount.setText(openPatternStr);
                mRequest.setOpenPattern(Integer.parseInt(openPatternStr));
            }



            // The decoration's description is shown in the field, while its enum id from
            // "roomDecor" is what the request stores.
            editZhuangxiu.setText(getIntent().getStringExtra("roomDecorDes"));
            mRequest.setRoomDecorationEnum(getIntent().getStringExtra("roomDecor"));
            oldList= (List<RoomDetailBean.AppointImageModelBean>) getIntent().getSerializableExtra("oldImage");
            if(oldList!=null){
                // Earlier images keep their type enum and description, which checkPicType later
                // counts by.
                for(RoomDetailBean.AppointImageModelBean item:oldList){
                    UploadPicBean bean=new UploadPicBean();
                    bean.setImageUrl(item.getImgUrl());
                    bean.setType(item.getAppointImageTypeEnumDesc());
                    bean.setTypeEnum(item.getAppointImageTypeEnum());
                    mlist.add(bean);
                }

                editChoosePic.setText(mlist.size()+"");
            }


            // A non-empty "url" counts as one video already uploaded, so the field shows "1" and
            // the request keeps that URL unless the video screen returns a new one.
            lastUrl=getIntent().getStringExtra("url");
            if(!TextUtils.isEmpty(lastUrl)){
                editChooseVideo.setText(1+"");
                mRequest.getAppointVideoModel().setVideoUrl(lastUrl);
            }
        }
    }


    /**
     * Every branch except the video one reuses the same intent, so the picture and decoration
     * screens all receive isPublic and the current mlist; the request code chosen here decides
     * which case of onActivityResult handles the result.
     */
    public void layoutClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("isPublic",isPublic);
        if(mlist!=null){
            intent.putExtra("mlist", (Serializable) mlist);
        }
        switch (v.getId()) {
            case R.id.edit_choose_pic:
                // The normal-mode picture screen needs both counts, passed as "x" and "y", so it
                // is blocked until both fields hold text.
                if (TextUtils.isEmpty(editOffice.getText().toString().trim())) {
                    ToastUtils.showShort(this, "请填写办公室数量");
                    return;
                }
                if (TextUtils.isEmpty(editProCount.getText().toString().trim())) {
                    ToastUtils.showShort(this, "请填写开放办公区数量");
                    return;
                }
                intent.setClass(this, UploadPicActivity.class);
                if(!TextUtils.isEmpty(editOffice.getText().toString())){
                    intent.putExtra("x",Integer.parseInt(editOffice.getText().toString()));
                }
                if(!TextUtils.isEmpty(editProCount.getText().toString())){
                    intent.putExtra("y",Integer.parseInt(editProCount.getText().toString()));
                }

                startActivityForResult(intent, ApiConstants.choose_picture);
                break;
            case R.id.edit_choose_video:
                // The video screen gets its own intent, without isPublic or mlist, carrying only
                // the current and earlier video URLs plus the last local selection.
                Intent intent2 = new Intent(this, UploadVideoActivity.class);
                if (!TextUtils.isEmpty(mVideoUrl)){
                    intent2.putExtra("videoUrl", mVideoUrl);
                }
                intent2.putExtra("url",lastUrl);

                if (localvideo!=null){
                    intent2.putExtra("local_urls", (Serializable) localvideo);
                }
                startActivityForResult(intent2, ApiConstants.choose_video);

                break;
            case R.id.edit_zhuangxiu:
                intent.setClass(this, TypeListActivity.class);
                intent.putExtra("title","装修类型");
                startActivityForResult(intent, ApiConstants.choose_zhuangxiu);
                break;
            case R.id.edit_choose_pic2:
                // Public mode opens the same picture screen but without the "x" and "y" counts.
                intent.setClass(this, UploadPicActivity.class);
                startActivityForResult(intent, ApiConstants.choose_oppen_picture);
                break;
            case R.id.btn_submit_upload:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a missing result intent leaves all current state unchanged.
        if (resultCode != RESULT_OK || data == null) return;

        switch (requestCode) {
            case ApiConstants.choose_picture:
                // The returned list replaces mlist entirely, so pictures removed on that screen
                // are dropped here too.
                mlist = (List<UploadPicBean>) data.getSerializableExtra("mlist");
                editChoosePic.setText(mlist.size()+"");
                break;
            case ApiConstants.choose_zhuangxiu:
                editZhuangxiu.setText(data.getStringExtra("name"));
                mRequest.setRoomDecorationEnum(data.getStringExtra("id"));
                break;
            // An empty returned URL clears the field and also sets the request's video URL to that
            // empty value, replacing any earlier URL from lastUrl.
            case ApiConstants.choose_video:
                mVideoUrl=data.getStringExtra("videoUrl");
                if(!TextUtils.isEmpty(mVideoUrl)){
                    editChooseVideo.setText(1+"");
                }else{
                    editChooseVideo.setText("");
                }
                mRequest.getAppointVideoModel().setVideoUrl(mVideoUrl);

                localvideo=data.getParcelableArrayListExtra("local_urls");

                break;
            case ApiConstants.choose_oppen_picture:

                mlist = (List<UploadPicBean>) data.getSerializableExtra("mlist");
                editChoosePic2.setText(mlist.size()+"");

                break;

        }
    }

    /**
     * The counts are parsed again from the fields, so edits made after initView override the
     * values the intent supplied; the mode then picks which request is sent.
     */
    public void submit() {
        if (checkInput()) {
            if(!TextUtils.isEmpty(editOffice.getText().toString()))
            mRequest.setOfficePattern(Integer.parseInt(editOffice.getText().toString()));
            if(!TextUtils.isEmpty(editProCount.getText().toString()))
            mRequest.setOpenPattern(Integer.parseInt(editProCount.getText().toString()));
            if(isPublic){
                uploadShare();
            }else{
                uploadNoraml();
            }

        }
    }

    /**
     * The image list is cleared and rebuilt from mlist on every call, so a second submit after a
     * failure does not send duplicates.
     */
    public void uploadNoraml(){
        mRequest.getAppointImageModel().clear();
        for (UploadPicBean item:mlist){
            NormalUploadRequest.AppointImageModelBean bean=new NormalUploadRequest.AppointImageModelBean();
            bean.setImgUrl(item.getImageUrl());
            bean.setAppointImageTypeEnum(item.getTypeEnum());
            bean.setAppointImageTypeEnumDesc(item.getType());
            mRequest.getAppointImageModel().add(bean);
        }
        // "save" is true for a first upload and false for an update (更新实勘).
        boolean issave= getIntent().getBooleanExtra("save",true);
        mRequest.setSave(issave);
        // On success the screen closes with RESULT_OK; on failure it only shows the message and
        // stays open, so the user can submit again.
        ApiRequest.saveRcaRoomPictureUpload(this, mRequest, new MyObserver<Boolean>(this) {
            @Override
            public void onSuccess(Boolean bean) {
                ToastUtils.showShort(mContext, "提交成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Throwable e, String s) {

                ToastUtils.showShort(mContext, s);
            }
        });
    }

    /**
     * Same rebuild-then-post flow as uploadNoraml, with each image also tagged with mRoomId; there
     * is no "save" flag in this mode.
     */
    public void uploadShare(){
        shareRequest.getShareRoomImgSaveForms().clear();
        for (UploadPicBean item:mlist){
            ShareUploadRequest.ShareRoomImgSaveFormsBean bean=new ShareUploadRequest.ShareRoomImgSaveFormsBean();
            bean.setImgUrl(item.getImageUrl());
            bean.setCover(item.getCover());
            bean.setShareRoomId(mRoomId);
            shareRequest.getShareRoomImgSaveForms().add(bean);
        }


        ApiRequest.editRcaShareRoomImgs(this, shareRequest, new MyObserver<Boolean>(this) {
            @Override
            public void onSuccess(Boolean bean) {
                ToastUtils.showShort(mContext, "提交成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Throwable e, String s) {

                ToastUtils.showShort(mContext, s);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Public mode needs a
     * non-empty count field and a non-empty mlist; normal mode needs the picture count, both room
     * counts and a decoration, then defers to checkPicType.
     */
    public boolean checkInput(){
        if(isPublic){
            if (TextUtils.isEmpty(editChoosePic2.getText().toString()) || mlist.isEmpty()) {
                ToastUtils.showShort(this, "请上传图片");
                return false;
            }
        }else{
            if (TextUtils.isEmpty(editChoosePic.getText().toString())) {
                ToastUtils.showShort(this, "请上传图片");
                return false;
            }
            if (TextUtils.isEmpty(editOffice.getText().toString().trim())) {
                ToastUtils.showShort(this, "请填写办公室数量");
                return false;
            }
            if (TextUtils.isEmpty(editProCount.getText().toString().trim())) {
                ToastUtils.showShort(this, "请填写开放办公区数量");
                return false;
            }
            if (TextUtils.isEmpty(editZhuangxiu.getText().toString())) {
                ToastUtils.showShort(this, "请选择装修");
                return false;
            }

            //逻辑验证
            return checkPicType(Integer.parseInt(editOffice.getText().toString().trim()),
                    Integer.parseInt(editProCount.getText().toString().trim()));
        }

        return true;

    }

    /**
     * Counts pictures whose type enum is "OFFICE" or "OFFICE_SPACE"; pictures of other types count
     * only toward mlist.size(). Example: office 5, openOffice 2 with three "OFFICE" and one
     * "OFFICE_SPACE" picture takes the office >= 3 branch and passes, while office 2, openOffice 0
     * with one "OFFICE" picture fails because 1 < 2.
     */
    public boolean checkPicType(int office,int openOffice){
        int officePics=0;
        int openOfficePics=0;
        for (UploadPicBean item:mlist){
            if(item.getTypeEnum().equals("OFFICE"))officePics++;//普通
            else if(item.getTypeEnum().equals("OFFICE_SPACE"))openOfficePics++;//开间
        }

        // With both counts at zero, any four pictures pass as long as at least one is an office or
        // open-area picture.
        if(office==0&&openOffice==0){
            //全部都0：图片总数至少4张，且包含普通办公室或开间办公室图片
            if(mlist.size()>=4&&(officePics>0||openOfficePics>0)){
                return true;
            }else{
                ToastUtils.showShort(this,"注：至少4张图片，且包含一张办公室或办公室开间");
                return false;
            }
        }else if(office<3){
            //普通办公室数量小于3：每间办公室需一张图片
            if(openOffice>0){
                //开间办公
                if(mlist.size()>=3&&officePics>=office&&openOfficePics>=1){
                    return true;
                }else{
                    ToastUtils.showShort(this,"注：至少3张图片,且包含"+office+"张办公室,1张办公室开间");
                    return false;
                }

            }else{
                //无开间办公
                if(officePics>=office){
                    return true;
                }else{
                    ToastUtils.showShort(this,"注：至少3张图片,且包含"+office+"张办公室");
                    return false;
                }
            }
        }else if(office>=3){

            //普通办公室数量不少于3：只需3张办公室图片
            if(openOffice>0){
                //开间办公
                if(officePics>=3&&openOfficePics>=1){
                    return true;
                }else{
                    ToastUtils.showShort(this,"注：至少3张办公室,1张办公室开间");
                    return false;
                }
            }else{
                //无开间办公
                if(officePics>=3){
                    return true;
                }else{
                    ToastUtils.showShort(this,"注：至少3张办公室");
                    return false;
                }
            }
        }else{
            if(openOfficePics>=openOffice){
                return true;
            }else{
                ToastUtils.showShort(this,"注：至少"+openOffice+"张办公室开间");
                return false;
            }
        }
    }
}
