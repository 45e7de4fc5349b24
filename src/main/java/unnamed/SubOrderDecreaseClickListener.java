/*
 * Lowers the item count on the order form by one and recomputes the total shown beside it. The
 * count never drops below one.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.beauty.SubOrderActivity;
import com.zj360.app.util.Validate;

public final class SubOrderDecreaseClickListener implements View.OnClickListener {
    final SubOrderActivity subOrderActivity;

    public SubOrderDecreaseClickListener(SubOrderActivity subOrderActivity) {
        this.subOrderActivity = subOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        // At 1 the click only shows a message, so count, label and price all stay unchanged.
        if (this.subOrderActivity.count == 1) {
            this.subOrderActivity.showMessage("最少要选择一件");
            return;
        }

        this.subOrderActivity.count--;
        this.subOrderActivity.nameView.setText(new StringBuilder(String.valueOf(this.subOrderActivity.count)).toString());
        double str2double = MsStringUtils.str2double(this.subOrderActivity.funShopType.getPrice());
        // Total is unit price times the new count, passed through Validate.setmoney. For example,
        // price "12.5" and a count that drops from 3 to 2 give setmoney(25.0).
        this.subOrderActivity.price = Validate.setmoney(str2double * this.subOrderActivity.count);
        this.subOrderActivity.priceView.setText("￥" + this.subOrderActivity.price);
    }
}
