/*
 * Retry action that ShopDetailCallBack4 shows after a failed shop load: it resets the loading
 * layout with a loading message and asks Api again for the shop by shopId, reporting to the
 * activity's apiCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.ktv.KTVViewActivity;
import com.zj360.app.widget.FLActivity;

final class RetryLoadClickListener implements View.OnClickListener
{
  final ShopDetailCallBack4 callBack;

  RetryLoadClickListener(ShopDetailCallBack4 callBack)
  {
    this.callBack = callBack;
  }

  @Override
  public final void onClick(View v)
  {
    ((FLActivity)this.callBack.activity.mActivity).dismissLoadingLayout();
    ((FLActivity)this.callBack.activity.mActivity).showLoadingLayout("努力加载中...");
    new Api(callBack.activity.apiCallBack, this.callBack.activity.mApp).getShopInfo(this.callBack.activity.shopId, 1);
  }
}
