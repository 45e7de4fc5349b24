/*
 * Click listener bound to an InvoiceList whose onClick body is empty, so a click changes nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.InvoiceList;

public final class InvoiceListEmptyClickListener implements View.OnClickListener {
    public InvoiceListEmptyClickListener(InvoiceList invoicelist) {
        list = invoicelist;
    }

    public final void onClick(View view) {
    }

    final InvoiceList list;
}
