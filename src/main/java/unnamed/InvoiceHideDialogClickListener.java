/*
 * Hides the invoice dialog layout when clicked, closing the dialog without sending any request.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.InvoiceActivity;

public final class InvoiceHideDialogClickListener implements View.OnClickListener {
    final InvoiceActivity activity;

    public InvoiceHideDialogClickListener(InvoiceActivity invoiceActivity) {
        this.activity = invoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.invoiceLayout.setVisibility(View.GONE);
    }
}
