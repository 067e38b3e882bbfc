/*
 * Shows image file names from one folder in a grid, loading each from dirPath/name after first
 * setting a placeholder. Selection state is kept in two static lists shared by all instances,
 * which setImageNull resets.
 */
package com.example.a14409.countdownday.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.a14409.countdownday.R;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends CommonAdapter<String>
{

	/**
	 * 用户选择的图片，存储为图片的完整路径
	 */
	public static ArrayList<String> mSelectedImage = new ArrayList<String>();


	/**
	 * 用户选择的图片视图路径
	 */
	public static ArrayList<ImageView> SelectedImageViews = new ArrayList<>();


	/**
	 * 文件夹路径
	 */
	private String mDirPath;


	private Context mContext;


	/**
	 * Returns the shared static list itself, so callers see any later changes to it.
	 */
	public ArrayList<String> getImageList()
	{
		return mSelectedImage;
	}

	public void setImageNull(){
		for (ImageView selectedImageView : SelectedImageViews) {
			selectedImageView.setImageResource(R.mipmap.picture_unselected);

		}
		// Removing every element of the list from itself empties it. SelectedImageViews keeps its
		// entries.
		mSelectedImage.removeAll(mSelectedImage);
	}

	public MyAdapter(Context context, List<String> mDatas, int itemLayoutId,
	                 String dirPath)
	{
		super(context, mDatas, itemLayoutId);
		this.mDirPath = dirPath;
		mContext = context;
	}

	@Override
	public void convert(final ViewHolder helper, final String item)
	{


		//设置no_pic
		helper.setImageResource(R.id.id_item_image, R.mipmap.pictures_no);
		//设置图片
		helper.setImageByUrl(R.id.id_item_image, mDirPath + "/" + item);


		final ImageView mImageView = (ImageView) helper.getView(R.id.id_item_image);

		// Clears any tint left on a recycled cell.
		mImageView.setColorFilter(null);


	}

}
