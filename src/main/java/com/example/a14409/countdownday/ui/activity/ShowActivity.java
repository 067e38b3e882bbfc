/*
 * Detail screen for one countdown, taken from the "CompileData" extra. It shows the headline and
 * the day count in the item's colour on a background image whose resource id is kept in SPUtil
 * under "current_background". The edit button reopens the item in CompileActivity and closes this
 * screen. The background button steps through BACKGROUNDS and saves the choice.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.utils.SPUtil;
import com.example.a14409.countdownday.utils.Utils;

/**
 * 倒数日详情
 */
public class ShowActivity extends BaseActivity implements View.OnClickListener {

    // 与计时器的五个背景相同，换背景时依次轮换
    private static final int[] BACKGROUNDS = {R.mipmap.bg_one, R.mipmap.bg_day, R.mipmap.bg_dusk, R.mipmap.bg_four, R.mipmap.bg_five};

    @BindView(R.id.show_back)
    ImageView showBack;
    @BindView(R.id.modification)
    ImageView modification;
    @BindView(R.id.bg_modification)
    ImageView bgModification;
    @BindView(R.id.show_name)
    TextView showName;
    @BindView(R.id.show_day)
    TextView showDay;
    @BindView(R.id.show_rel)
    RelativeLayout showRel;
    private CompileData compileData;

    @Override
    protected Activity getContext() {
        // Read here because BaseActivity calls getContext before loadViewLayout, which
        // dereferences compileData.
        compileData = (CompileData) getIntent().getSerializableExtra("CompileData");
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_show;
    }

    @Override
    protected void loadViewLayout() {
        // Saved background resource id, bg_one by default; the background button writes the same
        // key.
        showRel.setBackgroundResource((int) SPUtil.get(this, "current_background", R.mipmap.bg_one));
        showName.setText(compileData.headline);
        // 与主页相同：未到的显示还有几天，已到的显示已经几天
        String day = Utils.dateDiff(compileData.date);
        // Example: for yesterday dateDiff gives "0", so dateDiffOut shows "1"; for today both give
        // "0".
        showDay.setText(day.equals("0") ? Utils.dateDiffOut(compileData.date) : day);
        // bgcolor must be a colour string that Color.parseColor accepts, such as "#3F51B5", or
        // this throws.
        showDay.setTextColor(Color.parseColor(compileData.bgcolor));
    }

    @Override
    protected void bindViews() {
        showBack.setOnClickListener(this);
        modification.setOnClickListener(this);
        bgModification.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_back:
                finish();
                break;
            case R.id.modification:
                // type "1" opens the editor on this existing item; finishing means that going back
                // from the editor does not return to this view with the old data.
                startActivity(new Intent(this, CompileActivity.class).putExtra("type", "1").putExtra("CompileData", compileData));
                finish();
                break;
            case R.id.bg_modification: {
                int current = (int) SPUtil.get(this, "current_background", R.mipmap.bg_one);
                // The loop stops before the last index, so both the last background and an unknown
                // saved id fall back to the first: bg_five becomes bg_one, bg_dusk becomes
                // bg_four.
                int next = BACKGROUNDS[0];
                for (int i = 0; i < BACKGROUNDS.length - 1; i++) {
                    if (BACKGROUNDS[i] == current) {
                        next = BACKGROUNDS[i + 1];
                    }
                }
                showRel.setBackgroundResource(next);
                // Saved so that the next detail view, and the next click, start from this
                // background.
                SPUtil.put(this, "current_background", next);
                break;
            }
        }
    }
}
