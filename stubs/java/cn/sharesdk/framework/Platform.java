// A plain stand-in for ShareSDK, which is not rebuilt here: a share goes nowhere; it is kept (getShareParams)
// and reported complete, later on the main thread, to the listener set at that time.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;

    private final String mName;
    private PlatformActionListener mListener;
    private ShareParams mShareParams;

    Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * Unlike ShareSDK, which hands the share to the chosen platform and can report onError or
     * onCancel, this stub sends nothing and only ever reports onComplete.
     */
    public void share(ShareParams params) {
        mShareParams = params;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) mListener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
            }
        });
    }

    /** The last thing shared. */
    public ShareParams getShareParams() {
        return mShareParams;
    }

    public static class ShareParams {
        private String mTitle;
        private String mText;
        private String mImagePath;
        private String mImageUrl;
        private int mShareType;

        public void setTitle(String title) {
            mTitle = title;
        }

        public void setText(String text) {
            mText = text;
        }

        public void setImagePath(String imagePath) {
            mImagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            mShareType = shareType;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getText() {
            return mText;
        }

        public String getImagePath() {
            return mImagePath;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public int getShareType() {
            return mShareType;
        }
    }
}
