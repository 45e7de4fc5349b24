/*
 * Retry handler for the province load: each click sends a new province request through the
 * activity's provinceCallBack, so a success refills all three spinners.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;

final class AddressRetryListener implements View.OnClickListener {
    final AddressProvinceCallBack callBack;

    AddressRetryListener(AddressProvinceCallBack addressProvinceCallBack) {
        this.callBack = addressProvinceCallBack;
    }

    @Override
    public final void onClick(View v) {
        new Api(this.callBack.activity.provinceCallBack, this.callBack.activity.mApp).get_province();
    }
}
