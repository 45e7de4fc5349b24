/*
 * Keeps FunShopViewActivity's localPhone current: when a zj360.user.signin broadcast arrives it
 * reloads the phone from preferences, and broadcasts with any other action change nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.fun.FunShopViewActivity;

public final class ShopSigninReceiver extends BroadcastReceiver {
  final FunShopViewActivity activity;
  
  public ShopSigninReceiver(FunShopViewActivity paramFunShopViewActivity) {
    this.activity = paramFunShopViewActivity;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent) {
    if (paramIntent.getAction().equals("zj360.user.signin"))
      this.activity.localPhone = this.activity.mApp.getPreference("local.zj360.phone"); 
  }
}
