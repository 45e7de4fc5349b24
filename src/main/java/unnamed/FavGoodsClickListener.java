package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyShopViewActivity;
import com.zj360.app.cake.CakeShopViewActivity;
import com.zj360.app.film.FilmShopViewActivity;
import com.zj360.app.flower.FlowerShopViewActivity;
import com.zj360.app.foot.FootShopViewActivity;
import com.zj360.app.fun.FunShopViewActivity;
import com.zj360.app.ktv.KTVShopViewActivity;
import com.zj360.app.list.FavGoodsList;
import com.zj360.app.scenery.SceneryShopViewActivity;
import com.zj360.app.type.FavGoodsType;

/**
 * opens the shop view that matches a favourite goods entry's numeric type
 */
public final class FavGoodsClickListener implements View.OnClickListener {
	public FavGoodsClickListener(FavGoodsList paramFavGoodsList,
			FavGoodsType.FavGoods paramFavGoods) {
		this.list = paramFavGoodsList;
		this.goods = paramFavGoods;
	}

	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent();
		// codes match the category_fid strings in FavShopClickListener: 1 KTV, 22 scenery, 16
		// beauty, 17 flower, 18 cake, 19 fun, 20 film, 21 foot
		if (this.goods.type == 1)
			localIntent.setClass(this.list.mContext, KTVShopViewActivity.class);
		else if (this.goods.type == 22)
			localIntent.setClass(this.list.mContext,
					SceneryShopViewActivity.class);
		else if (this.goods.type == 16)
			localIntent.setClass(this.list.mContext,
					BeautyShopViewActivity.class);
		else if (this.goods.type == 17)
			localIntent.setClass(this.list.mContext,
					FlowerShopViewActivity.class);
		else if (this.goods.type == 18)
			localIntent.setClass(this.list.mContext,
					CakeShopViewActivity.class);
		else if (this.goods.type == 19)
			localIntent.setClass(this.list.mContext,
					FunShopViewActivity.class);
		else if (this.goods.type == 20)
			localIntent.setClass(this.list.mContext,
					FilmShopViewActivity.class);
		else if (this.goods.type == 21)
			localIntent.setClass(this.list.mContext,
					FootShopViewActivity.class);
		else {
			// any other type opens nothing
			int i = this.goods.type;
			return;
		}
		// product_id is passed as "id" whatever the type
		localIntent.putExtra("id", this.goods.product_id);
		this.list.mActivity.startActivity(localIntent);
	}

	final FavGoodsList list;
	private final FavGoodsType.FavGoods goods;
}
