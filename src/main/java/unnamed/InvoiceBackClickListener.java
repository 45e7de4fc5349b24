/*
 * Back-button handler for the invoice list. A click finishes the host activity held in mActivity,
 * closing the screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.InvoiceActivity;

public final class InvoiceBackClickListener implements View.OnClickListener {
    final InvoiceActivity activity;

    public InvoiceBackClickListener(InvoiceActivity invoiceActivity) {
        this.activity = invoiceActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
