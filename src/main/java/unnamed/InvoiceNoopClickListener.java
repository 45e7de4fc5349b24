/*
 * Click listener for the invoice screen whose onClick takes no action, so taps on it have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.InvoiceActivity;

public final class InvoiceNoopClickListener implements View.OnClickListener {
    final InvoiceActivity activity;

    public InvoiceNoopClickListener(InvoiceActivity invoiceActivity) {
        this.activity = invoiceActivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
