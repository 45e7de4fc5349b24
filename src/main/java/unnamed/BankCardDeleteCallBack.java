/*
 * Handles the server reply to a bank card delete request. On success it shows a confirmation and
 * restarts the card list refresh so the deleted card disappears. On failure it shows the server's
 * message after the base handling.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.user.MybanksActivity;

public final class BankCardDeleteCallBack extends CallBack {
    final MybanksActivity activity;

    public BankCardDeleteCallBack(MybanksActivity mybanksActivity) {
        this.activity = mybanksActivity;
    }

    @Override
    public final void onSuccess(String response) {
        this.activity.showMessage("删除银行卡成功！");
        this.activity.banksList.refreshStart();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
    }
}
