/*
 * Confirms an address deletion. It hides the mask overlay, then asks the server to delete the
 * address at the activity's stored position, with the reply going to the activity's listCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.food.AddressListActivity;

public final class ConfirmDeleteClickListener implements View.OnClickListener {
    final AddressListActivity activity;

    public ConfirmDeleteClickListener(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.maskLayout.setVisibility(View.GONE);
        new Api(this.activity.listCallBack, this.activity.mApp).delAddress(this.activity.position);
    }
}
