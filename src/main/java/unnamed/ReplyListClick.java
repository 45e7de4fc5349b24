/*
 * Opens the reply list screen for the shop on the second food detail screen, passing its uuid.
 * foodType must already be filled by ShopInfoCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.ReplyListAcivity;
import com.zj360.app.food.FoodView2Activity;

public final class ReplyListClick implements View.OnClickListener {
	final FoodView2Activity activity;

	public ReplyListClick(FoodView2Activity foodView2Activity) {
		activity = foodView2Activity;
	}
	
	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity.mContext, ReplyListAcivity.class);
		intent.putExtra("uuid", activity.foodType.uuid);
		activity.startActivity(intent);
	}
}
