/*
 * Builds the profile screen: it shows the user's name, role and avatar, the app version and the
 * cache size, and sends taps on each row to another screen, an update check, a cache clear or a
 * logout. User data is read from DataCacheUtil first. Only when nothing is cached does it query
 * the server, and the result is then cached, so later calls read locally. Logout goes through a
 * confirmation dialog, and only a true server reply clears the stored session and opens the login
 * screen. When the server reports a newer version, the update check hands it to the
 * DownloadManager, with this fragment registered as its download and button listener.
 */
package com.elvifen.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.elvifen.R;
import com.elvifen.bean.UserBean;
import com.elvifen.bean.VersionBean;
import com.elvifen.network.ApiConstants;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.WebActivity;
import com.elvifen.ui.activity.user.LoginActivity;
import com.elvifen.ui.activity.user.UpdatePasswordActivity;
import com.elvifen.ui.activity.user.UpdateUserActivity;
import com.elvifen.ui.dialog.CustomDialog;
import com.elvifen.utils.BaseUtils;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.ImageLoaderManager;
import com.elvifen.utils.SharedPreferencesUtils;
import com.elvifen.utils.ToastUtils;
import com.elvifen.utils.cache.SDCacheUtil;
import com.elvifen.utils.cache.SDCleanUtil;

import java.io.File;

