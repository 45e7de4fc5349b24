/*
 * Handles the booking reply. On success with an order number it opens PayFootOrderActivity,
 * broadcasts "zj360.order.sub" and closes the order screen. Both callbacks re-enable submit and
 * hide the loading layout.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.PayFootOrderActivity;
import com.zj360.app.foot.SubOrderActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.widget.FLActivity;

public final class SubOrderSubmitCallBack4 extends CallBack {
    final SubOrderActivity activity;

    public SubOrderSubmitCallBack4(SubOrderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
	final public void onSuccess(String result) {
		activity.submitButton.setEnabled(true);
		Gson gson = new Gson();
		try {
			OrderIsPay orderPay = gson.fromJson(result, OrderIsPay.class);
			// A reply without order_sn, or one that fails JSON parsing, leaves the user on this
			// screen with the button restored and loading dismissed.
			if (orderPay != null && orderPay.order_sn != null) {
				activity.showMessage("订单提交成功");
				Intent intent = new Intent();
				intent.setClass(activity.mActivity, PayFootOrderActivity.class);
				// totalCount and the server's price go out as strings, alongside order_sn and
				// shopName.
				intent.putExtra("num", String.valueOf(activity.totalCount));
				intent.putExtra("order_sn", orderPay.order_sn);
				intent.putExtra("s_name", activity.shopName);
				intent.putExtra("total_money", String.valueOf(orderPay.price));
				activity.mActivity.startActivity(intent);

				activity.sendBroadcast("zj360.order.sub");

				activity.finish();
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

    @Override
	final public void onFailure(String errorString) {
		super.onFailure(errorString);
		activity.showMessage(errorString);
		activity.submitButton.setEnabled(true);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
