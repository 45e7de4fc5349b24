/*
 * Switches UserFavListActivity to the shop tab. It flips both tab buttons and both layouts, then
 * sets pageIndex to 1 so the clear flow targets shops. The shop list is created only once, from
 * getShopListView.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FavShopList;
import com.zj360.app.user.UserFavListActivity;

public final class UserFavListShopTabListener implements View.OnClickListener {

	final UserFavListActivity activity;

	public UserFavListShopTabListener(UserFavListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.shopTabButton.setSelected(true);
		this.activity.goodsTabButton.setSelected(false);
		this.activity.shopLayout.setVisibility(View.VISIBLE);
		this.activity.goodsLayout.setVisibility(View.GONE);
		this.activity.pageIndex = 1;
		if (this.activity.shopList == null)
			this.activity.shopList = new FavShopList(UserFavListActivity.getShopListView(this.activity), this.activity);
	}
}
