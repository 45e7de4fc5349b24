/*
 * Fills the point order screen from the order info response. The parsed Address is stored on the
 * activity, and the buy listener and the order callback later read the balance and buy type from
 * it. The balance and info text are set. If there is a first saved address, it fills the name,
 * phone and address fields and the address id. The left scroll is then shown and the right one
 * hidden.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PointSubActivity;
import com.zj360.app.type.Address;
import com.zj360.app.type.PointSubAddressType;

import java.util.ArrayList;

public final class PointSubInfoCallBack extends CallBack {
    public PointSubInfoCallBack(final PointSubActivity pointSubActivity) {
        activity = pointSubActivity;
    }

    @Override
    public final void onSuccess(final String message) {
        final Gson gson = new Gson();
        try {
            // On malformed JSON the catch only logs, so contentScroll keeps its earlier state and
            // the loading layout is not dismissed.
            this.activity.address = gson.fromJson(message, Address.class);
            if (this.activity.address != null) {
                PointSubActivity.getDiscountText(this.activity).setText("账户云红包余额：" + this.activity.address.getUser_integral() + "云红包");
                PointSubActivity.getIntegralTotalText(this.activity).setText(this.activity.address.getGet_info());
                final ArrayList<PointSubAddressType> addressList = this.activity.address.getAddress();
                // With no saved address, the three fields and the address id keep whatever values
                // they already had.
                if (addressList != null && addressList.size() > 0) {
                    PointSubActivity.getUnitPriceText(this.activity).setText(addressList.get(0).getName());
                    PointSubActivity.getPriceLabel(this.activity).setText(addressList.get(0).getTel());
                    PointSubActivity.getTotalPriceText(this.activity).setText(new StringBuilder(String.valueOf(addressList.get(0).getProvince())).append(addressList.get(0).getCity()).append(addressList.get(0).getArea()).append(addressList.get(0).getAddress()).toString());
                    PointSubActivity.setAddressId(this.activity, new StringBuilder(String.valueOf(addressList.get(0).getId())).toString());
                }
                PointSubActivity.getLeftScroll(this.activity).setVisibility(View.VISIBLE);
                PointSubActivity.getRightScroll(this.activity).setVisibility(View.GONE);
            }
            // The content is shown and the loading layout dismissed even when the parse returned
            // null.
            this.activity.contentScroll.setVisibility(View.VISIBLE);
            this.activity.dismissLoadingLayout();
        }
        catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onFailure(final String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
        this.activity.dismissLoadingLayout();
    }

    final PointSubActivity activity;
}
