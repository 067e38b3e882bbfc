/*
 * Editor pop-ups, used through one shared instance. getViewDialogFragment shows a
 * ViewDialogFragment for a layout and type. getDialog takes the dialog and view that the fragment
 * passes to onInterface and sets up, by type, the title field, the colour swatches or the category
 * list. Each choice is written into the given CompileData and its TextView, and then the dialog is
 * dismissed. getDatePickerDialog edits compileData.date the same way.
 */
package com.example.a14409.countdownday.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.view.ViewDialogFragment;

import java.util.Locale;

/**
 * 编辑页的对话框：标题、背景颜色、分类和日期
 */
public class CompileDialog {

    private static final CompileDialog compileDialog = new CompileDialog();

    public static CompileDialog getCompileDialog() {
        return compileDialog;
    }

    /**
     * type：1 标题，2 背景颜色，3 分类
     */
    public void getViewDialogFragment(int layoutId, int type, FragmentManager fragmentManager) {
        // Every type uses the same tag; the fragment's arguments carry the layout and type to
        // onCreateDialog.
        ViewDialogFragment.newInstance(layoutId, type).show(fragmentManager, "ViewDialogFragment");
    }

    /**
     * 设置已显示的对话框；选中后写进 compileData 和对应的 View，并关闭对话框
     */
    public void getDialog(Activity activity, final TextView compileBg, final CompileData compileData, final TextView compileRemind,
                          final TextView compileHeadline, final Dialog dialog, View view, int type) {
        // Any type other than 1, 2 or 3 leaves the dialog without handlers.
        if (type == 1) {
            // The text is read when the button is pressed, so whatever is typed then is saved,
            // empty text included.
            final EditText etHeadline = view.findViewById(R.id.et_headline);
            view.findViewById(R.id.btn_headline).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compileData.headline = etHeadline.getText().toString();
                    compileHeadline.setText(compileData.headline);
                    dialog.dismiss();
                }
            });
        } else if (type == 2) {
            LinearLayout llBgcolor = view.findViewById(R.id.ll_bgcolor);
            // One equal-width swatch per palette colour (width 0, weight 1), with a 4 px margin on
            // each side, added to the freshly inflated layout.
            for (final String color : Constents.BgColor) {
                View swatch = new View(activity);
                swatch.setBackgroundColor(Color.parseColor(color));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.setMargins(4, 0, 4, 0);
                llBgcolor.addView(swatch, params);
                swatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        compileData.bgcolor = color;
                        // Only compileBg's background changes; the colour string is stored as it
                        // stands, for example "#3F51B5".
                        compileBg.setBackgroundColor(Color.parseColor(color));
                        dialog.dismiss();
                    }
                });
            }
        } else if (type == 3) {
            // Category names come from the classify string array, so position indexes the same
            // array the list shows.
            final String[] classify = activity.getResources().getStringArray(R.array.classify);
            ListView lvClassify = view.findViewById(R.id.lv_classify);
            lvClassify.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, classify));
            lvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The category is stored in the remind field and shown in compileRemind.
                    compileData.remind = classify[position];
                    compileRemind.setText(compileData.remind);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 从 compileData.date 开始选日期，选中的日期以 yyyy-MM-dd 写回 compileData.date 和 textView
     */
    public void getDatePickerDialog(Activity activity, final CompileData compileData, final TextView textView) {
        // date must be yyyy-MM-dd with three numeric parts, or the split indexing or parseInt
        // throws.
        String[] day = compileData.date.split("-");
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0: March arrives as month 2 and is stored as "-03-".
                // The opening month subtracts 1 in the same way.
                compileData.date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                textView.setText(compileData.date);
            }
        }, Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2])).show();
    }
}
