/*
 * Raises the order quantity by one on click, with no upper limit, then refreshes the shown count
 * and the total of price times quantity.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.cake.SubOrderActivity;
import com.zj360.app.util.Validate;

public final class IncreaseQuantityClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public IncreaseQuantityClickListener(SubOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		// From quantity 2 and price "8", quantity becomes 3 and 24.0 goes to Validate.setmoney.
		activity.quantity++;
		activity.priceText.setText("" + activity.quantity);
		activity.unitPrice = Validate.setmoney(MsStringUtils.str2double(activity.funShopType.getPrice()) * activity.quantity);
		activity.totalPriceText.setText("￥" + activity.unitPrice);

	}
}
