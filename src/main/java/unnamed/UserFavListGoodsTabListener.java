/*
 * Switches UserFavListActivity to the goods tab. It flips both tab buttons and both layouts, then
 * sets pageIndex to 2 so the clear flow targets goods. The goods list is created only once, from
 * getGoodsListView.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FavGoodsList;
import com.zj360.app.user.UserFavListActivity;

public final class UserFavListGoodsTabListener implements View.OnClickListener {

	final UserFavListActivity activity;

	public UserFavListGoodsTabListener(UserFavListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.shopTabButton.setSelected(false);
		this.activity.goodsTabButton.setSelected(true);
		this.activity.shopLayout.setVisibility(View.GONE);
		this.activity.goodsLayout.setVisibility(View.VISIBLE);
		this.activity.pageIndex = 2;
		 if (this.activity.goodsList == null)
		   this.activity.goodsList = new FavGoodsList(UserFavListActivity.getGoodsListView(this.activity), this.activity);

	}
}
