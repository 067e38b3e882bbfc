/*
 * Configuration screen shown when a widget is placed on the home screen. It first reports
 * cancellation, then reads the widget id from the launching intent. It lists every row of the
 * "Compile" table in a RecyclerView. The adapter is given that id so that a tapped row can be
 * bound to the widget. The three empty hooks are BaseActivity callbacks that this screen leaves
 * unused.
 */
package com.example.a14409.countdownday.widght;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.ui.adapter.MyWidghtApdater;
import com.example.a14409.countdownday.utils.SQLCreate;

/**
 * 桌面添加微件时打开的配置页：列出全部倒数日，点一条就把它放到微件上
 */
public class WidgetActivity extends BaseActivity {

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_widget;
    }

    @Override
    protected void loadViewLayout() {
        // 没选之前返回取消，桌面就不会添加这个微件
        setResult(RESULT_CANCELED);
        // Without the extra, the id falls back to INVALID_APPWIDGET_ID, and the adapter receives
        // that value unchanged.
        int appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        RecyclerView recyclerView = findViewById(R.id.rv_widget);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The rows are queried once, here at layout time, and handed to the adapter as a list.
        recyclerView.setAdapter(new MyWidghtApdater(this, new SQLCreate(this, "Compile").queryAll(), appWidgetId));
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }
}
