/*
 * SQLiteOpenHelper over countdownday.db at version 1. onCreate builds both the Compile and Widget
 * tables the first time the file is created, whichever table the instance names. Each instance
 * works only on its own table through Insert, updateCompileData, delete and queryAll, which map
 * CompileData fields through values. These use Compile column names, so they fit only the Compile
 * table; DBOperateDao opens Widget instances just for their database.
 */
package com.example.a14409.countdownday.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.a14409.countdownday.entity.ui.CompileData;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用唯一的数据库。"Compile" 表存倒数日，"Widget" 表存桌面微件（见 DBOperateDao）。
 * 每个实例操作构造时给定的那张表。
 */
public class SQLCreate extends SQLiteOpenHelper {

    private final String table;

    public SQLCreate(Context context, String table) {
        // Every instance opens the same file at version 1; onCreate runs only when the file does
        // not exist yet, so tables added there later do not reach existing databases unless the
        // version changes.
        super(context, "countdownday.db", null, 1);
        this.table = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // compileid uses AUTOINCREMENT, so ids of deleted rows are not given out again.
        db.execSQL("CREATE TABLE Compile (compileid INTEGER PRIMARY KEY AUTOINCREMENT, headline TEXT, date TEXT, bgcolor TEXT, stick TEXT, remind TEXT, remark TEXT)");
        // widgetId has no autoincrement, so each row carries the id supplied by the caller, which
        // DBOperateDao's replace relies on.
        db.execSQL("CREATE TABLE Widget (widgetId INTEGER PRIMARY KEY, compileId INTEGER, title TEXT, bgColor TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 新增一条，并把新行的 id 写回 compileid
     */
    public void Insert(CompileData compileData) {
        // insert returns the new row id, or -1 if it fails, and that value is stored either way;
        // the long id is cast to int.
        compileData.compileid = (int) getWritableDatabase().insert(table, null, values(compileData));
    }

    public void updateCompileData(CompileData compileData) {
        // compileid is not among the written values and only selects the row, so it must come from
        // queryAll or Insert.
        getWritableDatabase().update(table, values(compileData), "compileid = ?", new String[]{String.valueOf(compileData.compileid)});
    }

    public void delete(String column, int value) {
        // column goes into the SQL text as given; only value is bound as an argument.
        getWritableDatabase().delete(table, column + " = ?", new String[]{String.valueOf(value)});
    }

    /**
     * 全部倒数日，置顶的在前
     */
    public List<CompileData> queryAll() {
        List<CompileData> list = new ArrayList<>();
        // The expression stick = '1' is 1 for pinned rows, so DESC puts them first, and ties keep
        // compileid order. Example: ids 1, 2, 3 with 3 pinned come back as 3, 1, 2.
        Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, "stick = '1' DESC, compileid");
        try {
            while (cursor.moveToNext()) {
                CompileData data = new CompileData();
                data.compileid = cursor.getInt(cursor.getColumnIndexOrThrow("compileid"));
                data.headline = cursor.getString(cursor.getColumnIndexOrThrow("headline"));
                data.date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                data.bgcolor = cursor.getString(cursor.getColumnIndexOrThrow("bgcolor"));
                data.stick = cursor.getString(cursor.getColumnIndexOrThrow("stick"));
                data.remind = cursor.getString(cursor.getColumnIndexOrThrow("remind"));
                data.remark = cursor.getString(cursor.getColumnIndexOrThrow("remark"));
                list.add(data);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private ContentValues values(CompileData compileData) {
        // compileid is left out, so SQLite assigns it on insert and update does not change it.
        ContentValues values = new ContentValues();
        values.put("headline", compileData.headline);
        values.put("date", compileData.date);
        values.put("bgcolor", compileData.bgcolor);
        values.put("stick", compileData.stick);
        values.put("remind", compileData.remind);
        values.put("remark", compileData.remark);
        return values;
    }
}
