/*
 * Robolectric tests of the entry editor, CompileActivity. It opens with type "0" and no data for a
 * new entry, or with type "1" and a stored CompileData for an edit. Each field is filled by
 * clicking its row, idling the main looper and driving the dialog that appears. Results are
 * checked in three places: the "Compile" table read back through SQLCreate, the widget rows in
 * DBOperateDao, and the widget view drawn through the shadow AppWidgetManager. The insert, row and
 * text helpers come from MainFragmentTest.
 */
package com.example.a14409.countdownday;

import static com.example.a14409.countdownday.MainFragmentTest.insert;
import static com.example.a14409.countdownday.MainFragmentTest.row;
import static com.example.a14409.countdownday.MainFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.a14409.countdownday.db.DBOperateDao;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.activity.CompileActivity;
import com.example.a14409.countdownday.ui.fragment.MainFragment;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.widght.MyDayWidget;
import com.example.a14409.countdownday.widght.WidgetBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompileActivityTest {

    /**
     * The tests below use type "0" with null data for a new entry and "1" with an inserted entry
     * for an edit. setup() drives the activity through create, start and resume, so its views
     * exist on return.
     */
    private static Activity open(String type, CompileData data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompileActivity.class)
                .putExtra("type", type).putExtra("CompileData", data);
        return Robolectric.buildActivity(CompileActivity.class, intent).setup().get();
    }

    /** Clicks a row of the screen and returns the dialog that it shows. */
    private static Dialog dialogOf(Activity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        // Idling runs any tasks the click posted to the main looper, so a dialog shown that way is
        // already registered before the latest one is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void chooseHeadline(Activity activity, String headline) {
        Dialog dialog = dialogOf(activity, R.id.headline);
        ((EditText) dialog.findViewById(R.id.et_headline)).setText(headline);
        dialog.findViewById(R.id.btn_headline).performClick();
        // The dialog closes even for an empty headline, as emptyHeadlineIsRefused relies on, so an
        // empty headline is refused only at save time.
        assertFalse(dialog.isShowing());
    }

    private static List<CompileData> stored() {
        // This reads back through a fresh SQLCreate on the same "Compile" table, so it reflects
        // what was persisted rather than in-memory state.
        return new SQLCreate(RuntimeEnvironment.getApplication(), "Compile").queryAll();
    }

    @Test
    public void newEntryChosenThroughDialogsIsStoredAndListed() {
        // The main list is built before the save so that it can be paused and resumed afterwards;
        // its new row then proves it re-reads the table on resume.
        ActivityController<MainFragment> main = Robolectric.buildActivity(MainFragment.class).setup();
        Activity activity = open("0", null);

        DatePickerDialog picker = (DatePickerDialog) dialogOf(activity, R.id.date);
        // DatePickerDialog months are zero-based, so month 2 is March, which gives the stored
        // "2031-03-09".
        picker.updateDate(2031, 2, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        chooseHeadline(activity, "毕业");
        ListView classify = (ListView) dialogOf(activity, R.id.remind).findViewById(R.id.lv_classify);
        // Position 1 of the classify list is the one stored as "工作", the remind value asserted
        // below.
        classify.performItemClick(null, 1, 1);
        activity.findViewById(R.id.head_save).performClick();

        assertTrue(activity.isFinishing());
        CompileData data = stored().get(0);
        assertEquals("毕业", data.headline);
        assertEquals("2031-03-09", data.date);
        assertEquals("工作", data.remind);
        // No colour was picked, so the entry keeps "#3F51B5", the same colour that insert() in
        // MainFragmentTest writes.
        assertEquals("#3F51B5", data.bgcolor);
        main.pause().resume();
        // The list row joins the date and the headline with a slash.
        assertEquals("2031-03-09/毕业", text(row(main.get(), R.id.rv_main, 0), R.id.name));
    }

    @Test
    public void emptyHeadlineIsRefused() {
        Activity activity = open("0", null);
        chooseHeadline(activity, "");
        activity.findViewById(R.id.head_save).performClick();

        // Saving with an empty headline only shows this toast: the activity stays open and nothing
        // is written.
        assertEquals("请确保数据都填写了哦", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void editRewritesRowAndItsWidget() {
        CompileData data = insert("旧标题", "2030-01-01", "0", "备注");
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // createWidget registers a MyDayWidget instance with this layout and returns its id. A
        // widget row pointing at the entry's compileid is then stored, so the edit has a widget to
        // rewrite.
        int widgetId = shadowOf(manager).createWidget(MyDayWidget.class, R.layout.recycler_widget_item);
        DBOperateDao.getInstance(RuntimeEnvironment.getApplication())
                .addWidgetData(new WidgetBean(widgetId, data.compileid, "旧标题", "#3F51B5", "2030-01-01"));
        Activity activity = open("1", data);

        chooseHeadline(activity, "新标题");
        Dialog colours = dialogOf(activity, R.id.bgcolor);
        ((LinearLayout) colours.findViewById(R.id.ll_bgcolor)).getChildAt(0).performClick();
        // Toggling the switch pins the entry, which is stored as stick "1".
        activity.findViewById(R.id.switch_compile).performClick();
        activity.findViewById(R.id.head_save).performClick();

        CompileData row = stored().get(0);
        // The edit rewrites the existing row instead of adding a second one.
        assertEquals(1, stored().size());
        assertEquals("新标题", row.headline);
        assertEquals("#F44336", row.bgcolor);
        assertEquals("1", row.stick);
        WidgetBean widget = DBOperateDao.getInstance(activity).queryAllWidgetData().get(0);
        assertEquals("新标题", widget.getTitle());
        assertEquals("#F44336", widget.getBgColor());
        // The date was not edited, so the widget keeps "2030-01-01", while its title and colour
        // follow the edit.
        assertEquals("2030-01-01", widget.getDate());
        assertEquals("新标题", text(shadowOf(manager).getViewFor(widgetId), R.id.name));
        // The activity's result intent carries the id of the widget it redrew.
        assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void editOfEntryWithoutRemarkIsSaved() {
        // An empty remark must not block saving an edit, unlike an empty headline.
        Activity activity = open("1", insert("旧标题", "2030-01-01", "0", ""));
        chooseHeadline(activity, "新标题");
        activity.findViewById(R.id.head_save).performClick();

        assertTrue(activity.isFinishing());
        assertEquals("新标题", stored().get(0).headline);
    }

    @Test
    public void deleteRemovesRow() {
        CompileData data = insert("删掉", "2030-01-01", "0", "");
        Activity activity = open("1", data);
        activity.findViewById(R.id.deleted_data).performClick();

        // The row is already gone right after the click, with no confirmation dialog to answer.
        assertTrue(stored().isEmpty());
        assertTrue(activity.isFinishing());
    }
}
