/*
 * Handles the order submission reply: it re-enables submitButton and, when the parsed OrderIsPay
 * has an order number, opens PayOrderActivity with the order, shop, price, count and total, then
 * closes the form.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.PayOrderActivity;
import com.zj360.app.cake.SubOrderActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

public final class SubmitOrderCallBack extends CallBack {
	final SubOrderActivity activity;

	public SubmitOrderCallBack(SubOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onSuccess(String jsonString) {
		activity.submitButton.setEnabled(true);
		Gson gson = new Gson();

		try {
			OrderIsPay isPay = gson.fromJson(jsonString, OrderIsPay.class);

			// A null result, which Gson returns for empty input, or a missing order_sn opens
			// nothing and leaves the form open.
			if (isPay != null && isPay.order_sn != null) {

				activity.showMessage("订单提交成功");

				Intent mIntent = new Intent();
				mIntent.setClass(activity.mActivity, PayOrderActivity.class);
				mIntent.putExtra("order_sn", isPay.order_sn);
				mIntent.putExtra("s_name", activity.shopName);
				mIntent.putExtra("price", activity.funShopType.getPrice());
				mIntent.putExtra("num", "" + activity.quantity);
				// The total comes from the server's price, not from the locally computed
				// unitPrice.
				mIntent.putExtra("total_money",
						"" + Validate.setmoneyString(isPay.price));
				activity.mActivity.startActivity(mIntent);
				activity.finish();

			}

		} catch (JsonSyntaxException e) {
			// The loading layout is dismissed after this block, whether parsing succeeded or threw
			// JsonSyntaxException.
			e.printStackTrace();
		}

		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String info) {
		super.onFailure(info);
		activity.showMessage(info);
		activity.submitButton.setEnabled(true);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

}
