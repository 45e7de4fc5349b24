/*
 * Booking choice of the book-or-takeout dialog. It closes the dialog, then opens the sub-order
 * screen for the shop currently loaded.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodSubOrderActivity;
import com.zj360.app.food.FoodView2Activity;

public final class HideAndSubOrderClick implements View.OnClickListener {
	final FoodView2Activity activity;

	public HideAndSubOrderClick(FoodView2Activity foodView2Activity) {
		activity = foodView2Activity;
	}
	
	@Override
	public final void onClick(View view) {
		// The dialog is hidden before navigating, so it is not still open when the user comes
		// back.
		FoodView2Activity.getReserveLayout(activity).setVisibility(View.GONE);
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, FoodSubOrderActivity.class);
		// foodType must already be filled by ShopInfoCallBack, because uuid and name are read from
		// it.
		intent.putExtra("uuid", activity.foodType.uuid);
		intent.putExtra("name", activity.foodType.name);
		activity.mActivity.startActivity(intent);
	}
}
