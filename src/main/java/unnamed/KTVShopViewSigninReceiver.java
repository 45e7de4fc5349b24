/*
 * Keeps the shop screen's phone up to date: on the "zj360.user.signin" broadcast it reloads the
 * stored phone preference, which KTVShopViewShareListener puts into the share link. Other actions
 * are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.ktv.KTVShopViewActivity;

public final class KTVShopViewSigninReceiver extends BroadcastReceiver
{
  final KTVShopViewActivity activity;

  public KTVShopViewSigninReceiver(KTVShopViewActivity paramKTVShopViewActivity)
  {
    this.activity = paramKTVShopViewActivity;
  }

  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    if (paramIntent.getAction().equals("zj360.user.signin"))
      this.activity.phone = this.activity.mApp.getPreference("local.zj360.phone");
  }
}
