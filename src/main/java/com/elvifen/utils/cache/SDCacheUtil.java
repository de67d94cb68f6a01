/*
 * Sums the bytes of every file under the app's internal and external cache directories, and
 * formats the total with a K, M or G suffix. The context comes from MainApplication.mContext,
 * which must be set before the first call.
 */
package com.elvifen.utils.cache;

import android.content.Context;

import com.elvifen.MainApplication;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存大小：内部缓存目录 + 外部缓存目录
 */
public class SDCacheUtil {

    public static String getTotalCacheSize() {
        Context context = MainApplication.mContext;
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    private static long getFolderSize(File file) {
        // A missing directory counts as zero. This includes a null external cache directory, which
        // getExternalCacheDir returns when storage is unavailable.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null on an I/O error, and that folder then adds nothing.
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * 如 "1.2M"、"356K"，不足 1K 为 "0M"
     */
    private static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.#");
        // Worked example: 1,258,291 bytes is 1228.8 KB, which is 1.2 MB, giving "1.2M". 500 bytes
        // is under 1 KB, giving "0M". The pattern keeps at most one decimal.
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0M";
        }
        if (kb < 1024) {
            return df.format(kb) + "K";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return df.format(mb) + "M";
        }
        return df.format(mb / 1024) + "G";
    }
}
