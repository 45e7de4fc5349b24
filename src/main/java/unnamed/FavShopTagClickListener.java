package unnamed;

import android.view.View;

import com.zj360.app.list.FavShopList;

public final class FavShopTagClickListener implements View.OnClickListener {
	public FavShopTagClickListener(FavShopList paramFavShopList) {
		this.list = paramFavShopList;
	}

	/**
	 * the view's tag must be an Integer; a null or other tag throws
	 */
	@Override
	public final void onClick(View paramView) {
		((Integer) paramView.getTag()).intValue();
	}

	final FavShopList list;
}
