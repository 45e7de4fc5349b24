/*
 * Retry action for a failed user-info load. It dismisses the loading layout, then reissues both
 * the user-info request and the order check with the stored orderJson; the replies go to the
 * activity's userInfoCallBack and pointCheckCallback.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.widget.FLActivity;

final class PayOrder3RetryListener implements View.OnClickListener
{
  /**
   * The activity is reached only through this callback's field, so the retry acts on the same
   * screen that failed.
   */
  final PayOrder3UserInfoCallBack callBack;

  PayOrder3RetryListener(PayOrder3UserInfoCallBack argPayOrder3UserInfoCallBack )
  {
    this.callBack = argPayOrder3UserInfoCallBack;
  }

  @Override
  public final void onClick(View paramView)
  {
	  ((FLActivity)callBack.activity.mActivity).dismissLoadingLayout();	  
	  new Api(this.callBack.activity.userInfoCallBack, this.callBack.activity.mApp).getUserInfo();	   
	  new Api(this.callBack.activity.pointCheckCallback, this.callBack.activity.mApp).checkOrder(this.callBack.activity.orderJson);
  }
}
