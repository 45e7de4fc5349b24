/*
 * Share button handler. Logged-in users share a link to the loaded shop; other users are shown the
 * not-logged-in layout instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodView2Activity;

/** 分享好友 */
public final class LeftArrowClickListener implements View.OnClickListener {
	final FoodView2Activity activity;

	public LeftArrowClickListener(FoodView2Activity foodView2Activity) {
		activity = foodView2Activity;
	}
	
	@Override
	public final void onClick(View view) {
		if(activity.mApp.isLogged()) {
			// Both the shop info and the share settings must have loaded; until then the tap is
			// ignored.
			if(activity.shareType == null || activity.foodType == null) {
				return;
			}
			String from = activity.localPhone;
			String desc = "分享商家："+activity.foodType.name;
			// The three query keys are taken in order from shareType.param, so param needs at
			// least three entries. For example, url u with keys a, b, c gives u?a=1&b=phone&c=shop
			// uuid.
			String url = activity.shareType.url+"?"+activity.shareType.param.get(0)+"=1&"+activity.shareType.param.get(1)+"="+activity.localPhone+"&"+activity.shareType.param.get(2)+"="+activity.foodType.uuid;
			FoodView2Activity.shareShop(activity, activity.foodType.name, url, desc, activity.foodType.cover_image);
		} else {
			activity.ticketLayout.setVisibility(View.VISIBLE);
		}
	}
}
