/*
 * Callback for the booking request. On success it parses the reply into an order, opens the
 * payment screen with the order number, price and stay details read from the booking screen, then
 * finishes that screen. On failure it shows the reason. Both paths re-enable the submit button and
 * dismiss the loading layout.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.HotelSubActivity;
import com.zj360.app.hoteltehui.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.widget.FLActivity;

//酒店预约订单
public final class HotelSubPayCallback extends CallBack {
    final HotelSubActivity activity;
    public HotelSubPayCallback(HotelSubActivity a) {
        this.activity = a;
    }

    @Override
    public final void onSuccess(final String response) {
        Gson gson = new Gson();
        activity.submitButton.setEnabled(true);
        try
        {
            // On malformed JSON the payment screen is not opened, but the button and the loading
            // layout are still reset.
            final OrderIsPay orderPay = gson.fromJson(response, OrderIsPay.class);
            Intent intent = new Intent(activity.mContext, PayOrderActivity.class);
            intent.putExtra("order_sn", orderPay.order_sn);
            intent.putExtra("s_name", activity.hotelType.name);
            intent.putExtra("price", orderPay.price);
            intent.putExtra("product_name", activity.product.title);
            intent.putExtra("join", activity.checkIn);
            // The leave date travels under the "level" key, the same key the hotel view uses when
            // it opens the booking screen.
            intent.putExtra("level", activity.checkOut);
            intent.putExtra("num", activity.roomCount + "");

            activity.startActivity(intent);
            activity.mActivity.finish();
        } catch(JsonSyntaxException e)
        {
            e.printStackTrace();
        }

        activity.dismissLoadingLayout();
    }


    @Override
    public final void onFailure(String reason) {
        super.onFailure(reason);

        activity.showMessage(reason);
        activity.submitButton.setEnabled(true);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
