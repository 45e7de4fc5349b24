/*
 * Toggles the collect state of the beautyView record for a signed-in user, sending cancelCollect
 * or collectAction with its uuid and type 1. A user who is not signed in sees tabBarLayout
 * instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.ktv.KTVView2Activity;

public final class KTVView2CollectListener
  implements View.OnClickListener
{
  final KTVView2Activity activity;

  public KTVView2CollectListener(KTVView2Activity paramKTVView2Activity)
  {
    this.activity = paramKTVView2Activity;
  }

  public final void onClick(View paramView)
  {
    if (this.activity.mApp.isLogged())
    {
      if (this.activity.navButton.isSelected())
      {
        this.activity.navButton.setSelected(false);
        new Api(this.activity.cancelCollectCallBack, this.activity.mApp).cancelCollect(this.activity.beautyView.uuid, 1);
      }
      else
      {
        this.activity.navButton.setSelected(true);
        new Api(this.activity.collectCallBack, this.activity.mApp).collectAction(this.activity.beautyView.uuid, 1);
      }
      // The button stays disabled until a callback re-enables it, which blocks repeat requests in
      // the meantime.
      this.activity.navButton.setEnabled(false);
      return;
    }
    this.activity.tabBarLayout.setVisibility(View.VISIBLE);
  }
}
