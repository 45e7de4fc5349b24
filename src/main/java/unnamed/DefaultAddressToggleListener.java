/*
 * Flips the default-address button between selected and not selected, and keeps the activity's
 * isDefault flag in step: 1 when selected, 0 otherwise. SubmitAddressListener sends this flag with
 * the add or edit request, so the button state is what gets saved.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.AddressEditActivity;

import java.io.PrintStream;

public final class DefaultAddressToggleListener implements View.OnClickListener {
    final AddressEditActivity activity;

    public DefaultAddressToggleListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The button's selected state, not the stored flag, decides which way the toggle goes.
        if (AddressEditActivity.getDefaultButton(this.activity).isSelected()) {
            AddressEditActivity.getDefaultButton(this.activity).setSelected(false);
            AddressEditActivity.setIsDefault(this.activity, 0);
            PrintStream printStream = System.out;
            AddressEditActivity.getIsDefault(this.activity);
            return;
        }
        AddressEditActivity.getDefaultButton(this.activity).setSelected(true);
        AddressEditActivity.setIsDefault(this.activity, 1);
        PrintStream printStream2 = System.out;
        AddressEditActivity.getIsDefault(this.activity);
    }
}
