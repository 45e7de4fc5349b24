/*
 * Hides the same mask overlay that ConfirmDeleteClickListener hides, but sends no delete request,
 * so the address is kept and this acts as the cancel path.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.AddressListActivity;

public final class HideDialogClickListener2 implements View.OnClickListener {
    final AddressListActivity activity;

    public HideDialogClickListener2(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.maskLayout.setVisibility(View.GONE);
    }
}
