/*
 * Decrement handler for the order quantity on SubOrderActivity: it refuses to go below 1, and
 * otherwise lowers quantity, shows it and recomputes the displayed total.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.ktv.SubOrderActivity;
import com.zj360.app.util.Validate;

public final class QuantityMinusClickListener implements View.OnClickListener {
    final SubOrderActivity activity;

    public QuantityMinusClickListener(SubOrderActivity subOrderActivity) {
        activity = subOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.quantity == 1) {
            activity.showMessage("最少要选择一件");
            return;
        }
        activity.quantity--;
        activity.shopNameView.setText(activity.quantity + "");
        double price = MsStringUtils.str2double(activity.selectedShop.getPrice());
        // unitPrice holds the price times quantity, formatted by Validate.setmoney; price "25" and
        // quantity 2 give setmoney(50.0).
        activity.unitPrice = Validate.setmoney(price * activity.quantity);
        activity.priceView.setText("￥" + activity.unitPrice);
    }
}
