/*
 * Fills the SceneryShopViewActivity page from a JSON reply parsed into FunShopType: title texts,
 * price, pre-order count, favorite state and the shop image. Whether or not parsing and filling
 * succeed, it then shows the scroll, detail and bottom layouts and dismisses the loading layout,
 * so a successful call never leaves the page on the loader. On failure it only shows the server
 * text.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.SceneryShopViewActivity;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;

public final class ShopDetailCallBack5 extends CallBack
{
		final SceneryShopViewActivity activity;
		
		public ShopDetailCallBack5(SceneryShopViewActivity activity)
		{
			this.activity=activity;
		}
		
	@Override
    public void onSuccess(String jdata)
    {
		Gson gson=new Gson();
		try
		{
			activity.funShopType=gson.fromJson(jdata,FunShopType.class);
			// A null parse result skips all view filling, but the page is still revealed below.
			if(activity.funShopType!=null)
			{
				activity.titleView.setText(activity.funShopType.title);
				activity.ratingView.setText(activity.funShopType.subtitle);
				activity.addressView.setText(activity.funShopType.detail);
				activity.hoursView.setText(activity.funShopType.notice);
				// Built by string concatenation: price 58 shows ￥58, and order_num 12 in the next
				// line shows 12人预购.
				activity.priceView.setText("￥"+activity.funShopType.price);
				activity.countView.setText(activity.funShopType.order_num+"人预购");
				// Only 0 means not collected; any other value selects the favorite button.
				if(activity.funShopType.is_collect==0)
            	{
            		activity.favoriteButton.setSelected(false);
            	}
            	else
            	{
            		activity.favoriteButton.setSelected(true);
            	}
				AsyncImageUtils.setImagePicasso(activity.mContext, activity.shopImage, activity.funShopType.picture, 2130837645);
			}
			
		}catch (Exception e) {
			// Any exception from parsing or filling is only printed, and the layouts below are
			// still made visible, possibly with some views unfilled.
			e.printStackTrace();
		}
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.detailLayout.setVisibility(View.VISIBLE);
		activity.bottomLayout.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
    }
    @Override
    public void onFailure(String jdata)
    {
        super.onFailure(jdata);
        activity.showMessage(jdata);
    }
}
