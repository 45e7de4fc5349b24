/*
 * Ignores clicks on the product screen: onClick has an empty body, and the stored activity is
 * never used.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunShopViewActivity;

public final class ShopEmptyClickListener implements View.OnClickListener {
  final FunShopViewActivity activity;
  
  public ShopEmptyClickListener(FunShopViewActivity paramFunShopViewActivity) {
    this.activity = paramFunShopViewActivity;
  }
  
  @Override
  public final void onClick(View paramView) {}
}
