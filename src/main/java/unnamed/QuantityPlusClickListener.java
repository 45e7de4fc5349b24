/*
 * Increment handler for the order quantity on SubOrderActivity: raises quantity with no upper
 * bound, shows it and recomputes the displayed total.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.ktv.SubOrderActivity;
import com.zj360.app.util.Validate;

public final class QuantityPlusClickListener implements View.OnClickListener {
    final SubOrderActivity activity;

    public QuantityPlusClickListener(SubOrderActivity subOrderActivity) {
        activity = subOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.quantity++;
        activity.shopNameView.setText(activity.quantity + "");
        double price = MsStringUtils.str2double(activity.selectedShop.getPrice());
        // The total is rebuilt from the unit price each time rather than adjusted by a step, e.g.
        // price "25" at quantity 4 gives setmoney(100.0).
        activity.unitPrice = Validate.setmoney(price * activity.quantity);
        activity.priceView.setText("￥" + activity.unitPrice);
    }
}
