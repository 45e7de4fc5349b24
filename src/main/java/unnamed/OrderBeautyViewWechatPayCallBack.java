/*
 * Callback for a payment-info request. It parses the response as OrderIsPay into the activity's
 * payStatus and passes a non-null payinfo to the activity's wxpay method. Parse failures,
 * including a null result that throws when payinfo is read, are printed and ignored. onFailure
 * only defers to the base callback.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderBeautyViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class OrderBeautyViewWechatPayCallBack extends CallBack {
	final OrderBeautyViewActivity activity ;

    public OrderBeautyViewWechatPayCallBack(final  OrderBeautyViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String strResult) {
        final Gson gson = new Gson();

        try {
            this.activity.payStatus = gson.fromJson(strResult, OrderIsPay.class);

            if (this.activity.payStatus.payinfo != null) {
                this.activity.wxpay(this.activity.payStatus.payinfo);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(final String strMsg) {
        super.onFailure(strMsg);
    }
}
