/*
 * Raises the order quantity by one with no upper limit. It then shows the quantity in priceText
 * and recomputes the total as the item price times the quantity through Validate.setmoney,
 * displayed after the currency sign.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.flower.SubOrderActivity;
import com.zj360.app.util.Validate;

public final class SubOrderIncreaseListener implements View.OnClickListener {
    final SubOrderActivity activity;

    public SubOrderIncreaseListener(SubOrderActivity subOrderActivity) {
        this.activity = subOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.quantity = this.activity.quantity + 1;
        this.activity.priceText.setText(new StringBuilder(String.valueOf(this.activity.quantity)).toString());
        // For example, a price of "12.5" and a new quantity of 2 store setmoney(25.0) in
        // unitPrice, which holds the total.
        this.activity.unitPrice = Validate.setmoney(MsStringUtils.str2double(this.activity.funShopType.getPrice()) * ((double) this.activity.quantity));
        this.activity.totalText.setText("￥" + this.activity.unitPrice);
    }
}
