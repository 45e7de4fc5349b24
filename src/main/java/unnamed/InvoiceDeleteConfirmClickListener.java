/*
 * Confirm button of the invoice delete dialog. It hides the dialog layout, then asks the server to
 * delete the entry held in selectedBank, with the reply going to the activity's callBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.InvoiceActivity;

public final class InvoiceDeleteConfirmClickListener implements View.OnClickListener {
    final InvoiceActivity activity;

    public InvoiceDeleteConfirmClickListener(InvoiceActivity invoiceActivity) {
        this.activity = invoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.invoiceLayout.setVisibility(View.GONE);
        new Api(this.activity.callBack, this.activity.mApp).delInvoice(this.activity.selectedBank);
    }
}
