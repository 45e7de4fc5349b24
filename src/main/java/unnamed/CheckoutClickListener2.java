/*
 * Handles the checkout click on the food-selection screen. A logged-in user is sent to
 * TakeoutActivity with the cart, the shop uuid and the shop name. Otherwise checkoutLayout is made
 * visible; HideDialogClickListener3 and SigninClickListener2 hide it again.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.TakeoutActivity;
import com.zj360.app.food.TakeoutSelectFoodActivity;

public final class CheckoutClickListener2
  implements View.OnClickListener
{
  final TakeoutSelectFoodActivity activity;
  
  public CheckoutClickListener2(TakeoutSelectFoodActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (this.activity.mApp.isLogged())
    {
      Intent intent = new Intent();
      intent.setClass(this.activity.mActivity, TakeoutActivity.class);
      // The three extra keys are the names the receiving screen must read. cartFoods must be of a
      // type putExtra accepts.
      intent.putExtra("foodselect", this.activity.cartFoods);
      intent.putExtra("uuid", TakeoutSelectFoodActivity.getShopUuid(this.activity));
      intent.putExtra("s_name", this.activity.shopName);
      this.activity.mActivity.startActivity(intent);
      // The return keeps the not-logged-in branch from also running after navigation.
      return;
    }
    this.activity.checkoutLayout.setVisibility(View.VISIBLE);
  }
}
