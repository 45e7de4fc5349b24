/*
 * Lowers the order quantity by one but never below 1. It then writes the new quantity to priceText
 * and shows the total, which is the item price times the quantity passed through
 * Validate.setmoney.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.flower.SubOrderActivity;
import com.zj360.app.util.Validate;

public final class SubOrderDecreaseListener implements View.OnClickListener {
    final SubOrderActivity activity;

    public SubOrderDecreaseListener(SubOrderActivity subOrderActivity) {
        this.activity = subOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        // At quantity 1 only a message is shown, and the quantity and total stay as they are.
        if (this.activity.quantity == 1) {
            this.activity.showMessage("最少要选择一件");
            return;
        }
        this.activity.quantity = this.activity.quantity - 1;
        this.activity.priceText.setText(new StringBuilder(String.valueOf(this.activity.quantity)).toString());
        // unitPrice actually holds the total. For example, a price string "12.5" with quantity 3
        // gives setmoney(37.5).
        this.activity.unitPrice = Validate.setmoney(MsStringUtils.str2double(this.activity.funShopType.getPrice()) * ((double) this.activity.quantity));
        this.activity.totalText.setText("￥" + this.activity.unitPrice);
    }
}
