package com.elvifen.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.elvifen.R;
import com.elvifen.adapter.FragPagerAdapter;
import com.elvifen.bean.VersionBean;
import com.elvifen.network.ApiRequest;
import com.elvifen.network.observer.MyObserver;
import com.elvifen.ui.activity.base.BaseActivity;
import com.elvifen.ui.fragment.HomeFragment;
import com.elvifen.ui.fragment.MeFragment;
import com.elvifen.ui.fragment.MessageFragment;
import com.elvifen.utils.BaseUtils;
import com.elvifen.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with three ViewPager tabs (home, messages, me) that also checks for app updates and
 * shows the unread count.
 */
public class MainActivity extends BaseActivity implements OnDownloadListener, OnButtonClickListener {
  @BindView(R.id.mViewPager)
  ViewPager mViewPager;
  @BindView(R.id.iv_home)
  ImageView ivHome;
  @BindView(R.id.tv_home)
  TextView tvHome;
  @BindView(R.id.ll_home)
  LinearLayout llHome;
  @BindView(R.id.iv_message)
  ImageView ivMessage;
  @BindView(R.id.tv_message)
  TextView tvMessage;
  @BindView(R.id.ll_message)
  RelativeLayout llMessage;
  @BindView(R.id.iv_me)
  ImageView ivMe;
  @BindView(R.id.tv_me)
  TextView tvMe;
  @BindView(R.id.ll_me)
  LinearLayout llMe;
  private List<Fragment> mFragments = new ArrayList<>();
  private MessageFragment msgFragment;
  public TextView getTvCount() {
    return tvCount;
  }

  @BindView(R.id.tv_count)
  TextView tvCount;
  @BindView(R.id.layout_guide_bg)
  FrameLayout layoutGuideBg;
  private DownloadManager manager;


