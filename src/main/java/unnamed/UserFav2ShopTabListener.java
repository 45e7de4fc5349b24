/*
 * Switches the favourites screen to its first tab. It selects the shop layout, sets pageIndex to 1
 * for the clear flow, and creates the shop list only on the first visit.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FavShopList;
import com.zj360.app.user.UserFav2Activity;

public final class UserFav2ShopTabListener implements View.OnClickListener {

	final UserFav2Activity activity;

	public UserFav2ShopTabListener(UserFav2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.selected(UserFav2Activity.getFirstTabButton(this.activity), this.activity.shopLayout);
		this.activity.pageIndex = 1;
		if (this.activity.shopList == null)
			this.activity.shopList = new FavShopList(this.activity.shopListView, this.activity);
	}
}
