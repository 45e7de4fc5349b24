/*
 * Handles the reply to an address delete. On success it shows a confirmation and restarts loading
 * of the address list so the removed entry disappears. On failure it shows the server's message.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.food.AddressListActivity;

public final class DeleteAddressCallBack extends CallBack {
    final AddressListActivity activity;

    public DeleteAddressCallBack(AddressListActivity addressListActivity) {
        this.activity = addressListActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String result) {
        this.activity.showMessage("删除收货地址成功！");
        this.activity.addressList.refreshStart();
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
    }
}
