/*
 * Captures the whole content of a scroll view as a bitmap, and saves a bitmap as a JPEG in the
 * app's external pictures directory.
 */
package com.elvifen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SimpleUtils {

    /**
     * 截取 ScrollView 的全部内容（包括屏幕外的部分）
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        // The height is the sum of the children's laid-out heights rather than the view's visible
        // height, so content below the screen is drawn too. Before layout the sum is zero and
        // createBitmap throws.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // RGB_565 uses half the memory of ARGB_8888 but keeps no transparency.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.RGB_565);
        scrollView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存为 jpg，返回文件的绝对路径；失败返回 null
     */
    public static String saveBitmapToSdCard(Context context, Bitmap bitmap, String name) {
        // A file with the same name is overwritten.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the most detail, at the largest JPEG size. The stream is closed by
            // try-with-resources.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
