/*
 * Opens InvoiceActivity from the takeout screen's mActivity with 3 as the type extra; no result is
 * awaited because plain startActivity is used.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.TakeoutActivity;
import com.zj360.app.user.InvoiceActivity;

public final class TakeoutInvoiceClickListener implements View.OnClickListener {
  final TakeoutActivity activity;

  public TakeoutInvoiceClickListener(TakeoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass(activity.mActivity, InvoiceActivity.class);
    intent.putExtra("type", 3);
    activity.mActivity.startActivity(intent);
  }
}
