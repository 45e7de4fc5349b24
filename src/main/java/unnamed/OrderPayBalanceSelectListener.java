/*
 * Click handler that highlights the option held in wechatButton and wechatPriceView through
 * selectPay, then records pay type 1, which OrderPaySubmitListener handles as balance payment
 * behind a password panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.OrderPayActivity;

public final class OrderPayBalanceSelectListener implements View.OnClickListener {
	
	final OrderPayActivity activity;

	public OrderPayBalanceSelectListener(OrderPayActivity orderpayactivity) {
		activity = orderpayactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.selectPay(activity.wechatButton, activity.wechatPriceView);
		activity.payType = 1;//1  余额支付   全部按照V币进行处理
	}
}
