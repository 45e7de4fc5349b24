/*
 * Lowers the order quantity by one on click, never below one, then refreshes the shown count and
 * the total of unit price times quantity.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.cake.SubOrderActivity;
import com.zj360.app.util.Validate;

public final class DecreaseQuantityClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public DecreaseQuantityClickListener(SubOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		if (activity.quantity == 1) {
			activity.showMessage("最少要选择一件");
		} else {
			activity.quantity--;
			activity.priceText.setText("" + activity.quantity);
			// From quantity 3 and price "12.5", quantity drops to 2 and 25.0 goes to
			// Validate.setmoney; the result is stored in unitPrice.
			activity.unitPrice = Validate.setmoney(MsStringUtils.str2double(activity.funShopType.getPrice()) * activity.quantity);
			activity.totalPriceText.setText("￥" + activity.unitPrice);
		}
	}
}
