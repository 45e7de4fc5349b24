/*
 * Minus button on the order form: a quantity of 1 is refused with a message, otherwise quantity
 * drops by one and the count and total are redrawn.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.scenery.SubOrderActivity;
import com.zj360.app.util.Validate;

public final class SubOrderDecreaseListener2 implements View.OnClickListener {

	final SubOrderActivity activity;

	public SubOrderDecreaseListener2(SubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		if (activity.quantity == 1) {
			activity.showMessage("最少要选择一件");
			return;
		}

		activity.quantity--;
		activity.totalView.setText(activity.quantity + "");

		// The total is price times quantity passed through Validate.setmoney; price 12.5 at
		// quantity 2 gives 25.0 before formatting.
		double price = MsStringUtils.str2double(activity.funShopType.getPrice());

		activity.totalPrice = Validate
				.setmoney((price * (activity.quantity)));

		activity.payView.setText(activity.totalPrice + "");
	}
}
