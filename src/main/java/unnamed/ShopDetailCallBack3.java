/*
 * Fills the product detail screen from the JSON reply. The parsed FunShopType becomes
 * activity.selectedShop, and its fields are written into the views. After the try, the scroll
 * content and detailLayout are made visible and the loading layout is dismissed, so they appear
 * even when parsing failed.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunShopViewActivity;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;

public final class ShopDetailCallBack3 extends CallBack {
  final FunShopViewActivity activity;
  
  public ShopDetailCallBack3(FunShopViewActivity paramFunShopViewActivity) {
    this.activity = paramFunShopViewActivity;
  }
  
  @Override
  public final void onFailure(String paramString) {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
  }
  
  @Override
  public final void onSuccess(String paramString) {
    Gson gson = new Gson();
    try {
      // An empty reply makes Gson return null, which skips every field update below.
      this.activity.selectedShop = gson.fromJson(paramString, FunShopType.class);
      if (this.activity.selectedShop != null) {
        this.activity.titleText.setText(this.activity.selectedShop.title);
        this.activity.timeText.setText(this.activity.selectedShop.subtitle);
        this.activity.addressText.setText(this.activity.selectedShop.detail);
        // Views and fields do not line up by name: addressText gets detail and phoneText gets
        // notice.
        this.activity.phoneText.setText(this.activity.selectedShop.notice);
        this.activity.priceText.setText("￥" + this.activity.selectedShop.price);
        // order_num 12 is shown as 12 followed by the pre-order label.
        this.activity.infoText.setText(String.valueOf(this.activity.selectedShop.order_num) + "人预购");
        // Any nonzero is_collect marks the favourite button as selected.
        if (this.activity.selectedShop.is_collect == 0) {
          this.activity.rightButton.setSelected(false);
        } else {
          this.activity.rightButton.setSelected(true);
        } 
        AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.shopImage, this.activity.selectedShop.picture, 2130837645);
      } 
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
    this.activity.contentScroll.setVisibility(View.VISIBLE);
    this.activity.detailLayout.setVisibility(View.VISIBLE);
    this.activity.dismissLoadingLayout();
  }
}
