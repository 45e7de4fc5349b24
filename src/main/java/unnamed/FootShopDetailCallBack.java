/*
 * Parses the shop detail reply into a FunShopType and stores it on the activity as its current
 * shop, which the collect and share listeners read later. It fills the title, subtitle, detail,
 * notice, price and pre-order count views, sets the collect button from is_collect, and loads the
 * picture.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.FootShopViewActivity;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;

public final class FootShopDetailCallBack extends CallBack {
    final FootShopViewActivity activity;

    public FootShopDetailCallBack(FootShopViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        try {
            // An empty body gives null, which skips every view update below. A parse exception
            // goes to the catch and leaves shop at its earlier value.
            this.activity.shop = gson.fromJson(content, FunShopType.class);
            if (this.activity.shop != null) {
                this.activity.nameText.setText(this.activity.shop.title);
                this.activity.addressText.setText(this.activity.shop.subtitle);
                this.activity.phoneText.setText(this.activity.shop.detail);
                this.activity.distanceText.setText(this.activity.shop.notice);
                this.activity.priceText.setText("￥" + this.activity.shop.price);
                // Example: an order_num of 12 shows as 12 followed by the fixed pre-order suffix.
                this.activity.discountText.setText(new StringBuilder(String.valueOf(this.activity.shop.order_num)).append("人预购").toString());
                // Any nonzero is_collect counts as collected, so the first tap on the button then
                // sends a cancel request.
                if (this.activity.shop.is_collect == 0) {
                    this.activity.collectButton.setSelected(false);
                } else {
                    this.activity.collectButton.setSelected(true);
                }
                AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.shopImage, this.activity.shop.picture, 2130837645);
            }
        } catch (Exception e) {
            // An exception stops the view filling partway, but execution still reaches the
            // visibility check and the loading dismissal below.
            e.printStackTrace();
        }
        // The content is shown only when a shop was parsed; the loading state always ends.
        if (this.activity.shop != null) {
            this.activity.contentLayout.setVisibility(View.VISIBLE);
            this.activity.bottomLayout.setVisibility(View.VISIBLE);
        }
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        // This path dismisses the loading layout but leaves the content hidden.
        super.onFailure(message);
        this.activity.dismissLoadingLayout();
        this.activity.showMessage(message);
    }
}
