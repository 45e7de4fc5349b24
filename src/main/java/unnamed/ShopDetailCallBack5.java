package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.SceneryShopViewActivity;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;

/**
 * Fills the shop page from the detail reply, which is parsed as FunShopType.
 */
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
			activity.shopInfo=gson.fromJson(jdata,FunShopType.class);
			// When parsing yields null, no field is filled, but the page is still revealed below.
			if(activity.shopInfo!=null)
			{
				activity.titleText.setText(activity.shopInfo.title);
				activity.subtitleText.setText(activity.shopInfo.subtitle);
				activity.detailText.setText(activity.shopInfo.detail);
				activity.noticeText.setText(activity.shopInfo.notice);
				activity.priceText.setText("￥"+activity.shopInfo.price);
				activity.orderNumText.setText(activity.shopInfo.order_num+"人预购");
				// Only is_collect 0 means not collected. Any other value shows the button as
				// selected.
				if(activity.shopInfo.is_collect==0)
            	{
            		activity.collectButton.setSelected(false);
            	}
            	else
            	{
            		activity.collectButton.setSelected(true);
            	}
				AsyncImageUtils.setImagePicasso(activity.mContext, activity.pictureImage, activity.shopInfo.picture, 2130837645);
			}
			
		}catch (Exception e) {
			e.printStackTrace();
		}
		// This runs even after an exception partway through filling, so the content, bottom bar
		// and loading dismissal always follow a successful reply.
		activity.contentLayout.setVisibility(View.VISIBLE);
		activity.bottomLayout.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
    }
    @Override
    public void onFailure(String jdata)
    {
        // On failure, the loading layout stays in place and only the message is shown.
        super.onFailure(jdata);
        activity.showMessage(jdata);
    }
}
