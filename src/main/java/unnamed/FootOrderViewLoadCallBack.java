/*
 * Fills the foot order detail screen from the order-info reply. The JSON is parsed into an
 * OrderFoodView on the activity. Status codes 0 to 5 are mapped to an order-state label, a
 * use-state label and the action button's text and visibility. Shop, contact, time, consume code,
 * price and menu fields are then written out. FootOrderActionClickListener acts on the button
 * label set here.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFootViewActivity;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.util.Validate;

public final class FootOrderViewLoadCallBack extends CallBack {
	final OrderFootViewActivity activity;

	public FootOrderViewLoadCallBack(
			OrderFootViewActivity orderFoodViewActivity) {
		activity = orderFoodViewActivity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		try {
			activity.orderFood = gson.fromJson(response, OrderFoodView.class);
			if (activity.orderFood != null) {
				activity.orderNoText.setText(activity.orderFood.order_sn);
				activity.titleText.setText(activity.orderFood.created_at);

				// For a status outside 0 to 5, shopState stays empty and phoneState keeps its
				// default value, and the button is left as it was.
				String shopState = ""; // 订单状态
				String phoneState = "未使用"; // 消费状态
				// Comparing the constant first means a null status matches no branch instead of
				// throwing.
				if ("0".equals(activity.orderFood.status)) {
					shopState = "待付款";
					activity.payInfoLayout.setVisibility(View.GONE);
					activity.contactButton.setText("付款");
					activity.contactButton.setVisibility(View.VISIBLE);
				} else if ("1".equals(activity.orderFood.status)) {
					shopState = "待消费";
					phoneState = "未使用";
					activity.contactButton.setText("申请退款");
					activity.contactButton.setVisibility(View.VISIBLE);
				} else if ("2".equals(activity.orderFood.status)) {
					phoneState = "已使用";
					// Here the field comes first, so a status 2 order needs a non-null is_reply.
					// The value "0" means the order is not reviewed yet and keeps the review
					// button visible.
					if (activity.orderFood.is_reply.equals("0")) {
						shopState = "待评价";
						activity.contactButton.setText("评价");
						activity.contactButton.setVisibility(View.VISIBLE);
					} else {
						shopState = "已评价";
						activity.contactButton.setText("评价");
						activity.contactButton.setVisibility(View.GONE);
					}
				} else if ("3".equals(activity.orderFood.status)) {
					shopState = "退款成功";
					phoneState = "未使用";
					activity.contactButton.setVisibility(View.GONE);
				} else if ("4".equals(activity.orderFood.status)) {
					shopState = "已取消";
					phoneState = "未使用";
					activity.payInfoLayout.setVisibility(View.GONE);
					activity.contactButton.setVisibility(View.GONE);

				} else if ("5".equals(activity.orderFood.status)) {
					phoneState = "未使用";
					shopState = "退款中";
					activity.contactButton.setVisibility(View.GONE);
				}
				// The text views are filled by position, not by name: remarkText gets the shop
				// name, statusText the phone and refundText the address.
				activity.remarkText.setText(activity.orderFood.s_name);
				activity.statusText.setText(activity.orderFood.phone);
				activity.refundText.setText(activity.orderFood.address);
				activity.timeText
						.setText("提交时间：" + activity.orderFood.created_at);

				if (activity.orderFood.time_list != null) {
					// The static helper receives the activity itself and is skipped when time_list
					// is null.
					OrderFootViewActivity.appendOrderTimes(activity, activity.orderFood.time_list);
				}

				// The computed labels go into shopNameText and phoneText. The consume code goes
				// into addressText below.
				activity.shopNameText.setText(shopState);
				activity.phoneText.setText(phoneState);
				String consumeCode = activity.orderFood.consume_code;
				// 消费码按每四位分组显示
				if (consumeCode != null && consumeCode.length() >= 12) {
					// For example, 123456789012 shows as "1234  5678  9012". A shorter code shows
					// as it is.
					consumeCode = consumeCode.substring(0, 4) + "  "
							+ consumeCode.substring(4, 8) + "  "
							+ consumeCode.substring(8, 12);
				}
				activity.addressText.setText(consumeCode);
				activity.priceText.setText("￥"+Validate.setmoneyString(activity.orderFood.price));
				
				activity.itemNameText.setText(activity.orderFood.contact);
				activity.totalText.setText(activity.orderFood.contact_tel);
				if (activity.orderFood.menu != null) {
					activity.setShops(activity.orderFood.menu);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// This runs after the try block, so the content shows and the loading layout clears even
		// when parsing threw.
		activity.contentScroll.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String strMsg) {
		// On failure the server's message is shown and the loading layout is cleared, but
		// contentScroll is left untouched.
		super.onFailure(strMsg);
		activity.showMessage(strMsg);
		activity.dismissLoadingLayout();
	}
}
