package unnamed;

import android.view.View;

import com.zj360.app.list.FavGoodsList;

public final class FavGoodsTagClickListener implements View.OnClickListener {
	public FavGoodsTagClickListener(FavGoodsList paramFavGoodsList) {
		this.list = paramFavGoodsList;
	}

	/**
	 * the view's tag must be an Integer; a null or other tag throws
	 */
	@Override
	public final void onClick(View paramView) {
		((Integer) paramView.getTag()).intValue();
	}

	final FavGoodsList list;
}
