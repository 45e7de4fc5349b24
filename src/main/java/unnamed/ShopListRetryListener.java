/*
 * Retry handler for a failed ShopList load: it reaches the list through its callback, dismisses
 * the loading layout, then calls refreshStart.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.FLActivity;

final class ShopListRetryListener
  implements View.OnClickListener
{
  final ShopListCallback callback;

  ShopListRetryListener(ShopListCallback paramShopListCallback)
  {
    this.callback = paramShopListCallback;
  }

  @Override
  public final void onClick(View paramView)
  {
    ((FLActivity)this.callback.list.mActivity).dismissLoadingLayout();
    this.callback.list.refreshStart();
  }
}
