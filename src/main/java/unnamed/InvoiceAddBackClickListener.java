/*
 * Back-button handler for the invoice add/edit screen. A click finishes that activity directly
 * without saving anything.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.InvoiceAddActivity;

public final class InvoiceAddBackClickListener implements View.OnClickListener {
    final InvoiceAddActivity activity;

    public InvoiceAddBackClickListener(InvoiceAddActivity invoiceAddActivity) {
        this.activity = invoiceAddActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