/**
 * Implements the download and dialog-button listener interfaces so startUpdate3 can pass this
 * fragment to the update configuration.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener, OnDownloadListener, OnButtonClickListener {

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_job_name)
    TextView tvUserJobName;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.layout_check_update)
    LinearLayout layoutCheckUpdate;
    @BindView(R.id.layout_update_password)
    LinearLayout layoutUpdatePassword;
    @BindView(R.id.layout_update_info)
    LinearLayout layoutUpdateInfo;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.layout_clear_cache)
    LinearLayout layoutClearCache;
    @BindView(R.id.layout_about_us)
    LinearLayout layoutAboutUs;
    @BindView(R.id.btn_login_out)
    TextView btnLoginOut;


    /**
     * Assigned only in startUpdate3, so it stays null until the server has reported that an update
     * is needed.
     */
    private DownloadManager manager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Log.d("test", "MeFragment:initView");
        // The same version name is sent to the server in checkUpdate, so the label shows exactly
        // what the server compares against.
        tvAppVersion.setText(BaseUtils.getAppVersionName(getActivity()));
        // The logout button opens the confirmation dialog instead of calling loginOut directly.
        btnLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        layoutCheckUpdate.setOnClickListener(this);
        layoutAboutUs.setOnClickListener(this);
        layoutClearCache.setOnClickListener(this);
        layoutUpdatePassword.setOnClickListener(this);
        layoutUpdateInfo.setOnClickListener(this);
        // The avatar and the update-info row share one case in onClick, so both open the same edit
        // screen.
        ivUserHead.setOnClickListener(this);
        // Reading the cache size can throw. The exception is only logged, the label keeps its
        // previous text, and initView still goes on to updateUserInfo.
        try {
            tvCache.setText(SDCacheUtil.getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateUserInfo();
    }


    /**
     * Fills the header from the cached user when there is one. Otherwise it fetches the user from
     * the server, fills the same views and caches the result, so the next call skips the network.
     */
    public void updateUserInfo() {
        UserBean user = DataCacheUtil.getInstance(getActivity()).getUser();
        if (user != null) {
            tvUserName.setText(user.getName());
            tvUserJobName.setText(user.getRole());
            // With an empty URL the avatar is not loaded, and the ImageView keeps whatever it
            // already shows.
            if (!TextUtils.isEmpty(user.getHeadPortraitUrl())) {
                // Swaps the size placeholder for a fixed size token before loading the image as a
                // circle. For example, ".../sbwl_{size}.jpg" becomes ".../sbwl_750x424.jpg".
                ImageLoaderManager.loadCircleImage(getContext(), user.getHeadPortraitUrl().replace("sbwl_{size}", "sbwl_750x424"), ivUserHead);
            }
        } else {
            ApiRequest.queryUserInfo(getActivity(), new MyObserver<UserBean>(getActivity(), false) {
                @Override
                public void onSuccess(UserBean user) {
                    tvUserName.setText(user.getName());
                    tvUserJobName.setText(user.getRole());
                    if (!TextUtils.isEmpty(user.getHeadPortraitUrl())) {
                        ImageLoaderManager.loadCircleImage(getContext(), user.getHeadPortraitUrl().replace("sbwl_{size}", "sbwl_750x424"), ivUserHead);
                    }
                    // The user is saved only after a successful reply, so a failed query caches
                    // nothing and the next call tries the server again.
                    DataCacheUtil.getInstance(getActivity()).saveUser(user);
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                    ToastUtils.showShort(getActivity(), msg);
                }
            });
        }
    }


    /**
     * Asks the server to end the session. Local state is cleared only after a confirming reply.
     */
    public void loginOut() {
        ApiRequest.loginOut(getActivity(), new MyObserver<Boolean>(getActivity()) {
            @Override
            public void onSuccess(Boolean isOk) {
                // A false reply leaves the token, the cached user and the current screen
                // untouched, and shows no message.
                if (isOk) {
                    // Overwrites the stored token and then drops the cached user, so the next
                    // updateUserInfo call would go back to the server.
                    new SharedPreferencesUtils(getActivity()).saveString("token", "");
                    DataCacheUtil.getInstance(getActivity()).saveUser(null);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    // Finishing the host activity means Back from the login screen does not return
                    // to this profile.
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.showShort(getActivity(), msg);
            }
        });
    }

    /**
     * 退出登录提示对话框
     */
    public void showDialog() {
        View view = View.inflate(getActivity(), R.layout.base_dialog, null);
        final CustomDialog dialog = new CustomDialog(getActivity(), view, R.style.MyDialog);
        TextView tvConfirm = view.findViewById(R.id.tv_dialog_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_dialog_cancle);
        TextView content = view.findViewById(R.id.tv_dialog_content);
        content.setText("您确定要退出登录吗？");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loginOut is asynchronous, so the dialog closes right away without waiting for
                // the server's reply.
                loginOut();
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head:
            case R.id.layout_update_info:   //修改个人信息
                // This request code lets onActivityResult recognise the return from the edit
                // screen and refresh the avatar.
                startActivityForResult(new Intent(getActivity(), UpdateUserActivity.class), ApiConstants.update_head);
                break;
            case R.id.layout_check_update: //检查更新
                checkUpdate();
                break;
            case R.id.layout_update_password: //修改密码
                startActivity(new Intent(getActivity(), UpdatePasswordActivity.class));
                break;
            case R.id.layout_clear_cache:
                SDCleanUtil.clearAllCache();
                // The label is set to a fixed zero value rather than measured again after
                // clearing.
                tvCache.setText("0M");
                break;
            case R.id.layout_about_us:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", "https://m.officerent.example/shenzhen/about/Content").putExtra("title","关于我们"));
                break;
        }
    }


    /**
     * 查询新版本
     */
    public void checkUpdate() {
        // The server decides whether an update is needed from the current version name. The reply
        // only carries isNeedUpdate, a download URL, the new version name and the tips.
        ApiRequest.checkUpdate(getActivity(), BaseUtils.getAppVersionName(getActivity()), new MyObserver<VersionBean>(getActivity()) {
            @Override
            public void onSuccess(VersionBean versionBean) {
                if (versionBean.isNeedUpdate()) {
                    startUpdate3(versionBean);
                } else {
                    ToastUtils.showShort(getActivity(), "当前已是最新版本");
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.showShort(getActivity(), msg);
            }
        });
    }


    /**
     * Configures a dismissible update dialog with notification progress and an automatic jump to
     * the install page, then starts it through the manager stored in the field.
     */
    private void startUpdate3(VersionBean versionBean) {
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //设置按钮的颜色
                .setDialogButtonColor(getResources().getColor(R.color.blue))
                //设置对话框强制更新时进度条和文字的颜色
                .setDialogProgressBarColor(getResources().getColor(R.color.blue))
                //设置按钮的文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否提示后台下载toast
                .setShowBgdToast(false)
                //设置强制更新
                .setForcedUpgrade(false)
                //设置对话框按钮的点击监听
                .setButtonClickListener(this)
                //设置下载过程的监听
                .setOnDownloadListener(this);
        manager = DownloadManager.getInstance(getActivity());
        manager.setApkName("商办云管家.apk")
                .setApkUrl(versionBean.getDownloadUrl())
                .setSmallIcon(R.mipmap.logo1)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                //VersionBean 没有版本号：服务端已判定需要更新，给一个高于任何已安装版本的版本号，更新框才会弹出
                .setApkVersionCode(Integer.MAX_VALUE)
                .setApkVersionName(versionBean.getNewVersion())
                .setApkDescription(versionBean.getUpdateTips())
                //全新下载
                .download();
    }

    /**
     * Acts only on RESULT_OK for the update_head request. It reloads the avatar from the "head"
     * extra using the same placeholder replacement, while the name and role are not refreshed
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ApiConstants.update_head: // 修改用户信息成功更新用户头像
                    String head = data.getStringExtra("head");
                    if (!TextUtils.isEmpty(head)){
                        ImageLoaderManager.loadCircleImage(getContext(), head.replace("sbwl_{size}", "sbwl_750x424"), ivUserHead);
                    }
                    break;
            }
        }
    }

    /**
     * These download and button callbacks are registered in startUpdate3 but take no action.
     * Progress, completion and install are left to the notification and jump-install settings in
     * the configuration.
     */
    @Override
    public void start() {
    }

    @Override
    public void downloading(int max, int progress) {

    }

    @Override
    public void done(File apk) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void error(Exception e) {

    }

    @Override
    public void onButtonClick(int id) {

    }
}
