package unnamed;

import android.view.View;

import com.zj360.app.shop.OrderPayActivity;

public final class OrderPayType3Listener implements View.OnClickListener {
	final OrderPayActivity activity;

	public OrderPayType3Listener(OrderPayActivity orderpayactivity) {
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
