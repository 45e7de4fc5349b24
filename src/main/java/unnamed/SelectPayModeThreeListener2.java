/*
 * Selects the card pay button and price view, read through OrderPayActivity's static getters, and
 * sets payType to 3, which OrderPayCallBack routes to alipay.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.OrderPayActivity;

public final class SelectPayModeThreeListener2 implements View.OnClickListener
{
    final OrderPayActivity activity;
    
    public SelectPayModeThreeListener2(final OrderPayActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.selectPay(OrderPayActivity.getCardPayButton(this.activity), OrderPayActivity.getCardPriceView(this.activity));
        this.activity.payType = 3;
    }
}
