/*
 * Opens AddressListActivity from the takeout screen's mActivity with 3 as the address_type extra;
 * no result is awaited because plain startActivity is used.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.AddressListActivity;
import com.zj360.app.food.TakeoutActivity;

public final class TakeoutAddressClickListener implements View.OnClickListener {
  final TakeoutActivity activity;

  public TakeoutAddressClickListener(TakeoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass(activity.mActivity, AddressListActivity.class);
    intent.putExtra("address_type", 3);
    activity.mActivity.startActivity(intent);
  }
}
