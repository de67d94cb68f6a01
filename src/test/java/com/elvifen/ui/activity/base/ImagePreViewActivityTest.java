/*
 * Opens the image preview with three paths, two served by the fake server and one local, starting
 * at index 1. It checks the page count, the counter title and that the back button finishes the
 * screen.
 */
package com.elvifen.ui.activity.base;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvifen.AppCase;
import com.elvifen.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImagePreViewActivityTest extends AppCase {

    @Test
    public void pagesTheImagesWithCounterAndGoesBack() {
        String[] images = {server.baseUrl() + "files/a.jpg", server.baseUrl() + "files/b.jpg", "/sdcard/c.jpg"};
        ImagePreViewActivity preview = start(ImagePreViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImagePreViewActivity.class)
                        .putExtra("imgIds", images).putExtra("curPosition", 1));
        TextView title = preview.findViewById(R.id.tv_title);
        ViewPager pager = preview.findViewById(R.id.vp_products);
        // The counter shows the position plus one over the total. So index 1 of 3 reads 2/3, and
        // after paging to index 2 it reads 3/3.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", title.getText().toString());

        pager.setCurrentItem(2, true);
        idle();
        assertEquals("3/3", title.getText().toString());

        preview.findViewById(R.id.iv_back).performClick();
        assertTrue(preview.isFinishing());
    }
}
