/*
 * Closes the product detail screen by finishing FunShopViewActivity on click, which returns the
 * user to the screen beneath it in the back stack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunShopViewActivity;

public final class ShopFinishClickListener implements View.OnClickListener {
  final FunShopViewActivity activity;
  
  public ShopFinishClickListener(FunShopViewActivity paramFunShopViewActivity) {
    this.activity = paramFunShopViewActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    this.activity.finish();
  }
}