  /***
   * 重写父类设置布局id方法
   * @return contentView
   */
  @Override
  public int setContentRes() {
    return R.layout.main_activity;
  }
  @Override
  public void initView() {
    super.initView();
    loadingLayout.showContent();
    baseTitleBar.setVisibility(View.GONE);
    // The title bar starts hidden; setTabColor shows it only on the message tab.
    baseTitleBar.setIvBackRes(0);
    baseTitleBar.setRightColor(R.color.blue);
    baseTitleBar.getTvBaseRight().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // msgFragment is created in initViewPager, which runs before any click can reach this
        // listener.
        msgFragment.setReadAll();
      }
    });
    initViewPager();
    checkUpdate();

  }



  /**
   * Fragment order fixes the tab indexes: 0 home, 1 messages, 2 me. onPageSelected, setTabColor
   * and onViewClicked all rely on it.
   */
  private void initViewPager() {

    msgFragment = new MessageFragment();
    mFragments.add(new HomeFragment());
    mFragments.add(msgFragment);
    mFragments.add(new MeFragment());
    mViewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), mFragments));
    mViewPager.setCurrentItem(0,false);
    // A limit of 3 keeps all three fragments in memory, so switching tabs does not rebuild them.
    mViewPager.setOffscreenPageLimit(3);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        switch (i) {
          case 0:
            setTabColor(tvHome, 0);
            break;
          case 1:
            setTabColor(tvMessage, 1);
            break;
          case 2:
            setTabColor(tvMe, 2);
            break;
        }
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });


  }

  @Override
  protected void onResume() {
    super.onResume();
    // The unread badge is refreshed each time the screen comes back to the foreground.
    queryUnReadCount();
  }

  /**
   * Resets every tab to gray with its unpressed icon, then highlights the chosen one; index must
   * be 0 to 2.
   */
  private void setTabColor(TextView textView, int index) {
    tvHome.setTextColor(getResources().getColor(R.color.text_gray3));
    tvMessage.setTextColor(getResources().getColor(R.color.text_gray3));
    tvMe.setTextColor(getResources().getColor(R.color.text_gray3));
    textView.setTextColor(getResources().getColor(R.color.blue));

    ivHome.setImageResource(R.mipmap.home_unpress);
    ivMessage.setImageResource(R.mipmap.message_unpress);
    ivMe.setImageResource(R.mipmap.me_unpress);

    if (index == 0) {
      ivHome.setImageResource(R.mipmap.home_press);
      baseTitleBar.setVisibility(View.GONE);
    } else if (index == 1) {
      ivMessage.setImageResource(R.mipmap.message_press);
      baseTitleBar.setVisibility(View.VISIBLE);
      baseTitleBar.setBaseTitle("消息");
    } else if (index == 2) {
      ivMe.setImageResource(R.mipmap.me_press);
      baseTitleBar.setVisibility(View.GONE);
    }


  }

  @OnClick({R.id.ll_home, R.id.ll_me, R.id.ll_message})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_home:
        mViewPager.setCurrentItem(0,false);
        break;
      case R.id.ll_me:
        mViewPager.setCurrentItem(2,false);
        break;
      case R.id.ll_message:
        mViewPager.setCurrentItem(1,false);
        break;
    }
  }

  public void queryUnReadCount() {
    ApiRequest.queryUnReadCount(this, new MyObserver<Integer>(this, false) {

      @Override
      public void onSuccess(Integer bean) {
        // At zero the badge is hidden and the "mark all read" action is cleared.
        if (bean > 0) {
          tvCount.setText(bean + "");
          tvCount.setVisibility(View.VISIBLE);
          baseTitleBar.setBaseRight("全部标已读");
        } else {
          tvCount.setVisibility(View.GONE);
          baseTitleBar.setBaseRight(null);
        }
      }

      @Override
      public void onFailure(Throwable e, String message) {

        ToastUtils.showShort(mContext, message);
      }
    });
  }


  public void checkUpdate() {
    ApiRequest.checkUpdate(this, BaseUtils.getAppVersionName(this), new MyObserver<VersionBean>(this) {

      @Override
      public void onSuccess(VersionBean bean) {

        if (bean.isNeedUpdate()) {
          startUpdate3(bean);
        }

      }

      @Override
      public void onFailure(Throwable e, String message) {
        ToastUtils.showShort(mContext, message);
      }
    });

  }

  private void startUpdate3(VersionBean bean) {

    UpdateConfiguration configuration = new UpdateConfiguration();
    configuration.setEnableLog(true);

    configuration.setJumpInstallPage(true);

    configuration.setDialogButtonColor(getResources().getColor(R.color.blue));

    configuration.setDialogProgressBarColor(getResources().getColor(R.color.blue));

    configuration.setDialogButtonTextColor(Color.WHITE);

    configuration.setShowNotification(true);

    configuration.setShowBgdToast(false);

    // Any forceUpdate value other than "NORMAL" makes the upgrade forced; a null value throws
    // here.
    configuration.setForcedUpgrade(!bean.getForceUpdate().equals("NORMAL"));

    configuration.setButtonClickListener(this);

    configuration.setOnDownloadListener(this);
    manager = DownloadManager.getInstance(this);
    manager.setApkName("商办云管家.apk")
        .setApkUrl(bean.getDownloadUrl())
        .setSmallIcon(R.mipmap.logo1)

        .setShowNewerToast(true)
        .setConfiguration(configuration)
        // VersionBean 没有版本号：服务端已判定需要更新，给一个高于任何已安装版本的版本号，更新框才会弹出
        .setApkVersionCode(Integer.MAX_VALUE)
        .setApkVersionName(bean.getNewVersion())
        .setApkDescription(bean.getUpdateTips())
        .download();
  }




  /**
   * Download and button callbacks are registered but do nothing.
   */
  @Override
  public void onButtonClick(int i) {

  }

  @Override
  public void start() {

  }

  @Override
  public void downloading(int i, int i1) {

  }

  @Override
  public void done(File file) {

  }

  @Override
  public void cancel() {

  }

  @Override
  public void error(Exception e) {

  }
}
