/*
 * Validates the invoice title and sends it to the server, choosing the edit or the add request by
 * the activity's type field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.InvoiceAddActivity;

public final class InvoiceAddSubmitClickListener implements View.OnClickListener {
    final InvoiceAddActivity activity;

    public InvoiceAddSubmitClickListener(InvoiceAddActivity invoiceAddActivity) {
        this.activity = invoiceAddActivity;
    }

    @Override
    public final void onClick(View view) {
        // Trimming first means a title made only of spaces counts as empty and is rejected with a
        // message, and no request is sent.
        String title = this.activity.titleEdit.getText().toString().trim();
        if (title.length() == 0) {
            this.activity.showMessage("发票抬头不能为空");
        } else if (this.activity.type == 2) {
            // Edit mode (type 2) sends the stored id along with the title. Either request replies
            // to the activity's callBack.
            new Api(this.activity.callBack, this.activity.mApp).editInvoice(this.activity.id, title);
        } else {
            new Api(this.activity.callBack, this.activity.mApp).addInvoice(title);
        }
    }
}
