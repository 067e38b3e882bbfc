/*
 * Tests the stopwatch screen. The first press of btn_start begins timing, and each later press
 * adds a numbered row with the time elapsed since that start. btn_init empties the list. A
 * background picked on one instance is also used by a new instance.
 */
package com.example.a14409.countdownday;

import static com.example.a14409.countdownday.MainFragmentTest.row;
import static com.example.a14409.countdownday.MainFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.a14409.countdownday.ui.activity.TimingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimingActivityTest {

    @Test
    public void recordsTimesAndResets() {
        Activity timing = Robolectric.buildActivity(TimingActivity.class).setup().get();
        View start = timing.findViewById(R.id.btn_start);
        start.performClick();
        // ShadowSystemClock moves the clock that Robolectric reports; 1500 ms is shown as
        // mm:ss.hh, which gives 00:01.50.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        start.performClick();
        // Rows hold the total since the start, not lap time: 1.5 s plus 61 s gives 62.5 s, shown
        // as 01:02.5x.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        start.performClick();

        View first = row(timing, R.id.rc_time, 0);
        assertEquals("1", text(first, R.id.tv_count));
        assertEquals("00:01.50", text(first, R.id.tv_time));
        View second = row(timing, R.id.rc_time, 1);
        assertEquals("2", text(second, R.id.tv_count));
        // Robolectric's clock may move on a few milliseconds between the presses
        assertTrue(text(second, R.id.tv_time).matches("01:02\\.5\\d"));

        timing.findViewById(R.id.btn_init).performClick();
        // A reset leaves the adapter with no items.
        assertEquals(0, ((RecyclerView) timing.findViewById(R.id.rc_time)).getAdapter().getItemCount());
    }

    @Test
    public void chosenBackgroundOpensNextScreen() {
        // Tapping tv_three picks the dusk background; a second, new instance then starts with
        // bg_dusk, so the choice outlives the first instance.
        Robolectric.buildActivity(TimingActivity.class).setup().get().findViewById(R.id.tv_three).performClick();

        Activity next = Robolectric.buildActivity(TimingActivity.class).setup().get();
        View background = next.findViewById(R.id.ll_main_time);
        assertEquals(R.mipmap.bg_dusk, shadowOf(background.getBackground()).getCreatedFromResId());
    }
}
