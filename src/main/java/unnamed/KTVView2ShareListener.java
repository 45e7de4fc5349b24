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
    if (((KTVView2Activity)this.activity).mApp.isLogged())
    {
      if (this.activity.shareInfo == null || this.activity.beautyView == null)
        return;
      String str1 = this.activity.phone;
      // shareInfo.param needs at least three entries, used as the query keys.
      String str2 = (String)this.activity.shareInfo.param.get(0);
      String str3 = (String)this.activity.shareInfo.param.get(1);
      String str4 = this.activity.phone;
      String str5 = (String)this.activity.shareInfo.param.get(2);
      // The link is url?{p0}=1&{p1}={phone}&{p2}={uuid}. It differs from the shop link only in the
      // value 1 instead of 2.
      String str6 = this.activity.shareInfo.url + "?" + str2 + "=1&" + str3 + "=" + str4 + "&" + str5 + "=" + this.activity.beautyView.uuid;
      String str8 = "分享商家：" + this.activity.beautyView.name;
      KTVView2Activity.shareShop(this.activity, this.activity.beautyView.name, str6, str8, this.activity.beautyView.cover_image);
      return;
    }
    this.activity.tabBarLayout.setVisibility(0);
  }
}
