/*
 * Marks the union pay button and price view as selected via the static getters and stores payType
 * 2, so OrderPayCallBack later calls wxpay.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.OrderPayActivity;

public final class SelectPayModeTwoListener2 implements View.OnClickListener
{
    final OrderPayActivity activity;
    
    public SelectPayModeTwoListener2(final OrderPayActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.selectPay(OrderPayActivity.getUnionPayButton(this.activity), OrderPayActivity.getUnionPriceView(this.activity));
        this.activity.payType = 2;
    }
}
