/*
 * Deletes everything inside the app's internal and external cache directories, but keeps the two
 * directories themselves.
 */
package com.elvifen.utils.cache;

import android.content.Context;

import com.elvifen.MainApplication;

import java.io.File;

/**
 * 清除缓存（内部和外部缓存目录里的内容，含 Glide 的磁盘缓存）
 */
public class SDCleanUtil {

    public static void clearAllCache() {
        Context context = MainApplication.mContext;
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Contents go first because File.delete fails on a non-empty directory. For a plain
            // file, listFiles returns null, which stops the recursion.
            deleteContents(f);
            // A failed delete is not reported.
            f.delete();
        }
    }
}
