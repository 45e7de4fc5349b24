/*
 * Opens the full photo list screen for the loaded shop, passing its uuid and type code 301.
 * foodType must already be filled by ShopInfoCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.hoteltehui.PhotoListActivity;

public final class ShowPhotoListClick implements View.OnClickListener {
	final FoodView2Activity activity;

	public ShowPhotoListClick(FoodView2Activity foodView2Activity) {
		activity = foodView2Activity;
	}
	
	@Override
	public final void onClick(View view) {
		/** 查看所有图片 */
		Intent intent = new Intent(activity.mContext, PhotoListActivity.class);
		intent.putExtra("uuid", activity.foodType.uuid);
		intent.putExtra("type", 301);
		activity.startActivity(intent);
	}
}
