/*
 * Raises the item count on the order form by one and recomputes the displayed total from the unit
 * price.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.beauty.SubOrderActivity;
import com.zj360.app.util.Validate;

public final class SubOrderIncreaseClickListener implements View.OnClickListener {
    final SubOrderActivity subOrderActivity;

    public SubOrderIncreaseClickListener(SubOrderActivity subOrderActivity) {
        this.subOrderActivity = subOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each click adds one; this handler applies no upper limit.
        this.subOrderActivity.count++;
        this.subOrderActivity.nameView.setText(new StringBuilder(String.valueOf(this.subOrderActivity.count)).toString());
        double str2double = MsStringUtils.str2double(this.subOrderActivity.funShopType.getPrice());
        // Total is unit price times count, passed through Validate.setmoney. For example, price
        // "12.5" and a count that rises from 2 to 3 give setmoney(37.5).
        this.subOrderActivity.price = Validate.setmoney(str2double * this.subOrderActivity.count);
        this.subOrderActivity.priceView.setText("￥" + this.subOrderActivity.price);
    }
}
