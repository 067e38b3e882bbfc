/*
 * Shows recorded timer values as a numbered list, with row numbers counting from 1. The list may
 * be null: getItemCount treats it as empty, and addUpdate creates a new list before adding. This
 * means a reset through setmStringList(null) followed by a new value still works.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.a14409.countdownday.R;

import java.util.ArrayList;
import java.util.List;

/***
 * 计时器记录列表
 */
public class MyTimeApdater extends RecyclerView.Adapter<MyTimeApdater.MyTimeHolder> {
    private Context context;
    private List<String> mStringList;

    /**
     * Replaces the list reference without copying, then redraws all rows.
     */
    public void setmStringList(List<String> mStringList) {
        this.mStringList = mStringList;
        notifyDataSetChanged();

    }

    /**
     * Example: after a reset the list is null, so adding "00:05" creates a list and shows one row
     * numbered 1.
     */
    public void addUpdate(String time) {
        if (mStringList == null) {
            mStringList = new ArrayList<>();
        }
        mStringList.add(time);
        notifyDataSetChanged();
    }


    public MyTimeApdater(Context context, List<String> stringList) {
        this.context = context;
        this.mStringList = stringList;
    }

    @NonNull
    @Override
    public MyTimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params from the item's root are not applied.
        View view = View.inflate(context, R.layout.recycler_time_item, null);

        return new MyTimeHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyTimeHolder holder, int position) {
        // The row number is position plus one, so position 0 shows 1.
        holder.tv_count.setText((position + 1) + "");
        holder.tv_time.setText(mStringList.get(position));
    }

    @Override
    public int getItemCount() {
        return mStringList == null ? 0 : mStringList.size();
    }

    class MyTimeHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_count;

        public MyTimeHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_count = itemView.findViewById(R.id.tv_count);
        }
    }
}
