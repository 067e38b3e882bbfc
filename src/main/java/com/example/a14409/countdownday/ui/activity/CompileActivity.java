/*
 * Edits one countdown record. getContext reads the intent's type extra and builds compileData: "0"
 * creates a record with default values, and any other value unpacks a serialized CompileData to
 * edit. loadViewLayout copies that record onto the views, and the row taps open dialogs that work
 * on the same shared compileData. Saving requires non-empty headline and date text, then inserts
 * or updates the row in the "Compile" table. It then copies headline, date and colour into every
 * stored widget row with the same compileid and redraws those widgets. The delete button removes
 * the row by compileid. type and compileData must be set before loadViewLayout or any click
 * handler runs.
 */
package com.example.a14409.countdownday.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.db.DBOperateDao;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.view.ViewDialogFragment;
import com.example.a14409.countdownday.utils.CompileDialog;
import com.example.a14409.countdownday.utils.DateUtil;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.SQLCreate;
import com.example.a14409.countdownday.widght.MyDayWidget;
import com.example.a14409.countdownday.widght.WidgetBean;

import java.util.List;

/**
 * Implements both the view click listener and the dialog fragment callback, so one instance
 * receives taps on the rows and the events from the choice dialogs.
 */
public class CompileActivity extends BaseActivity implements View.OnClickListener, ViewDialogFragment.Callback {

    @BindView(R.id.finish_head)
    ImageView finishHead;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_save)
    TextView headSave;
    @BindView(R.id.headline)
    RelativeLayout headline;
    @BindView(R.id.arrows)
    TextView arrows;
    @BindView(R.id.bgcolor)
    RelativeLayout bgcolor;
    @BindView(R.id.date)
    RelativeLayout date;
    @BindView(R.id.stick)
    RelativeLayout stick;
    @BindView(R.id.remind)
    RelativeLayout remind;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.edit_import)
    EditText editImport;
    @BindView(R.id.deleted_data)
    Button deletedData;
    @BindView(R.id.switch_compile)
    Switch switchCompile;
    @BindView(R.id.compile_headline)
    TextView compileHeadline;
    @BindView(R.id.compile_bg)
    TextView compileBg;
    @BindView(R.id.compile_date)
    TextView compileDate;
    @BindView(R.id.compile_remind)
    TextView compileRemind;
    private String TAG = "CompileActivity";
    /**
     * Table helper for "Compile", created in getContext and used for insert, update and delete.
     */
    private SQLCreate sqlCreate;
    /**
     * The record on screen; the switch listener, the date picker and the dialogs all receive or
     * change this same object, and save writes it as a whole.
     */
    private CompileData compileData;
    /**
     * Entry mode from the intent: "0" for a new record, "1" for an existing one; loadViewLayout
     * treats any other value as a blank screen with delete hidden.
     */
    private String type;

    @BindView(R.id.ll_compile_main)
    LinearLayout llCompileMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //       设置全局背景
        int bg = (int) SPUtil.get(this, "current_background", R.mipmap.bg_one);
        // llCompileMain must already be bound when super.onCreate returns; the cast assumes SPUtil
        // returns an Integer resource id, with R.mipmap.bg_one used when nothing was saved.
        llCompileMain.setBackgroundResource(bg);
    }

    @Override
    protected Activity getContext() {
        // Besides returning the activity, this sets the shared static Constents.ISRESU flag and
        // fills type, sqlCreate and compileData, which loadViewLayout and the click handlers
        // dereference.
        Constents.ISRESU = true;
        Intent intent = getIntent();
        //判断是从哪里进来的  标题栏直接进就入参为 0  其他的都是1
        type = intent.getStringExtra("type");
        sqlCreate = new SQLCreate(this, "Compile");
        // A new record gets the fourth entry of Constents.BgColor, stick "0", an empty remark,
        // today's date and the headline 倒计时, so it passes the save check even if the user changes
        // nothing.
        if (type.equals("0")) {
            //实例化一个对象   *****有标题栏进入
            compileData = new CompileData();
            // 默认背景颜色
            compileData.bgcolor = Constents.BgColor[3];
//            默认置顶为0
            compileData.stick = "0";
//            默认为""
            compileData.remark = "";
            // 日期默认为现在
            compileData.date = DateUtil.getDay();
            // 默认类型为倒计时
            compileData.headline = "倒计时";
        } else {
            // 编辑已有数据，从 Intent 中取出
            compileData = (CompileData) intent.getSerializableExtra("CompileData");
        }
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_compile;
    }

    @Override
    @SuppressLint("ResourceType")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void loadViewLayout() {
        //      根据进入方式把数据显示到 View 上
        if (type.equals("0")) {
            // Create mode hides delete because no stored row exists yet; the other steps match
            // edit mode.
            deletedData.setVisibility(View.GONE);
            // stick is kept as the string "1" or "0"; only "1" checks the switch, and nothing here
            // unchecks it.
            if (compileData.stick.equals("1")) {
                switchCompile.setChecked(true);
            }
            editImport.setText(compileData.remark);
            compileRemind.setText(compileData.remind);
            compileDate.setText(compileData.date);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // bgcolor must hold a colour string such as #RRGGBB; below Lollipop the swatch
                // keeps its layout colour.
                compileBg.setBackgroundColor(Color.parseColor(compileData.bgcolor));
            }
            compileHeadline.setText(compileData.headline);
        } else if (type.equals("1")) {
            deletedData.setVisibility(View.VISIBLE);
            if (compileData.stick.equals("1")) {
                switchCompile.setChecked(true);
            }
            editImport.setText(compileData.remark);
            compileRemind.setText(compileData.remind);
            compileDate.setText(compileData.date);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                compileBg.setBackgroundColor(Color.parseColor(compileData.bgcolor));
            }
            compileHeadline.setText(compileData.headline);
        } else {
            // Neither "0" nor "1": every field view keeps its layout value.
            deletedData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void bindViews() {
        //        把View 和点击事件进行绑定
        headSave.setOnClickListener(this);
        // onClick has no case for deleted_data; deletion comes from the listener set in
        // setListener, and whichever setOnClickListener call runs last is the one the button
        // keeps.
        deletedData.setOnClickListener(this);
        headline.setOnClickListener(this);
        bgcolor.setOnClickListener(this);
        date.setOnClickListener(this);
        stick.setOnClickListener(this);
        remind.setOnClickListener(this);
        finishHead.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
//        删除数据
        deletedData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  ----------点击删除数据数据库删除数据
                sqlCreate.delete("compileid", compileData.compileid);
                Constents.ISRESU = true;
                finish();
            }
        });
