/*
 * Handles the order submit response of the point order screen. A parsed order that has an order_sn
 * leads to one of two screens, chosen by the buy type loaded earlier into address. The order
 * screen then finishes.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.point.PayOrderActivity;
import com.zj360.app.point.PointSubActivity;
import com.zj360.app.type.OrderPoint;

public final class PointSubOrderCallBack extends CallBack {
    public PointSubOrderCallBack(final PointSubActivity pointSubActivity) {
        activity = pointSubActivity;
    }

    @Override
    public final void onSuccess(final String message) {
        final Gson gson = new Gson();
        try {
            final OrderPoint orderInfo = gson.fromJson(message, OrderPoint.class);
            // A null result or a missing order_sn leaves the loading layout showing and the screen
            // open.
            if (!(orderInfo == null || orderInfo.order_sn == null)) {
                // Buy type "1" goes to the order list. Any other value goes to payment, along with
                // the order and item details. A null buy type throws, and the exception is caught
                // below.
                if (this.activity.address.getBuy_type().equals("1")) {
                    final Intent intent = new Intent(this.activity.mContext, OrderShopListActivity.class);
                    this.activity.startActivity(intent);
                } else {
                    final Intent intent2 = new Intent(this.activity.mContext, PayOrderActivity.class);
                    intent2.putExtra("order_sn", orderInfo.order_sn);
                    intent2.putExtra("pay_price", orderInfo.pay_price);
                    intent2.putExtra("num", this.activity.quantity);
                    intent2.putExtra("spec_detail", this.activity.specDetail);
                    intent2.putExtra("name", this.activity.mallInfo.getName());
                    intent2.putExtra("price", this.activity.mallInfo.getPrice());
                    intent2.putExtra("point", this.activity.mallInfo.getIntegral());
                    intent2.putExtra("courier_price", this.activity.mallInfo.getCourier_price());
                    this.activity.startActivity(intent2);
                }
                // On both branches the loading layout is dismissed and the order screen finished,
                // so pressing back does not return to it.
                this.activity.dismissLoadingLayout();
                this.activity.finish();
            }
        } catch (Exception e) {
            // Any exception during parsing or routing is only logged.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(final String message) {
        super.onFailure(message);
        // Failure shows the server message and dismisses the loading layout, leaving the screen
        // open for another attempt.
        this.activity.showMessage(message);
        this.activity.dismissLoadingLayout();
    }

    private final PointSubActivity activity;
}
