// A small working replacement for the appupdate library's DownloadManager, written from the app's callers: an
// update dialog, the APK downloaded over plain HTTP on a background thread, then the install page.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private String mApkName = "update.apk";
    private String mApkUrl;
    private int mSmallIcon;
    private boolean mShowNewerToast;
    private UpdateConfiguration mConfiguration = new UpdateConfiguration();
    private int mApkVersionCode;
    private String mApkVersionName = "";
    private String mApkDescription = "";
    private File mApk;

    private DownloadManager(Context context) {
        mContext = context;
    }

    public static DownloadManager getInstance(Context context) {
        // Each call makes a new manager here, unlike the library, whose getInstance hands back one
        // shared instance, so settings made through one call are not seen through the next.
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String apkName) {
        mApkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        mSmallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        mShowNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        mApkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        mApkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        mApkDescription = apkDescription;
        return this;
    }

    /** The dialog shows only when the given version code is above the installed one. */
    @SuppressWarnings("deprecation")
    public void download() {
        // Nothing here checks the URL or APK name before the dialog opens; a missing URL only
        // shows up later as a download error, whereas the library rejects an empty URL on this
        // call.
        int installed;
        try {
            installed = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (mApkVersionCode > installed) {
            showDialog();
        } else if (mShowNewerToast) {
            Toast.makeText(mContext, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDialog() {
        final boolean forced = mConfiguration.isForcedUpgrade();
        int pad = (int) (20 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad / 2, pad, 0);
        TextView text = new TextView(mContext);
        text.setText(mApkDescription);
        box.addView(text);
        final ProgressBar bar = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        bar.setVisibility(View.GONE);
        if (mConfiguration.getDialogProgressBarColor() != 0) {
            bar.setProgressTintList(ColorStateList.valueOf(mConfiguration.getDialogProgressBarColor()));
        }
        box.addView(bar);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("发现新版本 " + mApkVersionName)
                .setView(box)
                .setCancelable(!forced)
                .setPositiveButton("升级", null);
        if (mSmallIcon != 0) {
            // The icon marks the dialog title here; in the library it is the small icon of the
            // download notification.
            builder.setIcon(mSmallIcon);
        }
        if (!forced) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    buttonClicked(OnButtonClickListener.CANCEL);
                }
            });
        }
        final AlertDialog dialog = builder.show();
        final Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (mConfiguration.getDialogButtonColor() != 0) {
            update.setBackgroundColor(mConfiguration.getDialogButtonColor());
        }
        if (mConfiguration.getDialogButtonTextColor() != 0) {
            update.setTextColor(mConfiguration.getDialogButtonTextColor());
        }
        // Set here, not on the builder, so that a forced update keeps its dialog open.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mApk != null) {
                    install(mApk);
                    return;
                }
                buttonClicked(OnButtonClickListener.UPDATE);
                if (forced) {
                    update.setEnabled(false);
                    bar.setVisibility(View.VISIBLE);
                    start(bar, update);
                } else {
                    dialog.dismiss();
                    if (mConfiguration.isShowBgdToast()) {
                        Toast.makeText(mContext, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
                    }
                    start(null, null);
                }
            }
        });
    }

    private void buttonClicked(int id) {
        if (mConfiguration.getButtonClickListener() != null) {
            mConfiguration.getButtonClickListener().onButtonClick(id);
        }
    }

    /** Downloads on a worker thread; every event reaches the listener (and the dialog, if any) on the main thread. */
    private void start(final ProgressBar bar, final Button update) {
        final OnDownloadListener listener = mConfiguration.getOnDownloadListener();
        if (listener != null) {
            listener.start();
        }
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        final File apk = new File(dir, mApkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(mApkUrl).openConnection();
                    final int max = conn.getContentLength();
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(apk);
                    try {
                        byte[] buf = new byte[8192];
                        int n;
                        int got = 0;
                        int shown = -1;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            got += n;
                            final int progress = got;
                            final int percent = max > 0 ? (int) (got * 100L / max) : 0;
                            if (percent != shown) {
                                shown = percent;
                                mMain.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) {
                                            listener.downloading(max, progress);
                                        }
                                        if (bar != null) {
                                            bar.setProgress(percent);
                                        }
                                    }
                                });
                            }
                        }
                    } finally {
                        in.close();
                        out.close();
                        conn.disconnect();
                    }
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.done(apk);
                            }
                            mApk = apk;
                            if (update != null) {
                                update.setText("安装");
                                update.setEnabled(true);
                            }
                            if (mConfiguration.isJumpInstallPage()) {
                                install(apk);
                            }
                        }
                    });
                } catch (final Exception e) {
                    if (mConfiguration.isEnableLog()) {
                        Log.e("AppUpdate", "download failed: " + mApkUrl, e);
                    }
                    mMain.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.error(e);
                            }
                            if (update != null) {
                                update.setEnabled(true);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /** Opens the installer; through a FileProvider "<package>.fileProvider" when the app declares one. */
    private void install(File apk) {
        String authority = mContext.getPackageName() + ".fileProvider";
        Uri uri = mContext.getPackageManager().resolveContentProvider(authority, 0) != null
                ? FileProvider.getUriForFile(mContext, authority, apk) : Uri.fromFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }
}
