/*
 * Lets the user collect pictures, mark a cover or give each picture a type, upload the new ones,
 * and hand the list back. initView reads the mode and the starting list from the intent and builds
 * the grid. Gallery picks and type picks arrive in onActivityResult and change mList, which the
 * adapter holds too. Saving runs checkInput, then starts one upload for each entry that has no
 * image URL. Each success writes its URL back, and once the success count reaches mCount, onback
 * returns mList under the same "mlist" key it was read from.
 */
package com.elvifen.ui.activity.exploration;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvifen.R;
import com.elvifen.adapter.UploadPicAdapter;
import com.elvifen.bean.UploadPicBean;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.add.TypeListActivity;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.activity.base.ImagePreViewActivity;
import com.elvifen.ui.widget.FullyGridLayoutManager;
import com.elvifen.utils.GlideEngine;
import com.elvifen.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPicActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.recycler_image)
    RecyclerView recyclerImage;
    @BindView(R.id.layout_upload)
    LinearLayout layoutUpload;
    @BindView(R.id.tv_text)
    TextView tvText;
    private UploadPicAdapter mAdapter;
    private List<UploadPicBean> mList;
    /**
     * Upper bound on the total number of pictures: 10 in shared-office mode, raised to 20 by
     * initView otherwise. The gallery is asked only for the slots still free.
     */
    private int maxSelectNum = 10;
    /**
     * Set from the "isPublic" extra. It chooses between cover selection and per-picture type
     * selection, and between the two rule sets in checkInput.
     */
    private boolean isShareOffice;
    /**
     * x and y are the OFFICE and OFFICE_SPACE counts read from the intent, 0 when absent.
     * childIndex is the row whose child view was last tapped, kept so the type-picker result lands
     * on that row.
     */
    private int x, y, childIndex;
    /**
     * urls collects the URLs of uploads that succeeded in the current save; mCount is how many
     * uploads that save started, and reaching it ends the screen.
     */
    private List<String> urls=new ArrayList<>();
    private int mCount=0;

    @Override
    public void initView() {
        super.initView();
        isShareOffice = getIntent().getBooleanExtra("isPublic", false);
        baseTitleBar.setBaseTitle("添加图片");
        baseTitleBar.setBaseRight("保存");
        // Only the typed mode shows a note. checkInput reuses its text as the error toast, so
        // these branches must match the ones there.
        if (!isShareOffice){
            maxSelectNum=20;
            x=getIntent().getIntExtra("x",0);
            y=getIntent().getIntExtra("y",0);
            if (x==0&&y==0){
                tvText.setText("注：至少4张图片，且包含一张办公室或办公室开间");
            }else if (x>=3||x<=0){
                if (x>=3){
                    if (y>0){
                        tvText.setText("注：至少3张办公室,1张办公室开间");
                    }else {
                        tvText.setText("注：至少3张办公室");
                    }
                }else if (x==0){
                    tvText.setText("注：至少"+y+"张办公室开间");
                }
            }else {
               if (y>0){
                   tvText.setText("注：至少3张图片,且包含"+x+"张办公室,1张办公室开间");
               }else {
                   tvText.setText("注：至少3张图片,且包含"+x+"张办公室");
               }
            }
        }
        baseTitleBar.setRightColor(R.color.blue);
        baseTitleBar.getTvBaseRight().setOnClickListener(this);
        layoutUpload.setOnClickListener(this);
        // The caller's earlier list, if one was passed, keeps earlier pictures along with their
        // URLs, covers and types; otherwise the screen starts empty.
        mList = (List<UploadPicBean>) getIntent().getSerializableExtra("mlist");
        if (mList == null) {
            mList = new ArrayList<>();
        }
        initRecyclerView();
    }

    public void initRecyclerView() {
        // The adapter gets mList itself, so later adds and removals on mList show after a notify
        // call without building a new list.
        mAdapter = new UploadPicAdapter(R.layout.item_upload_picture, mList, isShareOffice);
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerImage.setLayoutManager(layoutManager);
        recyclerImage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds preview sources for every picture, not just the tapped one, so position
                // indexes straight into the array. It uses the local path when present, else the
                // server URL with its size token filled as 360x270.
                List<String> imgStr=new ArrayList<>();
                for (UploadPicBean item:mList) {
                    if (TextUtils.isEmpty(item.getPath())){
                        imgStr.add(item.getImageUrl().replace("sbwl_{size}","sbwl_360x270"));
                    }else {
                        imgStr.add(item.getPath());
                    }
                }
                String[]arr=new String[imgStr.size()];
                imgStr.toArray(arr);
                Intent intent = new Intent(mContext, ImagePreViewActivity.class);
                intent.putExtra("imgIds", arr);
                intent.putExtra("curPosition", position);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field so onActivityResult can find the row after the type picker
                // closes.
                childIndex = position;
                if (view.getId() == R.id.tv_set_cover) {
                    // Makes the tapped picture the only cover. If it already was the cover, every
                    // entry ends up "N", so a second tap clears it. With three pictures and the
                    // cover on 0, tapping 2 gives N, N, Y.
                    if (isShareOffice) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(childIndex).getCover().equals("Y")) {
                                mList.get(i).setCover("N");
                            } else {
                                if (childIndex == i) {
                                    mList.get(childIndex).setCover("Y");
                                } else {
                                    mList.get(i).setCover("N");
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        Intent intent = new Intent(mContext, TypeListActivity.class);
                        intent.putExtra("title", "图片类型");
                        // The chosen type comes back in onActivityResult under choose_picType and is applied
                        // to childIndex, so childIndex must not change while the picker is open.
                        startActivityForResult(intent, ApiConstants.choose_picType);
                    }
                } else if (view.getId() == R.id.iv_close_pic) {
                    // Removing from mList also removes the row from the adapter, since both hold
                    // the same list.
                    mList.remove(childIndex);
                    adapter.notifyItemRemoved(childIndex);
                }
            }
        });
    }

    public void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits once for this single permission; the gallery opens only when it is
        // granted.
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // The selection cap is the free slots only; for example, 20 minus 7
                        // pictures already listed allows 13 more in typed mode.
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum-mList.size())
                                .isCompress(true)//是否上传时压缩
                                .isNotPreviewDownload(true)//预览图片长按是否可以下载
                                .isMaxSelectEnabledMask(true)
                                .minimumCompressSize(200)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    } else {
                        // No rationale after a denial means the system will not ask again, so the
                        // toast points the user to the settings; a plain denial shows nothing.
                        if (!permission.shouldShowRequestPermissionRationale) {
                            ToastUtils.showLong(this, "请前往手机设置，打开商办云管家存储权限");
                        }
                    }
                });
    }


    /**
     * Sends one file as the multipart part "file". On success the returned URL is stored on the
     * entry at index, which is how onClick later knows that entry needs no second upload.
     */
    public void uploadPic(File file, int index) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        builder.addFormDataPart("file", file.getName(), body);
        builder.setType(MultipartBody.FORM);
        ApiRequest.uploadImage(this, builder.build(), new MyObserver<String>(this,false) {
            @Override
            public void onSuccess(String s) {
                urls.add(s);
                mList.get(index).setImageUrl(s);
                // Completion is counted, not ordered: whichever upload succeeds last triggers the
                // result. If any upload fails, urls never reaches mCount and the screen stays
                // open; a later save recounts only the entries still lacking a URL.
                if (urls.size()==mCount){
                    hideDialog();
                    ToastUtils.showShort(mContext,"上传成功!");
                    onback();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                ToastUtils.showShort(mContext,errorMsg);
                hideDialog();
            }
        });
    }

    /**
     * Returns true when the list meets the current mode's rules; otherwise shows one toast and
     * returns false.
     */
    public boolean checkInput() {
        // Shared-office mode needs at least one picture and one entry whose cover is "Y".
        if (isShareOffice) {
            if (mList.size() == 0) {
                ToastUtils.showShort(this, "请上传图片");
                return false;
            } else {
                boolean isHasCover=false;
                for (UploadPicBean item : mList) {
                    if (item.getCover().equals("Y")) {
                        isHasCover = true;
                    }
                }
                if (!isHasCover){
                    ToastUtils.showShort(this, "请设置封面图");
                    return false;
                }
            }
        } else {
            // counts tallies OFFICE entries and kjCounts tallies OFFICE_SPACE entries; any entry
            // without a type stops the check at once.
            int counts=0;
            int kjCounts=0;
            for (UploadPicBean item:mList) {
                if (TextUtils.isEmpty(item.getType())){
                    ToastUtils.showShort(this,"请选择图片类型");
                    return false;
                }else if (item.getTypeEnum().equals("OFFICE")){
                    counts++;
                }else if (item.getTypeEnum().equals("OFFICE_SPACE")){
                    kjCounts++;
                }
            }
            // These rules mirror the note set in initView and reuse its text. With x and y both 0,
            // at least 4 pictures are needed, including one OFFICE or OFFICE_SPACE. With x=2 and
            // y=1, the pictures OFFICE, OFFICE, OFFICE_SPACE pass the final branch: size 3, counts
            // 2, kjCounts 1.
            if (x==0&&y==0){
                if (mList.size()>=4&&(counts>0||kjCounts>0)){
                }else {
                    ToastUtils.showShort(this,tvText.getText().toString());
                    return false;
                }
            }else if (x>=3||x<=0){
                if (x>=3){
                    if (y>0){
                        if (counts >= 3 && kjCounts >=1){
                        }else {
                            ToastUtils.showShort(this,tvText.getText().toString());
                            return false;
                        }
                    }else {
                        if (counts >= 3){
                        }else {
                            ToastUtils.showShort(this,tvText.getText().toString());
                            return false;
                        }
                    }
                }else if (x==0){
                   // With x of 0, only the OFFICE_SPACE count against y is checked, not the total
                   // size.
                   if (kjCounts>=y){
                   }else {
                       ToastUtils.showShort(this,tvText.getText().toString());
                       return false;
                   }
                }
            }else {
                if (y>0){
                    if (mList.size()>=3&&counts >= x&&kjCounts>=1){
                    }else {
                        ToastUtils.showShort(this,tvText.getText().toString());
                        return false;
                    }
                }else {
                    if (mList.size()>=3&&counts >= x){
                    }else {
                        ToastUtils.showShort(this,tvText.getText().toString());
                        return false;
                    }
                }

            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list.size() > 0) {
                        for (LocalMedia item : list) {
                            UploadPicBean bean = new UploadPicBean();
                            // The path is the compressed file if there is one, else
                            // getAndroidQToPath when set, else the plain path. The new bean has no
                            // URL yet, which marks it for upload on save.
                            if (item.isCompressed()) {
                                bean.setPath(item.getCompressPath());
                            } else {
                                if (TextUtils.isEmpty(item.getAndroidQToPath())) {
                                    bean.setPath(item.getPath());
                                } else {
                                    bean.setPath(item.getAndroidQToPath());
                                }
                            }
                            mList.add(bean);
                        }
                    }
                    mAdapter.setNewData(mList);
                    break;
                case ApiConstants.choose_picType:
                    // The picker returns the type key as "id", compared with OFFICE and
                    // OFFICE_SPACE in checkInput, and its label as "name", which checkInput
                    // requires to be non-empty.
                    mList.get(childIndex).setTypeEnum(data.getStringExtra("id"));
                    mList.get(childIndex).setType(data.getStringExtra("name"));
                    mAdapter.notifyItemChanged(childIndex);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_upload:
                getPermission();
                break;
            case R.id.tv_base_right:
                if (checkInput()){
                    // count only the pictures still to upload in this round
                    mCount=0;
                    urls.clear();
                    // Entries that already carry a URL were uploaded in an earlier save and are
                    // skipped.
                    for (int i=0;i<mList.size();i++){
                        if (TextUtils.isEmpty(mList.get(i).getImageUrl())){
                            mCount++;
                        }
                    }
                    // With nothing new to send, the list goes back at once. Otherwise the dialog
                    // stays up until the last success or a failure hides it.
                    if (mCount>0){
                        showWaitingDialog("上传中..");
                        for (int i=0;i<mList.size();i++){
                            if (TextUtils.isEmpty(mList.get(i).getImageUrl())){
                                // The list index travels with the file so the returned URL is
                                // written to the right entry.
                                uploadPic(new File(mList.get(i).getPath()),i);
                            }
                        }
                    }else {
                        onback();
                    }
                }
                break;
        }
    }

    /**
     * Returns mList under "mlist", the key initView reads, so the caller can reopen this screen
     * with the same pictures.
     */
    public void onback() {
        Intent intent = new Intent();
        intent.putExtra("mlist", (Serializable) mList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int setContentRes() {
        return R.layout.activity_upload_pic;
    }
}
