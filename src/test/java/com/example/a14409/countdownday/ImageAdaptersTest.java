/*
 * Tests the two grid adapters. MyImageAdapter keeps tapped paths in its public mSelectedImage
 * list, and on each tap it swaps the overlay icon and sets or clears the image's colour filter.
 * MyAdapter first shows a placeholder and later replaces it with the file it finds under the given
 * folder. Because that replacement arrives asynchronously, the second test polls the main looper.
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.a14409.countdownday.ui.adapter.MyAdapter;
import com.example.a14409.countdownday.ui.adapter.MyImageAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ImageAdaptersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tapTogglesSelection() {
        MyImageAdapter adapter = new MyImageAdapter(context, Collections.singletonList("/sdcard/a.jpg"));
        GridView grid = new GridView(context);
        grid.setAdapter(adapter);
        // A null convertView makes getView inflate a new cell, with the grid as its parent.
        View cell = adapter.getView(0, null, grid);
        ImageView image = (ImageView) cell.findViewById(R.id.id_item_image);
        ImageView select = (ImageView) cell.findViewById(R.id.id_item_select);

        // The first tap adds the path, shows pictures_selected and sets a colour filter; the
        // second tap below reverses all three.
        image.performClick();
        assertEquals(Collections.singletonList("/sdcard/a.jpg"), adapter.mSelectedImage);
        assertEquals(R.mipmap.pictures_selected, shadowOf(select.getDrawable()).getCreatedFromResId());
        assertNotNull(image.getColorFilter());

        image.performClick();
        assertTrue(adapter.mSelectedImage.isEmpty());
        assertEquals(R.mipmap.picture_unselected, shadowOf(select.getDrawable()).getCreatedFromResId());
        assertNull(image.getColorFilter());
    }

    @Test
    public void folderImageReplacesPlaceholder() throws Exception {
        // The 7x5 PNG is written through ImageIO so that its odd size reveals when the real bitmap
        // has replaced the placeholder.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", new File(folder.getRoot(), "a.png"));
        // The file name comes from the list and the directory from the last argument; together
        // they locate a.png.
        MyAdapter adapter = new MyAdapter(context, Collections.singletonList("a.png"), R.layout.view_cameragrid_item, folder.getRoot().getPath());
        ImageView image = (ImageView) adapter.getView(0, null, new GridView(context)).findViewById(R.id.id_item_image);
        // Straight after getView the view still shows the placeholder pictures_no.
        assertEquals(R.mipmap.pictures_no, shadowOf(image.getDrawable()).getCreatedFromResId());

        // This polls at most 500 times, 10 ms apart (about 5 s). Each round idles the main looper
        // so that posted results reach the view. The loop stops as soon as the width is 7.
        for (int i = 0; i < 500 && image.getDrawable().getIntrinsicWidth() != 7; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Drawable drawable = image.getDrawable();
        // On a timeout the placeholder is still shown, so these checks fail instead of the loop
        // hanging.
        assertTrue(drawable instanceof BitmapDrawable);
        assertEquals(7, ((BitmapDrawable) drawable).getBitmap().getWidth());
        assertEquals(5, ((BitmapDrawable) drawable).getBitmap().getHeight());
    }
}
