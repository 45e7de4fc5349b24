/*
 * Switches the favourites screen to its third tab and sets pageIndex to 3, which the clear dialog
 * and clear callback read.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FavCityShopList;
import com.zj360.app.user.UserFav2Activity;

public final class UserFav2CityShopTabListener implements View.OnClickListener {

	final UserFav2Activity activity;

	public UserFav2CityShopTabListener(UserFav2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.selected(UserFav2Activity.getThirdTabButton(this.activity), this.activity.cityLayout);
		this.activity.pageIndex = 3;
		// The city list is built only on the first visit and reused afterwards.
		if (this.activity.cityShopList == null)
			this.activity.cityShopList = new FavCityShopList(this.activity.cityListView, this.activity);
	}
}
