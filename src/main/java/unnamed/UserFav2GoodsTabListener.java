/*
 * Switches the favourites screen to its second tab. It selects the goods layout, sets pageIndex to
 * 2 for the clear flow, and creates the goods list only on the first visit.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FavGoodsList;
import com.zj360.app.user.UserFav2Activity;

public final class UserFav2GoodsTabListener implements View.OnClickListener {

	final UserFav2Activity activity;

	public UserFav2GoodsTabListener(UserFav2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.selected(UserFav2Activity.getSecondTabButton(this.activity), this.activity.goodsLayout);
		this.activity.pageIndex = 2;
		  if (this.activity.goodsList == null)
			  this.activity.goodsList = new FavGoodsList(this.activity.goodsListView, this.activity);

	}
}
