/*
 * Read and write access to the Widget table through one shared helper: rows are turned into
 * ContentValues by values on the way in, and back into WidgetBean objects by queryAllWidgetData.
 */
package com.example.a14409.countdownday.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.widght.WidgetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌面微件表 "Widget" 的读写
 */
public class DBOperateDao {

    private static DBOperateDao instance;
    private final Context context;
    private final SQLCreate sqlCreate;

    private DBOperateDao(Context context) {
        this.context = context;
        sqlCreate = new SQLCreate(context, "Widget");
    }

    // 每个应用一个实例
    public static synchronized DBOperateDao getInstance(Context context) {
        // The helper is created with the application context; if a call brings a different
        // application context, the instance is rebuilt.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DBOperateDao(context.getApplicationContext());
        }
        return instance;
    }

    public void addWidgetData(WidgetBean widgetBean) {
        // widgetId is the primary key of the Widget table, so replace inserts a new row or
        // overwrites the one already stored for that id, and each widget keeps exactly one row.
        sqlCreate.getWritableDatabase().replace("Widget", null, values(widgetBean));
    }

    public void updateWidgetData(WidgetBean widgetBean) {
        // Matches on widgetId only; if no row has that id, nothing changes.
        sqlCreate.getWritableDatabase().update("Widget", values(widgetBean), "widgetId = ?", new String[]{String.valueOf(widgetBean.getWidgetId())});
    }

    public List<WidgetBean> queryAllWidgetData() {
        List<WidgetBean> list = new ArrayList<>();
        // No selection or ordering, so every widget row comes back in database order.
        Cursor cursor = sqlCreate.getReadableDatabase().query("Widget", null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                list.add(new WidgetBean(cursor.getInt(cursor.getColumnIndexOrThrow("widgetId")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("compileId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("title")),
                        cursor.getString(cursor.getColumnIndexOrThrow("bgColor")),
                        cursor.getString(cursor.getColumnIndexOrThrow("date"))));
            }
        } finally {
            // Closed in finally so that a missing column (getColumnIndexOrThrow throws) does not
            // leak the cursor.
            cursor.close();
        }
        return list;
    }

    private ContentValues values(WidgetBean widgetBean) {
        ContentValues values = new ContentValues();
        // widgetId is written explicitly because the Widget key has no autoincrement and must come
        // from the bean.
        values.put("widgetId", widgetBean.getWidgetId());
        values.put("compileId", widgetBean.getCompileId());
        values.put("title", widgetBean.getTitle());
        values.put("bgColor", widgetBean.getBgColor());
        values.put("date", widgetBean.getDate());
        return values;
    }
}
