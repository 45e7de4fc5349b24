/*
 * Click handler for an invoice row that opens InvoiceAddActivity with "type" 2 plus the row's id
 * and title, so that screen receives the existing entry's values.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.InvoiceList;
import com.zj360.app.type.InvoiceType;
import com.zj360.app.user.InvoiceAddActivity;

public final class InvoiceItemClickListener implements View.OnClickListener {
    public InvoiceItemClickListener(InvoiceList invoicelist, InvoiceType invoicetype) {
        list = invoicelist;
        invoiceType = invoicetype;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(list.mActivity, InvoiceAddActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("id", invoiceType.id);
        intent.putExtra("title", invoiceType.title);
        list.mActivity.startActivity(intent);
    }

    final InvoiceList list;
    private final InvoiceType invoiceType;
}
