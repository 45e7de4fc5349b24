/*
 * Click handler that closes PayActivity by calling finish on its mActivity and changes nothing
 * else.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.PayActivity;

public final class ClosePayListener
  implements View.OnClickListener
{
  final PayActivity activity;

  public ClosePayListener(PayActivity paramPayActivity)
  {
    this.activity = paramPayActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.mActivity.finish();
  }
}
