/*
 * Handles the KTV order detail reply by parsing it into an OrderFoodView on the activity and
 * filling the detail screen. The status code picks the status label, the usage label and the
 * action button's text and visibility. KtvOrderActionClickListener later reads that text to choose
 * its action. After the try block, the content area is shown and loading is dismissed, whether
 * parsing succeeded or threw.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderKTVViewActivity;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.util.Validate;

public final class KtvOrderInfoCallBack extends CallBack {

	final OrderKTVViewActivity activity;

	public KtvOrderInfoCallBack(OrderKTVViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.orderFood = gson.fromJson(t, OrderFoodView.class);
			if (activity.orderFood != null) {
				activity.orderSnView.setText(activity.orderFood.order_sn);
				activity.createdAtView.setText(activity.orderFood.created_at);
				String status = "";
				// Defaults to unused, and only status "2" changes it to used. An unknown status
				// keeps this default and leaves the status label empty.
				String useStatus = "未使用";
				// Putting the constant on the left of equals keeps a null status from throwing; it
				// simply matches no branch.
				if ("0".equals(activity.orderFood.status)) {
					status = "待付款";
					activity.actionLayout.setVisibility(View.GONE);
					activity.actionButton.setText("付款");
					activity.actionButton.setVisibility(View.VISIBLE);
				} else if ("1".equals(activity.orderFood.status)) {
					useStatus = "未使用";
					status = "待消费";
					activity.actionButton.setText("申请退款");
					activity.actionButton.setVisibility(View.VISIBLE);
				} else if ("2".equals(activity.orderFood.status)) {
					useStatus = "已使用";
					// A review is offered only while is_reply is "0". Once reviewed, the button
					// keeps its label but is hidden.
					if (activity.orderFood.is_reply.equals("0")) {
						status = "待评价";
						activity.actionButton.setText("评价");
						activity.actionButton.setVisibility(View.VISIBLE);
					} else {
						status = "已评价";
						activity.actionButton.setText("评价");
						activity.actionButton.setVisibility(View.GONE);
					}
				} else if ("3".equals(activity.orderFood.status)) {
					useStatus = "未使用";
					status = "退款成功";
					activity.actionButton.setVisibility(View.GONE);
				} else if ("4".equals(activity.orderFood.status)) {
					useStatus = "未使用";
					status = "已取消";
					activity.actionLayout.setVisibility(View.GONE);
					activity.actionButton.setVisibility(View.GONE);
				} else if ("5".equals(activity.orderFood.status)) {
					useStatus = "未使用";
					status = "退款中";
					activity.actionButton.setVisibility(View.GONE);
				}
				activity.shopNameView.setText(activity.orderFood.s_name);
				activity.phoneView.setText(activity.orderFood.phone);
				activity.addressView.setText(activity.orderFood.address);
				activity.createTimeView.setText("提交时间：" + activity.orderFood.created_at);
				if (activity.orderFood.time_list != null) {
					OrderKTVViewActivity.showTimeList(activity, activity.orderFood.time_list);
				}

				activity.statusView.setText(status);
				activity.useStatusView.setText(useStatus);
				String cc = activity.orderFood.consume_code;
				if (cc != null && cc.length() >= 12) {
					// Groups a 12-character code with two spaces, so "123456789012" becomes "1234
					// 5678  9012". A shorter code shows as it is.
					cc = cc.substring(0, 4) + "  " + cc.substring(4, 8)
							+ "  " + cc.substring(8, 12);
				}
				activity.consumeCodeView.setText(cc);
				// Formatted with Validate.setmoneyString, the same helper the pay action uses for
				// total_money.
				activity.priceView.setText("￥" + Validate.setmoneyString(activity.orderFood.price));
				activity.contactView.setText(activity.orderFood.contact);
				activity.contactTelView.setText(activity.orderFood.contact_tel);
				// The menu list is passed to setShops only when it is present.
				if (activity.orderFood.menu != null) {
					activity.setShops(activity.orderFood.menu);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Placed after the try/catch so the screen leaves the loading state even when parsing or a
		// view update throws.
		activity.contentLayout.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		activity.showMessage(message);
		activity.dismissLoadingLayout();
	}
}
