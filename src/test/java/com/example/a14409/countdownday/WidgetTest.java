/*
 * Tests the widget flow. WidgetActivity lists the entries; tapping one stores a WidgetBean that
 * links the widget id to the entry, draws the widget, and returns RESULT_OK with the id.
 * MyDayWidget.updateAppWidget redraws a widget from its stored row. Each test first registers one
 * widget with the shadow AppWidgetManager.
 */
package com.example.a14409.countdownday;

import static com.example.a14409.countdownday.MainFragmentTest.day;
import static com.example.a14409.countdownday.MainFragmentTest.insert;
import static com.example.a14409.countdownday.MainFragmentTest.row;
import static com.example.a14409.countdownday.MainFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.a14409.countdownday.db.DBOperateDao;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.widght.MyDayWidget;
import com.example.a14409.countdownday.widght.WidgetActivity;
import com.example.a14409.countdownday.widght.WidgetBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);
    /**
     * JUnit 4 builds a new instance for each test, so every test gets a freshly created widget id.
     */
    private final int widgetId = shadowOf(manager).createWidget(MyDayWidget.class, R.layout.recycler_widget_item);

    @Test
    public void configurationPutsTappedEntryOnWidget() {
        // With two unpinned entries in the list, the later-inserted "假期" sits at row 1, which the
        // tap below targets.
        insert("春节", day(-2), "0", "");
        CompileData entry = insert("假期", day(30), "0", "");
        Intent intent = new Intent(context, WidgetActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        Activity activity = Robolectric.buildActivity(WidgetActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Before any tap the result is still the cancel set at layout time.
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());

        row(activity, R.id.rv_widget, 1).findViewById(R.id.right).performClick();

        WidgetBean stored = DBOperateDao.getInstance(context).queryAllWidgetData().get(0);
        assertEquals(widgetId, stored.getWidgetId());
        assertEquals(entry.compileid, stored.getCompileId());
        View widget = shadowOf(manager).getViewFor(widgetId);
        assertEquals("假期", text(widget, R.id.name));
        // Thirty days ahead is drawn as "30".
        assertEquals("30", text(widget, R.id.number_day_main));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(widgetId, shadow.getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateRedrawsFromStoredRow() {
        // The bean starts with a past date. Its title and date are then changed and written
        // through updateWidgetData, so the redraw must read the updated row.
        WidgetBean bean = new WidgetBean(widgetId, 1, "开学", "#009688", day(-4));
        DBOperateDao.getInstance(context).addWidgetData(bean);
        bean.setTitle("放假");
        bean.setDate(day(9));
        DBOperateDao.getInstance(context).updateWidgetData(bean);

        // The widget is redrawn by calling the static update directly with the widget id.
        MyDayWidget.updateAppWidget(context, manager, widgetId);

        View widget = shadowOf(manager).getViewFor(widgetId);
        assertEquals("放假", text(widget, R.id.name));
        // tv_beizhu on the widget shows the date string; a date nine days ahead gives "还有" and 9.
        assertEquals(day(9), text(widget, R.id.tv_beizhu));
        assertEquals("还有", text(widget, R.id.tv_now));
        assertEquals("9", text(widget, R.id.number_day_main));
    }
}
