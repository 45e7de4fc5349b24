/*
 * Switches the address list between edit mode and normal mode, with the button's own label acting
 * as the state. The label "编辑" means not editing, so a click relabels it "完成" and passes mode 2 to
 * byType. Any other label switches back with mode 0.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.AddressListActivity;

public final class EditToggleClickListener implements View.OnClickListener {
    final AddressListActivity activity;

    public EditToggleClickListener(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (AddressListActivity.getAddButton(this.activity).getText().toString().equals("编辑")) {
            AddressListActivity.getAddButton(this.activity).setText("完成");
            this.activity.addressList.byType(2);
            return;
        }
        AddressListActivity.getAddButton(this.activity).setText("编辑");
        this.activity.addressList.byType(0);
    }
}
