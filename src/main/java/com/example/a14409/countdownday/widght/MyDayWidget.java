/*
 * App widget provider. For each id in an update, updateAppWidget scans all stored WidgetBean rows
 * for the matching widgetId. It rebuilds that widget's RemoteViews with the title, the date, an
 * "already" or "still" label with the day count in the bean's colour, and a tap target that opens
 * the main list. A widget id with no stored row is not updated.
 */
package com.example.a14409.countdownday.widght;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.db.DBOperateDao;
import com.example.a14409.countdownday.ui.fragment.MainFragment;
import com.example.a14409.countdownday.utils.Utils;

/**
 * 倒数日桌面微件。每个微件显示 "Widget" 表里与它的 id 对应的那一行。
 */
public class MyDayWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * 按存储的 WidgetBean 重画一个微件，填法与 MyWidghtApdater 相同
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int widgetId) {
        // Reads every row on each call, so an update for N ids queries the table N times.
        for (WidgetBean widgetBean : DBOperateDao.getInstance(context).queryAllWidgetData()) {
            if (widgetBean.getWidgetId() != widgetId) {
                continue;
            }
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.recycler_widget_item);
            remoteViews.setTextViewText(R.id.name, widgetBean.getTitle());
            remoteViews.setTextViewText(R.id.tv_beizhu, widgetBean.getDate());
            // dateDiff gives "0" for today and for past dates, so today takes the elapsed branch
            // and shows 0.
            if (Utils.dateDiff(widgetBean.getDate()).equals("0")) {
                remoteViews.setTextViewText(R.id.tv_now, "已经");
                remoteViews.setTextViewText(R.id.number_day_main, Utils.dateDiffOut(widgetBean.getDate()));
            } else {
                remoteViews.setTextViewText(R.id.tv_now, "还有");
                remoteViews.setTextViewText(R.id.number_day_main, Utils.dateDiff(widgetBean.getDate()));
            }
            remoteViews.setTextColor(R.id.number_day_main, Color.parseColor(widgetBean.getBgColor()));
            // 点击微件打开主页
            Intent intent = Intent.makeMainActivity(new ComponentName(context, MainFragment.class));
            // With request code 0 and FLAG_UPDATE_CURRENT, all widgets share one PendingIntent,
            // which is updated in place; only the view with id right reacts to taps.
            remoteViews.setOnClickPendingIntent(R.id.right, PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_UPDATE_CURRENT));
            // Sends the rebuilt views to this widget, replacing what it showed before.
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }
}
