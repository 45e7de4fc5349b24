/*
 * Shares the record shown on KTVView2Activity for a signed-in user. It builds a link from
 * shareInfo and passes the name, link, text and cover image to KTVView2Activity.shareShop;
 * otherwise tabBarLayout is shown.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVView2Activity;

public final class KTVView2ShareListener
  implements View.OnClickListener
{
  final KTVView2Activity activity;

  public KTVView2ShareListener(KTVView2Activity paramKTVView2Activity)
  {
    this.activity = paramKTVView2Activity;
  }

  public final void onClick(View paramView)
  {
    if (this.activity.mApp.isLogged())
    {
      // Nothing happens until both shareInfo and beautyView are set.
      if (this.activity.shareInfo == null || this.activity.beautyView == null)
        return;
      String firstKey = this.activity.shareInfo.param.get(0);
      String phoneKey = this.activity.shareInfo.param.get(1);
      String phone = this.activity.phone;
      String uuidKey = this.activity.shareInfo.param.get(2);
      // With keys a, b, c, phone p and uuid u, this gives url?a=1&b=p&c=u, where the shop screen
      // sends 2.
      String shareUrl = this.activity.shareInfo.url + "?" + firstKey + "=1&" + phoneKey + "=" + phone + "&" + uuidKey + "=" + this.activity.beautyView.uuid;
      String shareText = "分享商家：" + this.activity.beautyView.name;
      KTVView2Activity.shareShop(this.activity, this.activity.beautyView.name, shareUrl, shareText, this.activity.beautyView.cover_image);
      return;
    }
    this.activity.tabBarLayout.setVisibility(View.VISIBLE);
  }
}
