/*
 * Handles the reply to a hotel order detail request by parsing the JSON body into an OrderHotel
 * stored on the activity, then filling the detail screen's views from it. The status label and the
 * time text come from a two-level choice, first on hotel_status and then on status, and only some
 * branches append pay_time or cancel_time. Once the body parses, the content area is shown and the
 * loading layout dismissed, even when the parse yields null. A JsonSyntaxException skips both of
 * those steps and is only printed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.order.OrderHotelViewActivity;
import com.zj360.app.type.OrderHotel;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

public final class HotelOrderInfoCallBack extends CallBack {

	final OrderHotelViewActivity activity;

	public HotelOrderInfoCallBack(OrderHotelViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			// Kept on the activity rather than in a local, so each reply replaces the order from
			// any earlier load.
			activity.orderHotel = gson.fromJson(t, OrderHotel.class);
			if (activity.orderHotel != null) {
				activity.orderSnView.setText(activity.orderHotel.order_sn);
				// Hidden before the branches so that a repeated load hides it again, unless the
				// unpaid branch below shows it.
				activity.payLayout.setVisibility(View.GONE);
				String status = "";
				// For hotel_status "1": statuses "1" and "2" both read as awaiting check-in, "3"
				// as completed and "4" as cancelled with the cancel time appended. Any other value
				// also reads as cancelled, with the submit time only.
				if (activity.orderHotel.hotel_status.equals("1")) {
					if (activity.orderHotel.status.equals("2")) {
						status = "待入住";
						activity.timeView.setText("提交时间："
								+ Validate
										.timeToString3(activity.orderHotel.create_time));
					} else if (activity.orderHotel.status.equals("1")) {
						status = "待入住";
						activity.timeView.setText("提交时间："
								+ Validate
										.timeToString3(activity.orderHotel.create_time));
					} else if (activity.orderHotel.status.equals("3")) {
						status = "已完成";
						activity.timeView.setText("提交时间："
								+ Validate
										.timeToString3(activity.orderHotel.create_time));
					} else if (activity.orderHotel.status.equals("4")) { // 已取消
						status = "已取消";
						activity.timeView.setText("提交时间："
								+ Validate
										.timeToString3(activity.orderHotel.create_time)
								+ "\n取消时间："
								+ Validate
										.timeToString3(activity.orderHotel.cancel_time));
					} else {
						status = "已取消";
						activity.timeView.setText("提交时间："
								+ Validate
										.timeToString3(activity.orderHotel.create_time));
					}

				} else if (activity.orderHotel.hotel_status.equals("2")) {
					// For hotel_status "2", "0" is unpaid and is the only case that shows
					// payLayout. "1" and "3" append pay_time, "2" reads as paid without it, "4"
					// appends cancel_time and any other value reads as cancelled.
					if (activity.orderHotel.status.equals("0")) { // 未支付
						status = "待付款";
						activity.payLayout.setVisibility(View.VISIBLE);
						activity.timeView.setText("提交时间："
								+ Validate
										.timeToString3(activity.orderHotel.create_time));
					} else if (activity.orderHotel.status.equals("1")) {
						status = "已付款";
						activity.timeView.setText("提交时间："
								+ Validate
										.timeToString3(activity.orderHotel.create_time)
								+ "\n支付时间："
								+ Validate
										.timeToString3(activity.orderHotel.pay_time));
					} else if (activity.orderHotel.status.equals("2")) {
						status = "已付款";
						activity.timeView.setText("提交时间："
								+ Validate
										.timeToString3(activity.orderHotel.create_time));
					} else if (activity.orderHotel.status.equals("3")) {
						status = "已完成";
						activity.timeView.setText("提交时间："
								+ Validate
										.timeToString3(activity.orderHotel.create_time)
								+ "\n支付时间："
								+ Validate
										.timeToString3(activity.orderHotel.pay_time));
					} else if (activity.orderHotel.status.equals("4")) { // 已取消
						status = "已取消";
						activity.timeView.setText("提交时间："
								+ Validate
										.timeToString3(activity.orderHotel.create_time)
								+ "\n取消时间："
								+ Validate
										.timeToString3(activity.orderHotel.cancel_time));
					} else {
						status = "已取消";
						activity.timeView.setText("提交时间："
								+ Validate
										.timeToString3(activity.orderHotel.create_time));
					}
				} else { // 待入住
					// Any other hotel_status falls back to awaiting check-in and shows only the
					// submit time.
					status = "待入住";
					activity.timeView.setText("提交时间："
							+ Validate
									.timeToString3(activity.orderHotel.create_time));
				}
				activity.statusView.setText(status);
				// createTimeView holds the bare submit time, while timeView holds the labelled
				// version that may span several lines.
				activity.createTimeView.setText(Validate
						.timeToString3(activity.orderHotel.create_time));
				activity.priceView.setText("￥" + activity.orderHotel.price);
				activity.hotelNameView
						.setText(activity.orderHotel.info_detail.hname);
				activity.roomView.setText(activity.orderHotel.extra_info.room);
				// The per-room rate is price divided by the room count, passed as a string to
				// Validate.formateRate and followed by the count. For price "600" and rooms "2",
				// the division gives 300.0, so the text is ￥ plus the formatted "300.0", then " X
				// 2".
				activity.rateView.setText("￥"
						+ Validate.formateRate(""
								+ (MsStringUtils
										.str2double(activity.orderHotel.price) / MsStringUtils
										.str2int(activity.orderHotel.info_detail.rooms)))
						+ " X " + activity.orderHotel.info_detail.rooms);
				activity.contactView.setText(activity.orderHotel.contact);
				activity.mobileView.setText(activity.orderHotel.mobile);
				activity.checkInView
						.setText("入住日期："
								+ activity.orderHotel.info_detail.tm1);
				activity.checkOutView
						.setText("离店日期："
								+ activity.orderHotel.info_detail.tm2);
			}
			// Also runs when the parse result is null, which reveals the content area with
			// whatever the views already held.
			activity.contentLayout.setVisibility(View.VISIBLE);
			activity.dismissLoadingLayout();
		} catch (JsonSyntaxException e) {
			// Malformed JSON is only logged, and the loading layout stays up.
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		// Shows the failure text, then dismisses loading through the activity's mActivity
		// reference cast to FLActivity.
		activity.showMessage(message);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
