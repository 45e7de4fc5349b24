/*
 * Favourite toggle. The button's selected state records whether the shop is a favourite and is
 * flipped before the request is sent; the result callbacks restore it on failure.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.food.FoodView2Activity;

/** 收藏店家 */
public final class RightArrowClickListener implements View.OnClickListener {
	final FoodView2Activity activity;

	public RightArrowClickListener(FoodView2Activity foodView2Activity) {
		activity = foodView2Activity;
	}
	
	@Override
	public final void onClick(View view) {
		if(activity.mApp.isLogged()) {
			// Selected means already favourited (set from is_collect by ShopInfoCallBack), so this
			// branch removes the favourite.
			if(activity.rightArrowButton.isSelected()) {
				// 取消收藏
				activity.rightArrowButton.setSelected(false);
				Api api = new Api(activity.cancelCollectCallBack, activity.mApp);
				api.cancelCollect(activity.foodType.uuid, 1);
				
			} else {
				activity.rightArrowButton.setSelected(true);
				Api api = new Api(activity.favoriteCallBack, activity.mApp);
				api.collectAction(activity.foodType.uuid, 1);
			}
			// Disabling blocks repeat taps while a request is pending; the collect and cancel
			// callbacks re-enable the button on success or failure.
			activity.rightArrowButton.setEnabled(false);
		} else {
			activity.ticketLayout.setVisibility(View.VISIBLE);
		}
	}
}
