/*
 * Sends the user from the product screen's prompt to sign-in: it hides photoLayout and then opens
 * UserSigninActivity with a type extra of 1. The prompt is hidden first so it is already closed
 * when the user comes back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunShopViewActivity;
import com.zj360.app.user.UserSigninActivity;

public final class ShopHidePanelSigninClickListener implements View.OnClickListener {
  final FunShopViewActivity activity;
  
  public ShopHidePanelSigninClickListener(FunShopViewActivity paramFunShopViewActivity) {
    this.activity = paramFunShopViewActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    this.activity.photoLayout.setVisibility(View.GONE);
    Intent intent = new Intent(this.activity.mContext, UserSigninActivity.class);
    intent.putExtra("type", 1);
    this.activity.startActivity(intent);
  }
}
