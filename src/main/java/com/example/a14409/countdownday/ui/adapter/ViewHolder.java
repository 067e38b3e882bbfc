/*
 * Row holder for CommonAdapter. A new row is inflated and the holder is stored in the row's tag; a
 * recycled row gives back that tagged holder; child views are looked up once and cached by id in a
 * SparseArray.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.a14409.countdownday.utils.ImageSelectTool;

/**
 * 一项的 View 及其子 View，存在该项 View 的 tag 里以便复用
 */
public class ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // With attachToRoot false the AdapterView adds the row itself, while the layout params
        // still come from parent.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A non-null convertView must be a row created here, or the cast of its tag fails.
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        // On a cache miss the view is looked up once and stored for later calls.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public ViewHolder setImageByUrl(int viewId, String path) {
        // Uses the shared loader; 3 threads and LIFO take effect only if this is the first
        // getInstance call, because later arguments are ignored.
        ImageSelectTool.getInstance(3, ImageSelectTool.Type.LIFO).loadImage(path, (ImageView) getView(viewId));
        return this;
    }
}
