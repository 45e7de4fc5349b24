/*
 * Shares the venue for a signed-in user, building the link from the server's share template, the
 * user's phone and the venue uuid. Guests see the sign-in prompt instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunView2Activity;

public final class FunShareClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunShareClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    if (this.activity.mApp.isLogged()) {
      // shareData and funType come from separate requests, and until both have arrived a tap is
      // ignored without notice. localPhone is read at click time, so a value refreshed by
      // FunSigninReceiver is used.
      if (this.activity.shareData == null || this.activity.funType == null)
        return;
      // With url u and params a, b, c, this gives "u?a=1&b=<localPhone>&c=<uuid>". It needs
      // at least three params.
      FunView2Activity.shareInfo(this.activity, this.activity.funType.name, this.activity.shareData.url + "?" + this.activity.shareData.param.get(0) + "=1&" + this.activity.shareData.param.get(1) + "=" + this.activity.localPhone + "&" + this.activity.shareData.param.get(2) + "=" + this.activity.funType.uuid, "分享商家：" + this.activity.funType.name, this.activity.funType.cover_image);
    } else {
      this.activity.detailLayout.setVisibility(View.VISIBLE);
    } 
  }
}
