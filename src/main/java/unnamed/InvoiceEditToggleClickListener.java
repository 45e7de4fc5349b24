/*
 * Toggles the invoice list between normal mode and edit mode, using the add button's label as the
 * current state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.InvoiceActivity;

public final class InvoiceEditToggleClickListener implements View.OnClickListener {
    final InvoiceActivity activity;

    public InvoiceEditToggleClickListener(InvoiceActivity invoiceActivity) {
        this.activity = invoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        // The label "编辑" means the list is not in edit mode, so a click switches the label and
        // sets status 1. Any other label returns the list to status 0.
        if (InvoiceActivity.getAddButton(activity).getText().toString().equals("编辑")) {
            InvoiceActivity.getAddButton(this.activity).setText("完成");
            this.activity.status = 1;
        } else {
            this.activity.status = 0;
            InvoiceActivity.getAddButton(this.activity).setText("编辑");
        }
        // In both cases the list redraws with the new status flag.
        this.activity.invoiceList.refreshbyflag(this.activity.status);
    }
}
