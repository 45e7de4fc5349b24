/*
 * Fills the shop item screen of BeautyShopViewActivity from the JSON detail response. The parsed
 * FunShopType is stored in activity.shop, where the order and share handlers read it. After
 * parsing, the info and content areas are shown and the loading layout is dismissed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.BeautyShopViewActivity;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;

public final class ShopDetailCallBack extends CallBack {

    final BeautyShopViewActivity activity;

    public ShopDetailCallBack(BeautyShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            // ShopOrderClickListener and ShopShareClickListener read this field, so their results
            // depend on it having been set here.
            activity.shop = gson.fromJson(result, FunShopType.class);
            if(activity.shop != null) {
                activity.shopNameView.setText(activity.shop.title);
                activity.shopTypeView.setText(activity.shop.subtitle);
                activity.shopScoreView.setText(activity.shop.detail);
                activity.shopPriceView.setText(activity.shop.notice);
                // The price gets a ￥ prefix and order_num a trailing label.
                activity.shopDistanceView.setText("￥" + activity.shop.price);
                activity.shopAreaView.setText(activity.shop.order_num + "人预购");
                AsyncImageUtils.setImagePicasso(activity.mContext, activity.shopImage, activity.shop.picture, 2130837645);
                // is_collect 0 leaves the favorite button unselected; any other value selects it.
                if (activity.shop.is_collect == 0) {
                    activity.favoriteButton.setSelected(false);
                } else {
                    activity.favoriteButton.setSelected(true);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 请求成功
        activity.infoLayout.setVisibility(View.VISIBLE);
        // Also reached when parsing or a view update throws, because any Exception is caught
        // above.
        activity.contentScroll.setVisibility(View.VISIBLE);
        activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String result) {
        super.onFailure(result);
        // Failure only shows the error text.
        activity.showMessage(result);
    }
}
