/*
 * Handles the reply to saving an invoice title. On success it shows a message, broadcasts the
 * invoice action so other screens can refresh, and closes the screen.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.user.InvoiceAddActivity;

public final class InvoiceAddCallBack extends CallBack {
    final InvoiceAddActivity activity;

    public InvoiceAddCallBack(InvoiceAddActivity invoiceAddActivity) {
        this.activity = invoiceAddActivity;
    }

    @Override
    public final void onSuccess(String response) {
        // A type of 2 marks edit mode, as in the submit listener, so the edit message is shown;
        // any other type gets the add message.
        if (this.activity.type == 2) {
            this.activity.showMessage("修改发票抬头成功");
        } else {
            this.activity.showMessage("新增发票抬头成功");
        }
        this.activity.sendBroadcast("zj360.invoice");
        this.activity.finish();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
    }
}
