/*
 * Handles the reply to an invoice delete request. On success it shows a confirmation and restarts
 * the invoice list refresh; on failure it shows the server's message.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.user.InvoiceActivity;

public final class InvoiceDeleteCallBack extends CallBack {
    final InvoiceActivity activity;

    public InvoiceDeleteCallBack(InvoiceActivity invoiceActivity) {
        this.activity = invoiceActivity;
    }

    @Override
    public final void onSuccess(String response) {
        this.activity.showMessage("删除发票信息成功！");
        this.activity.invoiceList.refreshStart();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
    }
}
