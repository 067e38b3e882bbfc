/*
 * Binds home-screen CompileData items into BaseQuickAdapter rows and tints the day count with each
 * item's bgcolor. It registers click and long-click on the row's right view so that the host's
 * child listeners receive them.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.entity.ui.CompileData;
import com.example.a14409.countdownday.utils.Utils;

import java.util.List;

/**
 * 主页adapter
 */
public class MainRecyclerViewAdapter extends BaseQuickAdapter<CompileData, BaseViewHolder> {


    private List<CompileData> data;

    public void setData(List<CompileData> data) {
        this.data = data;
        setNewData(data);
    }



    public MainRecyclerViewAdapter(int layoutResId, @Nullable List<CompileData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompileData item) {
        // bgcolor must parse with Color.parseColor or binding throws. A null remark is rendered as
        // "null", but its row is hidden below.
        helper.setText(R.id.name, item.date + "/" + item.headline)
                .setText(R.id.tv_beizhu,  item.remark+"")
                .setTextColor(R.id.number_day_main, Color.parseColor(item.bgcolor));


        // When dateDiff gives "0", the row says 已经 and shows the dateDiffOut count. Any other
        // result is shown as is after 还有.
        if (Utils.dateDiff(item.date).equals("0")) {
            helper.setText(R.id.tv_now, "已经");
            helper.setText(R.id.number_day_main, Utils.dateDiffOut(item.date));
        } else {
            helper.setText(R.id.tv_now, "还有");
            helper.setText(R.id.number_day_main, Utils.dateDiff(item.date));
        }
        helper.addOnClickListener(R.id.right);
        helper.addOnLongClickListener(R.id.right);

        if (TextUtils.isEmpty(item.remark)) {
            helper.setVisible(R.id.ll_beizhu, false);
        } else {
            helper.setVisible(R.id.ll_beizhu, true);
        }


    }
}
