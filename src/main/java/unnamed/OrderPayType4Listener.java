/*
 * Click handler that highlights the balance pay button and its price view through selectPay, then
 * sets payType to 4. OrderPaySubmitListener submits type 4 immediately rather than showing the
 * password panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.OrderPayActivity;

public final class OrderPayType4Listener implements View.OnClickListener {
	final OrderPayActivity activity;

	public OrderPayType4Listener(OrderPayActivity orderpayactivity) {
		activity = orderpayactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.selectPay(
				OrderPayActivity.getBalancePayButton(activity),
				OrderPayActivity.getBalancePriceView(activity));
		activity.payType = 4;
	}
}
