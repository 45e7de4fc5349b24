/*
 * Opens the address list screen from the point order screen, passing address_type 3 as an extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.AddressListActivity;
import com.zj360.app.point.PointSubActivity;

public final class PointSubAddressClickListener implements View.OnClickListener {
    public PointSubAddressClickListener(final PointSubActivity pointSubActivity) {
        activity = pointSubActivity;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, AddressListActivity.class);
        intent.putExtra("address_type", 3);
        // The order screen is not finished, so it remains beneath the address list.
        this.activity.mActivity.startActivity(intent);
    }

    private final PointSubActivity activity;
}
