/*
 * Takeout choice of the book-or-takeout dialog that OrderClick opens. It hides the dialog and
 * opens the takeout food selection screen for the loaded shop.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.food.TakeoutSelectFoodActivity;

/** 外卖 */
public final class HideAndTakeoutClick implements View.OnClickListener {
	final FoodView2Activity activity;

	public HideAndTakeoutClick(FoodView2Activity foodView2Activity) {
		activity = foodView2Activity;
	}
	
	@Override
	public final void onClick(View view) {
		FoodView2Activity.getReserveLayout(activity).setVisibility(View.GONE);
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, TakeoutSelectFoodActivity.class);
		intent.putExtra("uuid", activity.foodType.uuid);
		intent.putExtra("name", activity.foodType.name);
		// deliverUp is passed unchanged as the minimum delivery amount; it may be null or empty,
		// which ShopInfoCallBack displays as 0.
		intent.putExtra("money", activity.foodType.deliverUp);
		activity.mActivity.startActivity(intent);
	}
}
