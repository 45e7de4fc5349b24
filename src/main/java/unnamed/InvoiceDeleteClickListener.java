/*
 * Delete handler for an invoice row. It converts the row's id to a String and passes it to
 * InvoiceList.delbank.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.InvoiceList;
import com.zj360.app.type.InvoiceType;

public final class InvoiceDeleteClickListener implements View.OnClickListener {
    public InvoiceDeleteClickListener(InvoiceList invoicelist, InvoiceType invoicetype) {
        list = invoicelist;
        invoiceType = invoicetype;
    }

    public final void onClick(View view) {
        list.delbank(new StringBuilder(String.valueOf(invoiceType.id)).toString());
    }

    final InvoiceList list;
    private final InvoiceType invoiceType;
}
