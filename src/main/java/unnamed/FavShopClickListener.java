package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;
import com.zj360.app.cake.CakeView2Activity;
import com.zj360.app.film.FilmView2Activity;
import com.zj360.app.flower.FlowerView2Activity;
import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.foot.FootView2Activity;
import com.zj360.app.fun.FunView2Activity;
import com.zj360.app.hoteltehui.HotelViewActivity;
import com.zj360.app.ktv.KTVView2Activity;
import com.zj360.app.list.FavShopList;
import com.zj360.app.scenery.SceneryView2Activity;
import com.zj360.app.type.FavShopType;

/**
 * handles a tap on one favourite shop row; position is the row index used when toggling its check
 * mark
 */
public final class FavShopClickListener implements View.OnClickListener {
	public FavShopClickListener(FavShopList paramFilterShopList,
			FavShopType.FavShop paramFavShop,
			int paramInt) {
		this.list = paramFilterShopList;
		this.shop = paramFavShop;
		this.position = paramInt;
	}

	@Override
	public final void onClick(View paramView) {
		// filterFlag 0 opens the detail view, 1 toggles the check mark, and any other value does
		// nothing
		if (this.list.filterFlag == 0) {
			Intent localIntent = new Intent();
			// category_fid is compared as a string; null or an unlisted value opens nothing
			if ((this.shop.category_fid != null)
					&& (this.shop.category_fid.equals("1")))
				localIntent.setClass(this.list.mContext,
						KTVView2Activity.class);
			else if ((this.shop.category_fid != null)
					&& (this.shop.category_fid.equals("22")))
				localIntent.setClass(this.list.mContext,
						SceneryView2Activity.class);
			else if ((this.shop.category_fid != null)
					&& (this.shop.category_fid.equals("16")))
				localIntent.setClass(this.list.mContext,
						BeautyView2Activity.class);
			else if ((this.shop.category_fid != null)
					&& (this.shop.category_fid.equals("17")))
				localIntent.setClass(this.list.mContext,
						FlowerView2Activity.class);
			else if ((this.shop.category_fid != null)
					&& (this.shop.category_fid.equals("18")))
				localIntent.setClass(this.list.mContext,
						CakeView2Activity.class);
			else if ((this.shop.category_fid != null)
					&& (this.shop.category_fid.equals("19")))
				localIntent.setClass(this.list.mContext, FunView2Activity.class);
			else if ((this.shop.category_fid != null)
					&& (this.shop.category_fid.equals("20")))
				localIntent.setClass(this.list.mContext,
						FilmView2Activity.class);
			else if ((this.shop.category_fid != null)
					&& (this.shop.category_fid.equals("21")))
				localIntent.setClass(this.list.mContext,
						FootView2Activity.class);
			else if ((this.shop.category_fid != null)
					&& (this.shop.category_fid.equals("3")))
				localIntent.setClass(this.list.mContext, FoodView2Activity.class);
			else if ((this.shop.category_fid != null)
					&& (this.shop.category_fid.equals("60"))) {
				// only category "60" adds the extras below
				localIntent.setClass(this.list.mContext, HotelViewActivity.class);
				// currentDay travels as "join" and nextDay as "level"
				localIntent.putExtra("join", this.list.currentDay);
				localIntent.putExtra("level", this.list.nextDay);
			} else
				return;
			// shop_id is passed as "id" for every category
			localIntent.putExtra("id", this.shop.shop_id);
			this.list.mActivity.startActivity(localIntent);
		} else if (this.list.filterFlag == 1) {
			this.list.toggleCheck(this.position);
		}
	}

	private final FavShopType.FavShop shop;
	private final int position;
	final FavShopList list;
}
