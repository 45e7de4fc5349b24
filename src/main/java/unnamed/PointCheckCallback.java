/*
 * Applies a checkOrder reply to PayOrder3Activity. The body is parsed into a PointCheckType, whose
 * pay_integral and pay_price become payIntegral and payPrice. The price texts then show payPrice
 * after a ￥ sign. On failure, a tips layout offers a retry through RetryClickListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder3Activity;
import com.zj360.app.type.PointCheckType;

public final class PointCheckCallback extends CallBack {
	final PayOrder3Activity activity;

	public PointCheckCallback(final PayOrder3Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final String body) {
		final Gson gson = new Gson();
		try {
			this.activity.pointCheck = gson.fromJson(body,
					PointCheckType.class);
			// A null parse result leaves every field and text unchanged.
			if (this.activity.pointCheck != null) {
				this.activity.payIntegral = this.activity.pointCheck.pay_integral;
				this.activity.payPrice = this.activity.pointCheck.pay_price;
				// Four method price texts and two total texts show the same payPrice, while
				// courierTotalText alone shows courier_price.
				PayOrder3Activity.getMethod3PriceText(this.activity).setText("￥" + this.activity.payPrice);
				PayOrder3Activity.getMethod2PriceText(this.activity).setText("￥" + this.activity.payPrice);
				PayOrder3Activity.getMethod4PriceText(this.activity).setText("￥" + this.activity.payPrice);
				this.activity.method1PriceText.setText("￥" + this.activity.payPrice);
				// Concatenation with an empty string turns payIntegral into text whatever its
				// type.
				this.activity.subtotalIntegralText.setText(this.activity.payIntegral + "");
				this.activity.courierTotalText.setText("￥" + this.activity.pointCheck.courier_price);
				this.activity.payTotalText.setText("￥" + this.activity.payPrice);
				this.activity.subtotalText.setText("￥" + this.activity.payPrice);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String errorMsg) {
		super.onFailure(errorMsg);
		this.activity.dismissLoadingLayout();
		this.activity.showTipsLayout("连接失败", errorMsg, "重试",
				new RetryClickListener(this));
	}
}
