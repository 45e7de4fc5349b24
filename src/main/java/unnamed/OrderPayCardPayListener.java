/*
 * Click handler for the card option on OrderPayActivity. It reaches the option's button and price
 * view through static getters and passes both to selectPay before it sets payType.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.OrderPayActivity;

public final class OrderPayCardPayListener implements View.OnClickListener {
	final OrderPayActivity activity;

	public OrderPayCardPayListener(OrderPayActivity orderpayactivity) {
		activity = orderpayactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.selectPay(
				OrderPayActivity.getCardPayButton(activity),
				OrderPayActivity.getCardPriceView(activity));
		activity.payType = 3;
	}
}
