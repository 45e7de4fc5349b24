package com.zj360.app.hoteltehui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zj360.app.type.Picture;
import com.zj360.app.util.AsyncImageUtils;

import java.util.ArrayList;

import unnamed.PhotoItemClickListener;

/**
 * Grid adapter over the activity's pictures, reusing each row's convertView.
 */
public class PhotoListActivity$MyImageAdapter extends BaseAdapter{
	public ArrayList<Picture> images = null;
	private Context context;
	final PhotoListActivity activity;
	

	public PhotoListActivity$MyImageAdapter(PhotoListActivity activity, Context context) {
		 super();
	     this.activity = activity;
		this.context = context;
		// Captures the list reference once. activity.pictures must be set before construction, and
		// reassigning it later does not change this adapter.
		images = activity.pictures;

	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the Picture.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows keep their old content. Image, click listener and texts are all reset
		// below for each position.
		if (convertView == null) {
			convertView = activity.inflater.inflate(R.layout.item_photo, null);
		}
		final Picture info = images.get(position);
		ImageView picture = (ImageView) convertView.findViewById(R.id.picture);
		TextView ts      = (TextView) convertView.findViewById(R.id.place_name);
		TextView ts1      = (TextView) convertView.findViewById(R.id.num);
		RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.layout_complex);
		int width = activity.getWidth();
		// Row height is width * 105 / 320 with integer division, e.g. width 1080 gives 354.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width * 105 / 320);
		lp.weight = 1;
		// 图片对齐
		lp.setMargins((int) (5  * activity.metrics.density),
				(int) (5  * activity.metrics.density),
				(int) (5  * activity.metrics.density), (int) (5  * activity.metrics.density));
		layout.setLayoutParams(lp);
		// The first img entry must have at least two elements; element 1 is used as the image URL.
		AsyncImageUtils.setImagePicasso(activity.mContext, picture,
				images.get(position).img.get(0).get(1),
				R.drawable.icon_empty_xxhdpi);
		
		picture.setOnClickListener(new PhotoItemClickListener(this,info));
		ts.setText(images.get(position).name);
		ts1.setText(images.get(position).num);
		return convertView;

	}

	/**
	 * Lets the item click listener reach the owning activity.
	 */
	public static PhotoListActivity getActivity(PhotoListActivity$MyImageAdapter adapter) {
		return adapter.activity;
	}


	
}
