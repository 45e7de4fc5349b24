/*
 * Marks wechatButton and wechatPriceView as the chosen option and sets payType to 1, which
 * OrderPayCallBack treats as the direct-success case.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.OrderPayActivity;

public final class SelectPayModeOneListener2 implements View.OnClickListener
{
    final OrderPayActivity activity;
    
    public SelectPayModeOneListener2(final OrderPayActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.selectPay(this.activity.wechatButton, this.activity.wechatPriceView);
        this.activity.payType = 1;
    }
}
