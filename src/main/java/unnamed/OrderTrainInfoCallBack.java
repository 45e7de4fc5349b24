/*
 * Fills the train order screen from the order-detail JSON reply. The reply is parsed into
 * OrderTrainList and kept on the activity as trainList. Its status, times, price, journey and
 * passengers are then written into the activity's views. On success the content scroll is shown
 * and the loading layout dismissed; a null parse result skips the filling but still does both. A
 * JSON syntax error is only logged, so the loading layout stays up; onFailure shows the error text
 * and dismisses it.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderTrainViewActivity;
import com.zj360.app.type.OrderTrainList;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

public final class OrderTrainInfoCallBack extends CallBack {
	final OrderTrainViewActivity activity;

	public OrderTrainInfoCallBack(OrderTrainViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.trainList = gson.fromJson(t, OrderTrainList.class);
			String date;
			if (activity.trainList != null) {
				activity.titleText.setText(activity.trainList.order_sn);

				// Status codes map to labels: "0" is awaiting payment and is the only case that
				// shows the price layout; "1" and "2" (paid) and "3" (ticketed) add the pay time;
				// "4" (cancelled) adds the cancel time; any other value is also labelled cancelled
				// and shows only the submit time.
				if (activity.trainList.status.equals("0")) {
					date = "待付款";
					activity.tipText.setText("提交时间："
							+ Validate.timeToString3(activity.trainList.create_time));
					activity.priceLayout.setVisibility(View.VISIBLE);
				} else if (activity.trainList.status.equals("1")
						|| activity.trainList.status.equals("2")) {
					date = "已付款";
					activity.priceLayout.setVisibility(View.GONE);
					activity.tipText.setText("提交时间："
							+ Validate.timeToString3(activity.trainList.create_time)
							+ "\n支付时间："
							+ Validate.timeToString3(activity.trainList.pay_time));
				} else if (activity.trainList.status.equals("3")) {
					date = "已出票";
					activity.priceLayout.setVisibility(View.GONE);
					activity.tipText.setText("提交时间："
							+ Validate.timeToString3(activity.trainList.create_time)
							+ "\n支付时间："
							+ Validate.timeToString3(activity.trainList.pay_time));
				} else if (activity.trainList.status.equals("4")) {
					date = "已取消";
					activity.tipText.setText("提交时间："
							+ Validate.timeToString3(activity.trainList.create_time)
							+ "\n取消时间："
							+ Validate.timeToString3(activity.trainList.cancel_time));
					activity.priceLayout.setVisibility(View.GONE);
				} else {
					date = "已取消";
					activity.tipText.setText("提交时间："
							+ Validate.timeToString3(activity.trainList.create_time));
					activity.priceLayout.setVisibility(View.GONE);
				}

				activity.dateText.setText(date);
				activity.timeText.setText(Validate
						.timeToString3(activity.trainList.create_time));
				activity.priceText.setText("￥" + activity.trainList.price);

				// The departure date is followed by the weekday that OrderTrainViewActivity.getDay
				// returns for it.
				String week = OrderTrainViewActivity.getDay(activity.trainList.info_detail.SDate);
				activity.fromText.setText(activity.trainList.info_detail.SDate
						+ " " + week);
				// Only the text before the first colon sets the half-day label: STime "14:05"
				// splits to "14", and 14 >= 12 selects the afternoon label, while "09:30" gives 9
				// and keeps the morning label.
				int s_hour = Integer
						.parseInt(activity.trainList.info_detail.STime
								.split(":")[0]);
				int e_hour = Integer
						.parseInt(activity.trainList.info_detail.ETime
								.split(":")[0]);
				String startday = "上午";
				String endday = "上午";
				if (s_hour >= 12) {
					startday = "下午";
				}
				if (e_hour >= 12) {
					endday = "下午";
				}
				activity.toText.setText(activity.trainList.info_detail.TrainNo
						+ " " + activity.trainList.info_detail.SCity + " - "
						+ activity.trainList.info_detail.ECity);

				activity.trainNoText.setText(startday + " " + activity.trainList.info_detail.STime + " "
						+ activity.trainList.info_detail.SCity);
				activity.seatText.setText(endday + " " + activity.trainList.info_detail.ETime + " "
						+ activity.trainList.info_detail.ECity);
				// The passenger rows are built by the activity from the PsgInfo of the detail.
				activity.setPersons(activity.trainList.info_detail.PsgInfo);
			}
			activity.contentScroll.setVisibility(View.VISIBLE);
			activity.dismissLoadingLayout();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
