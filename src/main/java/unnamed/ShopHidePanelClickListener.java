/*
 * Sets photoLayout to GONE and does nothing more. ShopHidePanelSigninClickListener hides the same
 * layout before it opens sign-in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunShopViewActivity;

/**
 * Closes the sign-in prompt panel without starting sign-in.
 */
public final class ShopHidePanelClickListener implements View.OnClickListener {
  final FunShopViewActivity activity;
  
  public ShopHidePanelClickListener(FunShopViewActivity paramFunShopViewActivity) {
    this.activity = paramFunShopViewActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    this.activity.photoLayout.setVisibility(View.GONE);
  }
}
