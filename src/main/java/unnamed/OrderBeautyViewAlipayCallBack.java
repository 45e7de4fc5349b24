/*
 * Callback for a payment-info request. It parses the response as OrderIsPay into the activity's
 * payStatus and, when payinfo is present, passes it to the activity's alipay method with the
 * arguments 2 and 0. Parse failures are printed and ignored, including a null result, which throws
 * when payinfo is read. onFailure only defers to the base callback.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderBeautyViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class OrderBeautyViewAlipayCallBack extends CallBack {
	final OrderBeautyViewActivity activity ;

    public OrderBeautyViewAlipayCallBack(final OrderBeautyViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String strResult) {
        final Gson gson = new Gson();

        try {
            this.activity.payStatus = gson.fromJson(strResult, OrderIsPay.class);

            if (this.activity.payStatus.payinfo != null) {
                final String strMsg = this.activity.payStatus.payinfo;
                this.activity.alipay(this.activity.payStatus.payinfo, 2, 0);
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
