/*
 * Lets the user pick one local video, upload it and hand the resulting server address back to the
 * screen that opened it. initView merges three intent extras (an earlier upload address, the
 * earlier list of local media, and the address being edited) into mList, lasturl and videoUrl. The
 * save button uploads the first item only when neither address is known; a successful upload then
 * returns through onback, the same exit used when an address already exists. The back arrow
 * returns the current state without uploading, and the close icon on an item clears the list and
 * both addresses so the next save must upload again.
 */
package com.elvifen.ui.activity.exploration;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.UploadVideoAdapter;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.widget.FullyGridLayoutManager;
import com.elvifen.utils.GlideEngine;
import com.elvifen.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadVideoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recycler_image)
    RecyclerView recyclerImage;
    private UploadVideoAdapter mAdapter;
    /**
     * The same list object is handed to the adapter and re-set after picking, so changes made here
     * show in the grid once the adapter is notified; it is always an ArrayList, which the casts in
     * the exits rely on.
     */
    private List<LocalMedia> mList;
    /**
     * A non-empty value means nothing needs uploading: save then skips the upload and returns
     * straight away.
     */
    private String videoUrl; //视频地址
    private String lasturl; //点开编辑时传进来的地址
    @BindView(R.id.layout_upload)
    LinearLayout layoutUpload;

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        videoUrl=getIntent().getStringExtra("videoUrl");
        mList = getIntent().getParcelableArrayListExtra("local_urls");
        lasturl=getIntent().getStringExtra("url");
        // 带回的列表里已有这条地址时不再另加；已换成别的视频时旧地址作废
        if(mList!=null&&(mList.isEmpty()||!mList.get(0).getPath().equals(lasturl))){
            lasturl=null;
        }
        // Replaces a missing list, so later code can call size() and get(0) without null checks.
        if(mList==null){
            mList =new ArrayList<>();
        }
        if(!TextUtils.isEmpty(lasturl)&&mList.isEmpty()){
            // This item has only a path set, so the grid preview and the save path choice both
            // fall back to getPath for it.
            LocalMedia localMedia=new LocalMedia();
            localMedia.setPath(lasturl);
            mList.add(localMedia);
        }
        // The upload tile stays hidden while a video is present; only the close icon shows it
        // again.
        if(mList.size()>0){
            layoutUpload.setVisibility(View.GONE);
        }
        baseTitleBar.setBaseTitle("添加视频");
        baseTitleBar.setBaseRight("保存");
        baseTitleBar.setRightColor(R.color.blue);
        baseTitleBar.getTvBaseRight().setOnClickListener(this);
        layoutUpload.setOnClickListener(this);

        initRecyclerView();

        // The back arrow always reports RESULT_OK, never a cancel; with an empty list it sends an
        // empty videoUrl and no local_urls.
        baseTitleBar.getLayoutLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                if (mList.size() > 0) {
                    // 同保存：编辑时传进来的地址优先
                    data.putExtra("videoUrl", TextUtils.isEmpty(lasturl) ? videoUrl : lasturl);
                    data.putParcelableArrayListExtra("local_urls", ((ArrayList<LocalMedia>) mList));
                } else {
                    data.putExtra("videoUrl", "");
                }
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }


    @Override
    public int setContentRes() {
        return R.layout.activity_upload_video;
    }

    public void initRecyclerView() {
        mAdapter = new UploadVideoAdapter(R.layout.item_upload_picture, mList);
        // Three columns in a vertical grid.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerImage.setLayoutManager(layoutManager);
        recyclerImage.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview plays the AndroidQToPath copy when one is set, otherwise the
                // original path.
                PictureSelector.create(UploadVideoActivity.this).themeStyle(R.style.picture_default_style).externalPictureVideo(TextUtils.isEmpty(mList.get(position).getAndroidQToPath()) ? mList.get(position).getPath() : mList.get(position).getAndroidQToPath());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_close_pic:
                        mList.clear();//删除选中视频
                        // Clearing both addresses makes the save branch at the upload check treat
                        // the next picked video as new and upload it.
                        videoUrl=lasturl=null;
                        adapter.notifyDataSetChanged();//刷新数据
                        layoutUpload.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_upload:
                getPermission();
                break;
            case R.id.tv_base_right:
                if (mList.size() > 0) {
                    // An upload happens only when neither the passed-in address nor the one being
                    // edited is known.
                    if (TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(lasturl)) {
                        showWaitingDialog("上传中..");
                        String videoPath = "";
                        // Path priority: compressed file first, then the AndroidQToPath copy, then
                        // the original path; an item made from the edit address has only a path,
                        // so it uses getPath.
                        if (mList.get(0).isCompressed()) {
                            videoPath = mList.get(0).getCompressPath();
                        } else if (!TextUtils.isEmpty(mList.get(0).getAndroidQToPath())) {
                            videoPath = mList.get(0).getAndroidQToPath();
                        } else {
                            videoPath = mList.get(0).getPath();
                        }
                        uploaVideo(new File(videoPath));
                        // Disabling save blocks a second upload while this one is running; only
                        // onFailure enables it again, since success finishes the activity.
                        baseTitleBar.getTvBaseRight().setEnabled(false);
                    } else {
                        onback();
                    }
                } else {
                    // 没有视频时返回空结果
                    Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    public void getPermission() {
        // 获取权限
        RxPermissions permissions = new RxPermissions(this);
        // requestEach emits one result for the single permission; a denial that may still show a
        // rationale falls through both branches and does nothing.
        permissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                // One video of at least five seconds, compressed at quality 60; the choice comes
                // back in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(UploadVideoActivity.this)
                        .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)//最大选择数量 int
                        .isCompress(true)
                        .videoQuality(60)
                        .videoMinSecond(5)
                        .loadImageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎，必传项
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else if (!permission.shouldShowRequestPermissionRationale) {
                // 勾选了对话框中”Don’t ask again.”的选项, 返回false
                ToastUtils.showLong(UploadVideoActivity.this, "请前往手机设置，打开商办云管家存储权限");
            }
        });
    }

    public void uploaVideo(File file) {
        Map<String, RequestBody> bodyMap = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The key closes the quoted part name and adds a filename parameter; for a file named
        // clip.mp4 it reads file"; filename="clip.mp4, so a header written as name="key" carries
        // both values.
        bodyMap.put("file\"; filename=\"" + file.getName(), body);
        ApiRequest.uploadVideo(this, bodyMap, new MyObserver<String>(this, false) {
            @Override
            public void onSuccess(String data) {
                hideDialog();
                // Stored before onback, which sends videoUrl; lasturl is empty on this path
                // because uploads only start when it is.
                videoUrl = data;
                Log.d("okhttp", "video_url" + data);
                ToastUtils.showShort(mContext, "上传成功!");
                onback();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                hideDialog();
                // Messages about the server's size limit are replaced by one fixed 20M notice; any
                // other message is shown as received.
                if(msg.contains("最大上传")||msg.contains("20MB")){
                    ToastUtils.showShort(mContext, "文件大小超出20M");
                }else{
                    ToastUtils.showShort(mContext, msg);
                }
                //上传失败重新启用按钮
                baseTitleBar.getTvBaseRight().setEnabled(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // CHOOSE_REQUEST matches the request code given to forResult in getPermission.
            if (data != null && requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> mData = PictureSelector.obtainMultipleResult(data);
                // Appends rather than replaces; the tile that opens the picker is visible only
                // while the list is empty, so a pick normally leaves exactly one item.
                mList.addAll(mData);
                mAdapter.setNewData(mList);
                layoutUpload.setVisibility(View.GONE);
            }
        }
    }

    public void onback() {
        Intent data = new Intent();
        // A known edit address always wins over videoUrl, matching the back-arrow exit.
        if(!TextUtils.isEmpty(lasturl)){
            videoUrl=lasturl;
        }
        data.putExtra("videoUrl", videoUrl);
        // 返回所有视频
        data.putParcelableArrayListExtra("local_urls", ((ArrayList<LocalMedia>) mList));
        setResult(RESULT_OK, data);
        finish();
    }
}
