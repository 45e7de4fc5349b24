/*
 * Handles the order button by routing on the shop's can_book and can_takeout flags; each flag
 * counts as on only when it equals "1". A shop that offers both opens the choice dialog served by
 * HideAndSubOrderClick and HideAndTakeoutClick. A shop with one option goes straight to that
 * screen, and a shop with neither does nothing. Users who are not logged in see the not-logged-in
 * layout instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodSubOrderActivity;
import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.food.TakeoutSelectFoodActivity;

public final class OrderClick implements View.OnClickListener {
	final FoodView2Activity activity;

	public OrderClick(FoodView2Activity foodView2Activity) {
		activity = foodView2Activity;
	}
	
	@Override
	public final void onClick(View view) {
		if(activity.mApp.isLogged()) {
			// The combined test comes first; otherwise the single-flag branches below would catch
			// a shop that offers both and skip the choice dialog.
			if(activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1") && activity.foodType.can_book != null && activity.foodType.can_book.equals("1")) {
				// 同时支持外卖和预购
				FoodView2Activity.getReserveLayout(activity).setVisibility(View.VISIBLE);
			} else if(activity.foodType.can_book != null && activity.foodType.can_book.equals("1")) {
				// 预购
				Intent intent = new Intent();
				intent.setClass(activity.mActivity, FoodSubOrderActivity.class);
				intent.putExtra("uuid", activity.foodType.uuid);
				intent.putExtra("name", activity.foodType.name);
				activity.mActivity.startActivity(intent);
			} else if(activity.foodType.can_takeout != null && activity.foodType.can_takeout.equals("1")) {
				// 外卖
				Intent intent = new Intent();
				intent.setClass(activity.mActivity, TakeoutSelectFoodActivity.class);
				intent.putExtra("uuid", activity.foodType.uuid);
				intent.putExtra("name", activity.foodType.name);
				intent.putExtra("money", activity.foodType.deliverUp);
				activity.mActivity.startActivity(intent);
			}
			
		} else {
			activity.ticketLayout.setVisibility(View.VISIBLE);
		}
		
	}
}
