/*
 * Handles the server reply to adding or editing a delivery address, with the activity's type field
 * choosing what happens. Types 1 and 2 show a success message. Types 3 and 4 rebuild the saved
 * address from the fields SubmitAddressListener copied onto the activity and broadcast it as the
 * "address" extra. Every success then broadcasts "zj360.user.address" so AddressRefreshReceiver
 * reloads the list, and closes the edit screen.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.food.AddressEditActivity;
import com.zj360.app.type.AddressType;

import java.io.PrintStream;

public final class AddressSaveCallBack extends CallBack {
    final AddressEditActivity activity;

    public AddressSaveCallBack(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String result) {
        new Gson();
        if (this.activity.type == 1) {
            this.activity.showMessage("新增收货人信息成功！");
        } else if (this.activity.type == 2) {
            this.activity.showMessage("修改收货人信息成功！");
        } else if (this.activity.type == 3) {
            // The address is rebuilt from the activity's copied input rather than parsed from the
            // reply, so its id is never assigned here and keeps the default value AddressType
            // gives it.
            AddressType addressType2 = new AddressType();
            addressType2.area = this.activity.areaName;
            addressType2.address = this.activity.detailAddress;
            addressType2.province = this.activity.provinceName;
            addressType2.name = this.activity.contactName;
            addressType2.tel = this.activity.contactTel;
            addressType2.city = this.activity.cityName;
            PrintStream printStream = System.out;
            String str = "addressType2.id-------" + addressType2.id;
            Intent intent = new Intent();
            intent.putExtra("address", addressType2);
            intent.setAction("zj360.user.selecr.address");
            this.activity.sendBroadcast(intent);
        } else if (this.activity.type == 4) {
            AddressType addressType3 = new AddressType();
            addressType3.area = this.activity.areaName;
            addressType3.address = this.activity.detailAddress;
            addressType3.province = this.activity.provinceName;
            addressType3.name = this.activity.contactName;
            addressType3.tel = this.activity.contactTel;
            addressType3.city = this.activity.cityName;
            PrintStream printStream2 = System.out;
            String str2 = "type-------" + addressType3.id + "--------" + this.activity.type;
            Intent intent2 = new Intent();
            intent2.putExtra("address", addressType3);
            this.activity.sendBroadcast(intent2);
        }
        // This broadcast is sent for every type, including values outside 1 to 4, before finish()
        // closes the edit screen.
        Intent intent3 = new Intent();
        intent3.setAction("zj360.user.address");
        this.activity.sendBroadcast(intent3);
        this.activity.finish();
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String message) {
        // The server's message is shown as is and the screen stays open, so the form can be
        // submitted again.
        super.onFailure(message);
        this.activity.showMessage(message);
    }
}
