/*
 * Handles the order submission response. A reply with an order number opens PayOrderActivity with
 * the order details and closes the order form; otherwise the form stays open. Both outcomes
 * re-enable the submit button that SubOrderSubmitListener4 disabled and remove the loading
 * overlay.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.PayOrderActivity;
import com.zj360.app.scenery.SubOrderActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

public final class SubOrderSubmitCallBack5 extends CallBack {

	final SubOrderActivity activity;

	public SubOrderSubmitCallBack5(SubOrderActivity activity) {

		super();

		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {

		activity.submitButton.setEnabled(true);

		Gson gson = new Gson();

		OrderIsPay payType = null;

		try {
			payType = gson.fromJson(response, OrderIsPay.class);

			// Without an order_sn nothing happens beyond re-enabling the button and hiding the
			// overlay, so the user can submit again.
			if ((payType != null)
					&& (payType.order_sn != null)) {

				activity.showMessage("订单提交成功");

				Intent intent = new Intent();

				intent.setClass(activity.mActivity, PayOrderActivity.class);

				intent.putExtra("order_sn", payType.order_sn);
				intent.putExtra("s_name", activity.shopName);
				intent.putExtra("price", activity.funShopType.getPrice());
				intent.putExtra("num", activity.quantity + "");
				// The total comes from the server reply, not from the locally computed totalPrice.
				intent.putExtra(
						"total_money",
						Validate.setmoneyString(payType.price)
								+ "");
				activity.mActivity.startActivity(intent);
				activity.finish();
			}

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String msg) {

		super.onFailure(msg);

		activity.showMessage(msg);

		activity.submitButton.setEnabled(true);

		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
