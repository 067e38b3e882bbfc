/*
 * Lists CompileData countdowns on the widget setup screen. When a row's right-hand area is tapped,
 * it configures the home-screen widget with that countdown. The tap builds RemoteViews from the
 * same row layout using the same text and color logic as onBindViewHolder and pushes them to
 * AppWidgetManager for mAppWidgetId. It then stores a WidgetBean in the database and returns
 * RESULT_OK with the widget id before finishing the host activity. The context passed in must
 * therefore be a WidgetActivity.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.db.DBOperateDao;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.ui.fragment.MainFragment;
import com.example.a14409.countdownday.utils.Utils;
import com.example.a14409.countdownday.widght.WidgetActivity;
import com.example.a14409.countdownday.widght.WidgetBean;

import java.util.List;

/***
 * 桌面微件列表
 */
public class MyWidghtApdater extends RecyclerView.Adapter<MyWidghtApdater.MyWidgetHolder> {
    private Context context;
    /**
     * The id of the widget being configured. It is used for updateAppWidget, the stored WidgetBean
     * and the result extra.
     */
    private int mAppWidgetId;
    private List<CompileData> mCompileDataList;

    public void setmCompileDataList(List<CompileData> mCompileDataList) {
        this.mCompileDataList = mCompileDataList;
        notifyDataSetChanged();

    }

    /**
     * There is no null fallback here, unlike MyTimeApdater, so mCompileDataList must be non-null.
     */
    public void addUpdate(CompileData compileData) {
        mCompileDataList.add(compileData);
        notifyDataSetChanged();
    }


    public MyWidghtApdater(Context context, List<CompileData> compileDataList, int appWidgetId) {
        this.context = context;
        this.mCompileDataList = compileDataList;
        mAppWidgetId = appWidgetId;
    }

    @NonNull
    @Override
    public MyWidgetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.recycler_widget_item, null);

        return new MyWidgetHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyWidgetHolder holder, int position) {
        // Declared final so the click listener below can capture the item bound at this position.
        final CompileData compileData = mCompileDataList.get(position);
        holder.tv_name.setText(compileData.headline);
        holder.tv_beizhu.setText(compileData.date);
        // When dateDiff returns "0", the row reads 已经 with the dateDiffOut count; otherwise it
        // reads 还有 with the dateDiff count. The click handler repeats the same rule for the
        // widget, so both places must be changed together.
        if (Utils.dateDiff(compileData.date).equals("0")) {
            holder.tv_now.setText("已经");
            holder.tv_count.setText(Utils.dateDiffOut(compileData.date));
        } else {
            holder.tv_now.setText("还有");
            holder.tv_count.setText(Utils.dateDiff(compileData.date));
        }
        // bgcolor must parse with Color.parseColor, or binding throws IllegalArgumentException.
        holder.tv_count.setTextColor(Color.parseColor(compileData.bgcolor));


        holder.rl_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Everything below runs at tap time, so the dates are recomputed then rather than
                // reused from the bound row.
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

                // Get the layout for the App Widget and attach an on-click listener.
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.recycler_widget_item);
                remoteViews.setTextViewText(R.id.name, compileData.headline);
                remoteViews.setTextViewText(R.id.tv_beizhu, compileData.date);
                if (Utils.dateDiff(compileData.date).equals("0")) {
                    remoteViews.setTextViewText(R.id.tv_now, "已经");
                    remoteViews.setTextViewText(R.id.number_day_main, Utils.dateDiffOut(compileData.date));
                } else {
                    remoteViews.setTextViewText(R.id.tv_now, "还有");
                    remoteViews.setTextViewText(R.id.number_day_main, Utils.dateDiff(compileData.date));
                }
                remoteViews.setTextColor(R.id.number_day_main, Color.parseColor(compileData.bgcolor));

                // 设置点击之后跳转的activity
                Intent firstIntent = Intent.makeMainActivity(new ComponentName(context, MainFragment.class));

                // Request code 0 with FLAG_UPDATE_CURRENT means every configured widget shares one
                // PendingIntent whose extras are replaced by the latest ones. These intents carry
                // no extras.
                PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{firstIntent},
                        PendingIntent.FLAG_UPDATE_CURRENT);
                remoteViews.setOnClickPendingIntent(R.id.right, pendingIntent);

                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(mAppWidgetId, remoteViews);

                // Pairs the widget id with the countdown's compileid, headline, color and date.
                WidgetBean widgetBean = new WidgetBean(mAppWidgetId, compileData.compileid, compileData.headline, compileData.bgcolor, compileData.date);

                //把微件数据添加到数据库
                DBOperateDao.getInstance(context).addWidgetData(widgetBean);


                // Make sure we pass back the original appWidgetId
                Intent resultValue = new Intent();
                // Android keeps a newly configured widget only if the configure activity returns
                // RESULT_OK carrying this id.
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                ((WidgetActivity) context).setResult(Activity.RESULT_OK, resultValue);
                ((WidgetActivity) context).finish();


            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mCompileDataList == null ? 0 : mCompileDataList.size();
    }

    class MyWidgetHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;//倒计时名字
        private TextView tv_beizhu;//时间（备注）
        private TextView tv_count;
        private TextView tv_now;//已经or还有
        private RelativeLayout rl_right;

        public MyWidgetHolder(View itemView) {
            super(itemView);
            // Only rl_right gets a click listener; the other views only show text.
            rl_right = itemView.findViewById(R.id.right);
            tv_name = itemView.findViewById(R.id.name);
            tv_beizhu = itemView.findViewById(R.id.tv_beizhu);
            tv_count = itemView.findViewById(R.id.number_day_main);
            tv_now = itemView.findViewById(R.id.tv_now);
        }
    }
}
