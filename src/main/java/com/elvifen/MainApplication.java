/*
 * Prepares process-wide state at launch. onCreate stores the application context in a static
 * field, then initializes the Retrofit client, JPush with logging on, the Baidu map SDK and
 * SoLoader, and finally passes the React instance manager to an empty Flipper hook. The React
 * Native host loads the "index" JS module with developer support off, and takes the autolinked
 * packages plus two added by hand. A static activity list lets exit() call finish() on every
 * activity registered through add().
 */
package com.elvifen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.elvifen.network.ApiRetrofit;
import com.elvifen.reactive.GetBuildingInfoPackage;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;

import java.util.LinkedList;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  /**
   * The base activities add themselves when created and remove themselves when destroyed.
   */
  public static List<Activity> activities = new LinkedList<Activity>();

  /**
   * Set in onCreate and null until then, so static readers must run after the application has been
   * created.
   */
  public static Context mContext;

  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List<ReactPackage> packages = new PackageList(this).getPackages();
          // Packages that cannot be autolinked yet can be added manually here, for example:
          packages.add(new MainReactPackage());
          // Appended after the autolinked list, so these two packages always follow the generated
          // ones.
          packages.add(new GetBuildingInfoPackage());
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Assigned first, so mContext is already set when the SDK initializers below run.
    mContext = getApplicationContext();

    ApiRetrofit.getInstance(mContext);//初始化retrofit

    JPushInterface.setDebugMode(true);  // 设置开启日志,发布时请关闭日志
    JPushInterface.init(getApplicationContext());

    //百度地图
    SDKInitializer.initialize(this);
    // SoLoader is initialized before the next line, because getReactInstanceManager builds the
    // React instance manager lazily on its first call.
    SoLoader.init(this, /* native exopackage */ false);
    initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
  }

  /**
   * Flipper hook; intentionally does nothing.
   */
  private static void initializeFlipper(
      Context context, ReactInstanceManager reactInstanceManager) {

  }

  /**
   * Finishes the activities in list order; the list itself is not cleared here.
   */
  public static void exit() {
    for (Activity activity: activities) {
      activity.finish();
    }
  }

  /**
   * There is no duplicate check: adding the same activity twice stores it twice, and exit() then
   * finishes it twice.
   */
  public static void add(Activity activity) {
    activities.add(activity);
  }
}
