/*
 * Selects the union pay button and price view through OrderPayActivity's static getters and sets
 * payType to 2, which OrderPayCallBack routes to wxpay.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.OrderPayActivity;

public final class SelectPayModeTwoAltListener2 implements View.OnClickListener
{
    final OrderPayActivity activity;
    
    public SelectPayModeTwoAltListener2(final OrderPayActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.selectPay(OrderPayActivity.getUnionPayButton(this.activity), OrderPayActivity.getUnionPriceView(this.activity));
        this.activity.payType = 2;
    }
}
