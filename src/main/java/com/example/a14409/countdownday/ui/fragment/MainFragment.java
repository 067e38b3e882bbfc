/*
 * Launch screen that lists every countdown from the Compile table in a RecyclerView. The list is
 * read once in loadViewLayout, and onResume reads it again only while Constents.ISRESU is set,
 * then clears the flag. The add button opens CompileActivity with type "0" and the timer button
 * opens TimingActivity. Tapping an item child opens ShowActivity; long-pressing one opens
 * CompileActivity with type "1". Both pass the item as "CompileData".
 */
package com.example.a14409.countdownday.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.base.BaseActivity;
import com.example.a14409.countdownday.presenter.Constents;
import com.example.a14409.countdownday.ui.activity.CompileActivity;
import com.example.a14409.countdownday.ui.activity.ShowActivity;
import com.example.a14409.countdownday.ui.activity.TimingActivity;
import com.example.a14409.countdownday.ui.adapter.MainRecyclerViewAdapter;
import com.example.a14409.countdownday.utils.SQLCreate;

/**
 * 主页：全部倒数日的列表（启动页）
 */
public class MainFragment extends BaseActivity {

    private SQLCreate sqlCreate;
    private MainRecyclerViewAdapter adapter;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void loadViewLayout() {
        // Creating the helper does not open the database; queryAll below opens it, and the tables
        // are created on first use.
        sqlCreate = new SQLCreate(this, "Compile");
        RecyclerView recyclerView = findViewById(R.id.rv_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pinned items come first, in the order queryAll returns.
        adapter = new MainRecyclerViewAdapter(R.layout.recycler_widget_item, sqlCreate.queryAll());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {
        // 新增
        findViewById(R.id.main_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same editor as the long press, but with type "0" instead of "1" and no item.
                startActivity(new Intent(mContext, CompileActivity.class).putExtra("type", "0"));
            }
        });
        // 计时器
        findViewById(R.id.main_timing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, TimingActivity.class));
            }
        });
        // 点击查看详情
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // MainFragment.this.adapter is the field, not the callback parameter with the same
                // name.
                startActivity(new Intent(mContext, ShowActivity.class)
                        .putExtra("CompileData", MainFragment.this.adapter.getItem(position)));
            }
        });
        // 长按编辑
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, CompileActivity.class).putExtra("type", "1")
                        .putExtra("CompileData", MainFragment.this.adapter.getItem(position)));
                // Returning true consumes the long press, so the normal click does not fire as
                // well.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 新增、编辑或删除之后回到主页时重新读取
        if (Constents.ISRESU) {
            adapter.setData(sqlCreate.queryAll());
            Constents.ISRESU = false;
        }
    }
}
