/*
 * Opens the menu selection screen for the loaded shop, passing its uuid, a fixed flag of 1 and the
 * current viewMode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodSelectMenuActivity;
import com.zj360.app.food.FoodView2Activity;

/** 查看菜单 */
public final class SelectMenuClick implements View.OnClickListener {
	final FoodView2Activity activity;

	public SelectMenuClick(FoodView2Activity foodView2Activity) {
		activity = foodView2Activity;
	}
	
	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity.mContext, FoodSelectMenuActivity.class);
		intent.putExtra("uuid", activity.foodType.uuid);
		intent.putExtra("flag", 1);
		// ShopInfoCallBack sets viewMode to 2 when booking is offered and to 3 for takeout only;
		// with neither flag it keeps its earlier value.
		intent.putExtra("type", activity.viewMode);
		activity.startActivity(intent);
	}
}
