/*
 * Tests ShowActivity opened with a stored entry. The screen shows the headline and the days left.
 * Its background button cycles a resource id kept in preferences under "current_background". Its
 * edit button starts CompileActivity with type "1" and closes the screen.
 */
package com.example.a14409.countdownday;

import static com.example.a14409.countdownday.MainFragmentTest.day;
import static com.example.a14409.countdownday.MainFragmentTest.insert;
import static com.example.a14409.countdownday.MainFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.a14409.countdownday.ui.activity.CompileActivity;
import com.example.a14409.countdownday.ui.activity.ShowActivity;
import com.example.a14409.countdownday.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {

    @Test
    public void showsEntryChangesBackgroundAndOpensEdit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class)
                .putExtra("CompileData", insert("旅行", day(12), "0", ""));
        Activity show = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();

        // day(12) is twelve days ahead, so the screen shows "12".
        assertEquals("旅行", text(show.getWindow().getDecorView(), R.id.show_name));
        assertEquals("12", text(show.getWindow().getDecorView(), R.id.show_day));

        show.findViewById(R.id.bg_modification).performClick();
        // Starting from no saved value, one tap stores bg_day.
        assertEquals(R.mipmap.bg_day, SPUtil.get(show, "current_background", 0));
        // Saving bg_five directly shows that the cycle wraps: the next tap moves from bg_five to
        // bg_one.
        SPUtil.put(show, "current_background", R.mipmap.bg_five);
        show.findViewById(R.id.bg_modification).performClick();
        assertEquals(R.mipmap.bg_one, SPUtil.get(show, "current_background", 0));

        show.findViewById(R.id.modification).performClick();
        Intent edit = shadowOf(show).getNextStartedActivity();
        assertEquals(CompileActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getStringExtra("type"));
        // The show screen finishes itself when it opens the editor.
        assertTrue(show.isFinishing());
    }
}
