/*
 * Retry handler for a failed ShakeList load: it reaches the list through its callback, dismisses
 * the loading layout, then calls refreshStart.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.FLActivity;

final class ShakeListRetryListener
  implements View.OnClickListener
{
  final ShakeListCallback callback;

  ShakeListRetryListener(ShakeListCallback paramShakeListCallback)
  {
    this.callback = paramShakeListCallback;
  }

  @Override
  public final void onClick(View paramView)
  {
    ((FLActivity)this.callback.list.mActivity).dismissLoadingLayout();
    this.callback.list.refreshStart();
  }
}
