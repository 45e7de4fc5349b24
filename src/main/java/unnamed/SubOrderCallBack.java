/*
 * Handles the film order submission response for SubOrderActivity. Both outcomes re-enable the
 * submit button and dismiss the loading overlay, and failure also shows the server message.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.film.PayFilmOrderActivity;
import com.zj360.app.film.SubOrderActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.widget.FLActivity;

public final class SubOrderCallBack extends CallBack {
	final SubOrderActivity activity;

	public SubOrderCallBack(SubOrderActivity paramSubOrderActivity) {
		activity = paramSubOrderActivity;
	}

	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		activity.showMessage(paramString);
		activity.submitButton.setEnabled(true);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	/**
	 * The button is re-enabled before parsing, so it is usable again even when the response cannot
	 * be parsed.
	 */
	public final void onSuccess(String paramString) {
		activity.submitButton.setEnabled(true);
		Gson localGson = new Gson();
		try {
			OrderIsPay localOrderIsPay = localGson.fromJson(
					paramString, OrderIsPay.class);
			// Only a parsed result that carries an order_sn leads to payment; otherwise nothing
			// happens beyond dismissing the overlay.
			if ((localOrderIsPay != null) && (localOrderIsPay.order_sn != null)) {
				activity.showMessage("订单提交成功");
				Intent localIntent = new Intent();
				localIntent.setClass(activity.mActivity, PayFilmOrderActivity.class);
				localIntent
						.putExtra("num", String.valueOf(activity.totalNum));
				localIntent.putExtra("order_sn", localOrderIsPay.order_sn);
				localIntent.putExtra("s_name", activity.shopName);
				// total_money comes from the server price and num from the screen's totalNum, both
				// passed as strings.
				localIntent.putExtra("total_money",
						String.valueOf(localOrderIsPay.price));
				activity.mActivity.startActivity(localIntent);
				// After the payment screen opens, the broadcast is sent and this screen is
				// finished, so pressing back skips it.
				activity.sendBroadcast("zj360.order.sub");
				activity.finish();
			}
		} catch (JsonSyntaxException localJsonSyntaxException) {
			localJsonSyntaxException.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
