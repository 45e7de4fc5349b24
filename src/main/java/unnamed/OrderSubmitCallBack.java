/*
 * Callback for the hotel order submission. It turns the submit button back on. It then parses the
 * response into an OrderIsPay and opens either the order view or the payment screen, depending on
 * the order type. Finally it closes the booking screen and dismisses the loading layout that
 * SubmitBookingClickListener showed.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flights.PayActivity;
import com.zj360.app.hotel.HotelResevationWriteActivity;
import com.zj360.app.order.OrderHotelViewActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.widget.FLActivity;

/**
 * 提交订单返回
 */
public final class OrderSubmitCallBack extends CallBack {
	
	final HotelResevationWriteActivity activity;
	
	public OrderSubmitCallBack(HotelResevationWriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess(String response) {
		Gson mGson = new Gson();
		// The button is re-enabled before parsing, so it is usable again even if the response is
		// not valid JSON.
		HotelResevationWriteActivity.getSubmitButton(activity).setEnabled(true);
		try {
			OrderIsPay mOrder = mGson.fromJson(response, OrderIsPay.class);
			// Order type "0" is the same test SubmitBookingClickListener uses to send ToHotel "1".
			// Only order_sn is passed to the order view, while the payment screen also gets the
			// title, time label, price label and total shown on this screen.
			if (HotelResevationWriteActivity.getOrderType(activity).equals("0")) {  //处理到付订单
				Intent intent = new Intent();
				intent.setClass(activity.mActivity, OrderHotelViewActivity.class);
				intent.putExtra("order_sn", mOrder.order_sn);
				activity.mActivity.startActivity(intent);
			} else {    //处理在线支付
				Intent intent = new Intent();
				intent.setClass(activity.mActivity, PayActivity.class);
				intent.putExtra("adr", HotelResevationWriteActivity.getTitleText(activity).getText().toString());
				intent.putExtra("num", "");
				intent.putExtra("Time", HotelResevationWriteActivity.esdname);
				intent.putExtra("zuo", "价格：");
				intent.putExtra("money", HotelResevationWriteActivity.getTotalPriceText(activity).getText().toString() + "");
				intent.putExtra("type", 1);
				intent.putExtra("order_sn", mOrder.order_sn); //传递商户订单号
				activity.mActivity.startActivity(intent);
			}
			// This is reached only when parsing succeeds. On a JsonSyntaxException the booking
			// screen stays open, with the button enabled and the loading layout dismissed.
			activity.mActivity.finish();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String strMsg) {
		// The message is shown without a null or empty check. The button and loading layout are
		// reset so the user can submit again.
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
		HotelResevationWriteActivity.getSubmitButton(activity).setEnabled(true);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
