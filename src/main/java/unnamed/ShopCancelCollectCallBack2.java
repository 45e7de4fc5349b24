/*
 * Handles the server reply to removing the product from favourites on the product screen. On
 * failure it shows the error and selects the right button again, restoring the state it had before
 * the request. On success it shows a notice. Both paths enable the button again.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunShopViewActivity;

public final class ShopCancelCollectCallBack2 extends CallBack {
  final FunShopViewActivity activity;
  
  public ShopCancelCollectCallBack2(FunShopViewActivity paramFunShopViewActivity) {
    this.activity = paramFunShopViewActivity;
  }
  
  @Override
  public final void onFailure(String paramString) {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
    this.activity.rightButton.setSelected(true);
    this.activity.rightButton.setEnabled(true);
  }
  
  @Override
  public final void onSuccess(String paramString) {
    new Gson();
    try {
      this.activity.showMessage("取消收藏");
    } catch (JsonSyntaxException jsonSyntaxException) {
      jsonSyntaxException.printStackTrace();
    } 
    this.activity.rightButton.setEnabled(true);
  }
}
