package com.elvifen.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.elvifen.R;
import com.elvifen.reactive.GetBuildingInfoPackage;
import com.elvifen.ui.activity.add.AddNormalActivity;
import com.elvifen.ui.activity.add.AddPubActivity;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.utils.BaseUtils;
import com.elvifen.utils.DataCacheUtil;
import com.elvifen.utils.SharedPreferencesUtils;
import com.elvifen.utils.ToastUtils;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a React Native view that shows either the shared-office list or the building list, chosen
 * by the "type" intent extra.
 */
public class ListActivity extends BaseActivity {
    @BindView(R.id.layout_content)
    FrameLayout layoutContent;


    private ReactInstanceManager mReactInstanceManager;
    private ReactRootView mReactRootView;

    private String type;


    /***
     * 重写父类设置布局id方法
     * @return contentView
     */
    @Override
    public int setContentRes() {
        return R.layout.activity_list;
    }


    @Override
    public void initView() {
        super.initView();
        // "type" must be present: a missing extra leaves type null and the equals calls below
        // throw.
        type = getIntent().getStringExtra("type");
        // The exact string "sharedlOffice" (as spelled) picks the shared-office variant; any other
        // value falls back to the building list.
        if (type.equals("sharedlOffice")) {
            baseTitleBar.setBaseTitle("共享办公列表");
        } else {
            baseTitleBar.setBaseTitle("大厦列表");
        }

        initRootView();

        // The permission list is read once here, so the click handler checks the permissions held
        // when the screen opened.
        List<String> authList = DataCacheUtil.getInstance(this).getUser().getCurrentAuthMap();
        baseTitleBar.getIvRight().setVisibility(View.VISIBLE);
        baseTitleBar.getIvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Each variant opens its own add screen and is gated by its own permission key;
              // without it only a toast is shown.
              if(type.equals("sharedlOffice")){
                if (authList.contains("SAAS_SHARE_ROOM_ADD"))
                    startActivity(new Intent(ListActivity.this, AddPubActivity.class));
                else {
                    ToastUtils.showShort(mContext, "暂无权限");
                }
            }else{
                if (authList.contains("SAAS_ROOM_ADD"))
                    startActivity(new Intent(ListActivity.this, AddNormalActivity.class));
                else {
                    ToastUtils.showShort(mContext, "暂无权限");
                }
              }

            }
        });

    }

    /**
     * Builds a React instance with the app's native package and starts the JS component that
     * matches type inside layoutContent.
     */
    public void initRootView() {
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new MainReactPackage());
        packages.add(new GetBuildingInfoPackage());

        mReactRootView = new ReactRootView(this);
        // The JS comes from the bundled asset, with developer support off; the instance starts in
        // RESUMED because this activity is already running.
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(getApplication())
                .setCurrentActivity(this)
                .setBundleAssetName("index.android.bundle")
                .setJSMainModulePath("index")
                .addPackages(packages)
                .setUseDeveloperSupport(false) //true为调试模式
                .setInitialLifecycleState(LifecycleState.RESUMED)
                .build();
        Bundle bundle = new Bundle();
        // Initial props for the JS side: the stored token (empty string if none), screen height,
        // API base URL and the caller's "params" extra, which may be null.
        bundle.putString("X-ID", new SharedPreferencesUtils(this).getString("token", ""));
        bundle.putInt("ViewHeight", BaseUtils.getScreenHeight(this));
        Log.d("ViewHeight", BaseUtils.getScreenHeight(this) + "");
        bundle.putString("baseURL", "https://rental-api.example/saas-rca-api");
        bundle.putString("params", getIntent().getStringExtra("params"));

        // The component name passed here must match a name registered in the JS bundle.
        if (type.equals("sharedlOffice"))
            mReactRootView.startReactApplication(mReactInstanceManager, "sharedlOffice", bundle);
        else
            mReactRootView.startReactApplication(mReactInstanceManager, "building", bundle);


        // The root view is added only after the app is started, so it attaches with content
        // already bound.
        layoutContent.addView(mReactRootView);
    }

    // 页面的生命周期转给React实例
    @Override
    protected void onPause() {
        super.onPause();
        mReactInstanceManager.onHostPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mReactInstanceManager.onHostResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 卸载页面并销毁这个页面自己的React实例
        mReactRootView.unmountReactApplication();
        mReactInstanceManager.destroy();
    }

}
