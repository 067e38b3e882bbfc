/*
 * Runs a stopwatch screen. The start/pause button drives the CircleTimeView, and each press while
 * it is running appends the value returned by Stop() to a list shown in a RecyclerView. A reset
 * button clears both the timer and the list. Five text buttons change the screen background and
 * save the chosen resource id in SPUtil under "current_background", which onCreate reads back on
 * the next launch. Listeners for the two timer buttons are set in onCreate and the others in
 * setListener, and all of them are routed to the single onClick.
 */
package com.example.a14409.countdownday.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.ui.adapter.MyTimeApdater;
import com.example.a14409.countdownday.ui.view.CircleTimeView;
import com.example.a14409.countdownday.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 计时器
 */
public class TimingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.finish_head)
    ImageView finishHead;
    @BindView(R.id.btn_init)
    ImageView btnInit;
    @BindView(R.id.btn_start)
    ImageView btnStart;
    @BindView(R.id.circleTimeView)
    CircleTimeView circleTimeView;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.ll_main_time)
    LinearLayout llMainTime;
    @BindView(R.id.rc_time)
    RecyclerView rcTime;
    /**
     * Handed to the adapter in loadViewLayout. After a reset the adapter drops this reference and
     * builds its own list on the next recorded value.
     */
    private List<String> mTimeList = new ArrayList<>();//时间记录
    private MyTimeApdater myTimeAdapter;

    /**
     * Becomes true on the first start press and false only on reset. It decides whether a start
     * press starts the timer or records a value.
     */
    boolean isStart = false;//是否开始计时


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right below, so they must already be set when the base
        // class returns.
        super.onCreate(savedInstanceState);
        btnStart.setOnClickListener(this);
        btnInit.setOnClickListener(this);

        // Stored as a drawable resource id. On first launch nothing is saved yet, so bg_one is the
        // default.
        int bg = (int) SPUtil.get(this, "current_background", R.mipmap.bg_one);
        llMainTime.setBackgroundResource(bg);

    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragmet_timing;
    }

    @Override
    protected void loadViewLayout() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcTime.setLayoutManager(linearLayoutManager);
        myTimeAdapter = new MyTimeApdater(this, mTimeList);
        rcTime.setAdapter(myTimeAdapter);
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        //退出activity
        finishHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);
        tvThree.setOnClickListener(this);
        tvFour.setOnClickListener(this);
        tvFive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_init:
                circleTimeView.reStart();
                isStart = false;
                btnStart.setImageResource(R.mipmap.icon_start);
                // Passing null empties the list. getItemCount then reports 0, and the next
                // addUpdate creates a new list.
                myTimeAdapter.setmStringList(null);
                break;
            case R.id.btn_start:
                if (isStart) {

                    // While running, each press records the value Stop() returns as a new row
                    // numbered from 1. isStart stays true, so the button keeps the pause icon.
                    myTimeAdapter.addUpdate(circleTimeView.Stop());
                } else {
                    isStart = true;
                    btnStart.setImageResource(R.mipmap.icon_pause);
                    circleTimeView.Start();
                }
                break;
            case R.id.tv_one: {
                llMainTime.setBackgroundResource(R.mipmap.bg_one);
                // Saved so that onCreate restores this background next time.
                SPUtil.put(mContext, "current_background", R.mipmap.bg_one);
                break;
            }
            case R.id.tv_two: {
                llMainTime.setBackgroundResource(R.mipmap.bg_day);
                SPUtil.put(mContext, "current_background", R.mipmap.bg_day);
                break;
            }
            case R.id.tv_three: {
                llMainTime.setBackgroundResource(R.mipmap.bg_dusk);
                SPUtil.put(mContext, "current_background", R.mipmap.bg_dusk);
                break;
            }
            case R.id.tv_four: {
                llMainTime.setBackgroundResource(R.mipmap.bg_four);
                SPUtil.put(mContext, "current_background", R.mipmap.bg_four);
                break;
            }
            case R.id.tv_five: {
                llMainTime.setBackgroundResource(R.mipmap.bg_five);
                SPUtil.put(mContext, "current_background", R.mipmap.bg_five);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls recycle on the timer view only while the field is still set.
        if (circleTimeView != null) {
            circleTimeView.recycle();
        }
    }

}
