/*
 * Opens the full-screen photo viewer from a tapped thumbnail. It passes the picture strings of
 * every item in the given list and the tapped position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.hoteltehui.PhotoActivity;
import com.zj360.app.type.FoodType.food;

import java.util.ArrayList;

/** 图片预览事件 */
public final class PhotoPreviewClick implements View.OnClickListener {
	final FoodView2Activity activity;

	/**
	 * pictures is a raw list whose elements must be FoodType.food. index is where the viewer
	 * starts; for example, 2 opens at the third item.
	 */
	public PhotoPreviewClick(FoodView2Activity foodView2Activity, ArrayList pictures, int index) {
		activity = foodView2Activity;
		this.pictures = pictures;
		this.index = index;
	}
	
	private final ArrayList pictures;
	private final int index;

	@Override
	public final void onClick(View view) {
		/** 预览图片Array */
		ArrayList<String> photos = new ArrayList<String>();
		
		for(int i = 0; i < pictures.size(); i ++) {
			// Each element is cast to food, so any other element type throws a ClassCastException
			// on tap.
			photos.add(((food) pictures.get(i)).picture);
		}
		
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, PhotoActivity.class);
		intent.putExtra("images", photos);
		intent.putExtra("index", index);
		activity.mActivity.startActivity(intent);
	}
}
