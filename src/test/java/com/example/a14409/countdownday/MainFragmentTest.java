/*
 * Tests the main list, with MainFragment built here as an Activity. The file also holds static
 * helpers reused by the other tests: day() formats a date the way the app writes it, and insert()
 * stores an entry with the default colour. row() lays out a RecyclerView and returns one child,
 * and text() reads a TextView's text. Dates are always relative to today, so day counts stay
 * stable whenever the tests run.
 */
package com.example.a14409.countdownday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.activity.ShowActivity;
import com.example.a14409.countdownday.ui.fragment.MainFragment;
import com.example.a14409.countdownday.utils.SQLCreate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /** Today moved by the given number of days, as the app writes dates. */
    static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        // This gives, for example, "2031-03-09", using the default locale and time zone; a new
        // formatter is made on each call.
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    static CompileData insert(String headline, String date, String stick, String remark) {
        CompileData data = new CompileData();
        data.headline = headline;
        data.date = date;
        data.bgcolor = "#3F51B5";
        data.stick = stick;
        data.remark = remark;
        // The same object is returned so that callers can pass it on as an intent extra or read
        // its fields.
        new SQLCreate(RuntimeEnvironment.getApplication(), "Compile").Insert(data);
        return data;
    }

    /** The list's row at position, laid out. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        // RecyclerView creates no children until it is measured and laid out; an exact 480x800
        // size gives room for the few rows the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // getChildAt counts laid-out children, which match adapter positions only while the list
        // is unscrolled; a position past the visible rows gives null.
        return list.getChildAt(position);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPinnedFirstWithCountsAndOpensDetail() {
        // The past entry is inserted first but listed second, because the pinned entry (stick "1")
        // comes first.
        insert("考试", day(-3), "0", "");
        insert("生日", day(5), "1", "买蛋糕");
        Activity main = Robolectric.buildActivity(MainFragment.class).setup().get();

        View first = row(main, R.id.rv_main, 0);
        assertEquals(day(5) + "/生日", text(first, R.id.name));
        assertEquals("还有", text(first, R.id.tv_now));
        // Five days ahead shows "还有" with 5, while three days past shows "已经" with 3.
        assertEquals("5", text(first, R.id.number_day_main));
        // A non-empty remark makes the remark row VISIBLE, and an empty one leaves it INVISIBLE
        // rather than GONE.
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_beizhu).getVisibility());
        View second = row(main, R.id.rv_main, 1);
        assertEquals("已经", text(second, R.id.tv_now));
        assertEquals("3", text(second, R.id.number_day_main));
        assertEquals(View.INVISIBLE, second.findViewById(R.id.ll_beizhu).getVisibility());

        // Tapping the row's right part starts ShowActivity with the entry as a serializable extra.
        first.findViewById(R.id.right).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("生日", ((CompileData) intent.getSerializableExtra("CompileData")).headline);
    }
}
