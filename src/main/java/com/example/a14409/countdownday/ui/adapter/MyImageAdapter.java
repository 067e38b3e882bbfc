/*
 * Fills a grid of image paths. Tapping a cell toggles its selection: the path is added to or
 * removed from mSelectedImage, its check-mark view is added to or removed from SelectedImageViews,
 * and the picture is darkened while selected. Each getView first resets the cell to unselected,
 * then restores the selected look if the path is in mSelectedImage, so recycled cells show the
 * right state.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.a14409.countdownday.R;
import com.example.a14409.countdownday.utils.ImageSelectTool;

import java.util.ArrayList;
import java.util.List;

public class MyImageAdapter extends BaseAdapter {



    //图片的完整路径
    public ArrayList<String> mSelectedImage = new ArrayList<String>();


    //图片视图路径
    public ArrayList<ImageView> SelectedImageViews = new ArrayList<>();

    private List<String> mDatas;
    private Context context;


    public MyImageAdapter(Context context, List<String> mDatas) {
        this.mDatas = mDatas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid rather than throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    public class MyHolder {

        private ImageView iv;
        private ImageView select;

    }

    @Override
    public View getView(final int position, View convertview, ViewGroup viewGroup) {

        final MyHolder holder;
        // Reuses the holder stored as the row's tag, so findViewById only runs for newly inflated
        // cells.
        if (convertview == null) {
            holder = new MyHolder();
            convertview = View.inflate(context, R.layout.view_cameragrid_item, null);
            holder.iv = convertview.findViewById(R.id.id_item_image);
            holder.select = convertview.findViewById(R.id.id_item_select);
            convertview.setTag(holder);
        } else {
            holder = (MyHolder) convertview.getTag();
        }

        // The path at this position is passed to the shared ImageSelectTool loader along with the
        // cell's image view.
        ImageSelectTool.getInstance(3, ImageSelectTool.Type.LIFO)
                .loadImage(mDatas.get(position), holder.iv);
        holder.iv.setImageResource(R.mipmap.pictures_no);
        holder.select.setImageResource(R.mipmap.picture_unselected);


        holder.iv.setColorFilter(null);

        // A new listener is set on every bind, so it always captures the current position and
        // holder.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 已经选择过该图片
                if (mSelectedImage.contains(mDatas.get(position))) {
                    mSelectedImage.remove(mDatas.get(position));
                    holder.select.setImageResource(R.mipmap.picture_unselected);
                    SelectedImageViews.remove(holder.select);
                    holder.iv.setColorFilter(null);
                }
                // 未选择该图片
                else {
                    SelectedImageViews.add(holder.select);
                    mSelectedImage.add(mDatas.get(position));
                        holder.select.setImageResource(R.mipmap.pictures_selected);
                        holder.iv.setColorFilter(Color.parseColor("#77000000"));
                    }

            }
        });

        // 已经选择过的图片，显示出选择过的效果
        if (mSelectedImage.contains(mDatas.get(position))) {
            holder.select.setImageResource(R.mipmap.pictures_selected);
            holder.iv.setColorFilter(Color.parseColor("#77000000"));
        }
        return convertview;
    }



}