//        置顶属性控制
        switchCompile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The toggle writes straight into compileData, so the change is stored only when
                // save is tapped; leaving through finish_head drops it.
                if (isChecked) {
                    compileData.stick = "1";
                } else {
                    compileData.stick = "0";
                }
            }
        });
    }


    @Override
    @SuppressLint("ResourceType")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_save:
                // A new or edited record needs a headline and a date, and the remark may be empty.
                if (type.equals("0")) {
//                    新增数据
                    Constents.ISRESU = true;
                    // The check reads the TextViews rather than compileData, so it tests what the
                    // dialogs last displayed; the remark is taken from the EditText only at this
                    // point.
                    String headline = compileHeadline.getText().toString();
                    String date1 = compileDate.getText().toString();
                    if (!TextUtils.isEmpty(headline) && !TextUtils.isEmpty(date1)) {
                        compileData.remark = editImport.getText().toString();
                        // The insert runs before upDateWidget, which looks up widgets by
                        // compileData.compileid and ends by calling finish.
                        sqlCreate.Insert(compileData);
                        upDateWidget(compileData);
                    } else {
                        Log.e("TAGV", "-----AAA----");
                        showToast("请确保数据都填写了哦");
                        // Returning keeps the screen open so the user can fill in the missing
                        // field.
                        return;
                    }
                } else {

//                   修改已有数据
                    String remarkText = editImport.getText().toString();
                    String headline = compileHeadline.getText().toString();
                    String date1 = compileDate.getText().toString();
                    Log.e("TAGV", "---BBB----" + remarkText + "==" + headline + "==" + date1 + "==");
                    if (!TextUtils.isEmpty(headline) && !TextUtils.isEmpty(date1)) {
                        compileData.remark = remarkText;
                        // Writes the whole record, including the stick value and any changes made
                        // through the dialogs.
                        sqlCreate.updateCompileData(compileData);
                        Constents.ISRESU = true;
//                        更新 widget 数据
                        upDateWidget(compileData);
                    } else {
                        showToast("请确保数据都填写了哦");
                        return;
                    }
                }
                finish();
                break;
//            设置背景颜色
            case R.id.bgcolor:
                // The second argument picks the dialog: 1 for headline, 2 for background colour
                // and 3 for the remind/classify layout.
                CompileDialog.getCompileDialog().getViewDialogFragment(R.layout.bgcolor_dialog, 2, getFragmentManager());
                break;
            case R.id.headline:
                CompileDialog.getCompileDialog().getViewDialogFragment(R.layout.headline_dialog, 1, getFragmentManager());
                break;
            case R.id.remind:
                CompileDialog.getCompileDialog().getViewDialogFragment(R.layout.classify_dialog, 3, getFragmentManager());
                break;
//            日期设置
            case R.id.date:
                // The picker receives the record and the compileDate view that the save check
                // reads.
                CompileDialog.getCompileDialog().getDatePickerDialog(this, compileData, compileDate);
                break;
            case R.id.finish_head:
                finish();
                break;
        }

    }

    /**
     * Required by ViewDialogFragment.Callback; left empty.
     */
    @Override
    public void onClick(String userName, String password) {

    }


    @Override
    public void onInterface(Dialog dialog, View view, int type) {
        // Passes each dialog event, along with the three value views and compileData, to
        // CompileDialog.getDialog; the type parameter shadows the activity's type field.
        CompileDialog.getCompileDialog().getDialog(this, compileBg, compileData, compileRemind, compileHeadline, dialog, view, type);
    }

    /**
     * For each stored widget row whose compileId equals compile.compileid, this copies the colour,
     * date and title, saves the row, redraws that widget and sets RESULT_OK with the widget's id.
     */
    public void upDateWidget(CompileData compile) {

        Log.e("MyDayWidget", "更新" + compile.compileid);
        List<WidgetBean> widgetBeandatas = DBOperateDao.getInstance(this).queryAllWidgetData();
        Log.e("MyDayWidget", widgetBeandatas.toString());
        for (WidgetBean widgetData : widgetBeandatas) {
            if (widgetData.getCompileId() == compile.compileid) {
                // 同步该 widget 的数据并刷新
                widgetData.setBgColor(compile.bgcolor);
                widgetData.setDate(compile.date);
                widgetData.setTitle(compile.headline);
                DBOperateDao.getInstance(this).updateWidgetData(widgetData);
                Log.e("MyDayWidget", "更新==" + widgetData.getWidgetId());
                MyDayWidget.updateAppWidget(this, AppWidgetManager.getInstance(this), widgetData.getWidgetId());
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetData.getWidgetId());
                // Each match overwrites the earlier result, so with two matching widgets only the
                // second one's id is returned.
                setResult(RESULT_OK, resultValue);
            }
        }
        // Runs even when no widget matched, so every save closes the activity here.
        finish();
    }
}
