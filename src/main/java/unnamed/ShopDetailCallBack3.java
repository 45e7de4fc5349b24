package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunShopViewActivity;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;

/**
 * Fills the shop view from the detail JSON. Parse or binding errors are logged, and the page is
 * still shown.
 */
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
      this.activity.funShopType = gson.fromJson(paramString, FunShopType.class);
      // Gson returns null for empty input. Then no field is bound, but the layouts below still
      // appear.
      if (this.activity.funShopType != null) {
        this.activity.titleText.setText(this.activity.funShopType.title);
        this.activity.subtitleText.setText(this.activity.funShopType.subtitle);
        this.activity.detailText.setText(this.activity.funShopType.detail);
        this.activity.noticeText.setText(this.activity.funShopType.notice);
        this.activity.priceText.setText("￥" + this.activity.funShopType.price);
        this.activity.orderNumText.setText(String.valueOf(this.activity.funShopType.order_num) + "人预购");
        // Any nonzero is_collect shows the button as collected.
        if (this.activity.funShopType.is_collect == 0) {
          this.activity.collectButton.setSelected(false);
        } else {
          this.activity.collectButton.setSelected(true);
        } 
        AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.pictureImage, this.activity.funShopType.picture, 2130837645);
      } 
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
    // Reached even after an exception, so the loading layout is always dismissed. Here 0 is
    // View.VISIBLE.
    this.activity.contentLayout.setVisibility(0);
    this.activity.bottomLayout.setVisibility(0);
    this.activity.dismissLoadingLayout();
  }
}
