/*
 * Handles the order detail response for OrderExchangeViewActivity: it parses the JSON with Gson
 * into OrderPointType, stores it as orderType, and fills status text, prices, goods list, image,
 * contact data and time history from it. The button labels and visibility it sets depend on
 * pay_status, status and buy_type together, and they define which actions the screen offers.
 * Content is revealed and the loading layout removed only at the end of a full pass. A
 * JsonSyntaxException is printed and leaves both as they were.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderExchangeViewActivity;
import com.zj360.app.type.OrderPointType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class OrderViewDetailCallBack extends CallBack {

	public OrderViewDetailCallBack(OrderExchangeViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		int i;
		try {
			// orderType is replaced first, so ReplyClickListener, which reads order_sn from it at
			// click time, uses this response.
			activity.orderType = gson.fromJson(content, OrderPointType.class);
			OrderExchangeViewActivity.getNameText(activity).setText(activity.orderType.order_sn);
			String status = "";
			// On this screen pay_status 0 means awaiting payment, offering cancel order and pay.
			if (activity.orderType.pay_status.equals("0")) {
				status = "待付款";
				OrderExchangeViewActivity.getConfirmButton(activity).setText("取消订单");
				OrderExchangeViewActivity.getCancelButton(activity).setText("付款");
				OrderExchangeViewActivity.getActionLayout(activity).setVisibility(View.VISIBLE);
			} else if (activity.orderType.pay_status.equals("2")) {
				// Paid orders choose buttons by status: status 1 offers only a refund request, and
				// its action layout shows only for buy_type 2.
				if ("1".equals(activity.orderType.status)) {
					status = "待发货";					
					OrderExchangeViewActivity.getConfirmButton(activity).setText("申请退款");
					OrderExchangeViewActivity.getCancelButton(activity).setText("付款");
					OrderExchangeViewActivity.getCancelButton(activity).setVisibility(View.GONE);
					if ("1".equals(activity.orderType.buy_type)) {							
						OrderExchangeViewActivity.getActionLayout(activity).setVisibility(View.GONE);
					} else if ("2".equals(activity.orderType.buy_type)) {							
						OrderExchangeViewActivity.getActionLayout(activity).setVisibility(View.VISIBLE);
					}
				} else if ("2".equals(activity.orderType.status)) {
					// Status 2 offers confirm receipt plus a return request. The return button is
					// shown only for buy_type 2, while the layout itself is always made visible.
					status = "待收货";
					OrderExchangeViewActivity.getConfirmButton(activity).setText("确认收货");
					OrderExchangeViewActivity.getCancelButton(activity).setText("申请退货");
					if ("1".equals(activity.orderType.buy_type)) {							
						OrderExchangeViewActivity.getCancelButton(activity).setVisibility(View.GONE);
					} else if ("2".equals(activity.orderType.buy_type)) {							
						OrderExchangeViewActivity.getCancelButton(activity).setVisibility(View.VISIBLE);
					}
					OrderExchangeViewActivity.getActionLayout(activity).setVisibility(View.VISIBLE);
				}  else if ("3".equals(activity.orderType.status)) {
					// Statuses 3 to 6 hide the action layout; a status outside 1 to 6 leaves the
					// label empty and keeps the previous visibility.
					status = "已收货";
					OrderExchangeViewActivity.getConfirmButton(activity).setText("申请退款");
					OrderExchangeViewActivity.getCancelButton(activity).setText("付款");
					OrderExchangeViewActivity.getCancelButton(activity).setVisibility(View.GONE);
					OrderExchangeViewActivity.getActionLayout(activity).setVisibility(View.GONE);
				}  else if ("4".equals(activity.orderType.status)) {
					status = "退款中";
					OrderExchangeViewActivity.getActionLayout(activity).setVisibility(View.GONE);
				}  else if ("5".equals(activity.orderType.status)) {
					status = "已退款";
					OrderExchangeViewActivity.getActionLayout(activity).setVisibility(View.GONE);
				}  else if ("6".equals(activity.orderType.status)) {
					status = "已退货";
					OrderExchangeViewActivity.getActionLayout(activity).setVisibility(View.GONE);
				}
			} else {
				// Any pay_status other than 0 or 2 is shown as cancelled.
				status = "已取消";
				OrderExchangeViewActivity.getActionLayout(activity).setVisibility(View.GONE);
			}
			OrderExchangeViewActivity.getEvaluateStatusText(activity).setText(status);
			OrderExchangeViewActivity.getAmountText(activity).setText(
					activity.orderType.pay_integral);
			OrderExchangeViewActivity.getPhoneText(activity).setText(
					activity.orderType.pay_price);
			activity.subtotalText2.setText(activity.orderType.integral);					
			if (activity.orderType.courier_no != null) {
				activity.priceText.setText(activity.orderType.courier_no);
			}

			if (activity.orderType.remark != null) {
				activity.remarkText.setText("订单备注："
						+ activity.orderType.remark);
			}
			// buy_type 1 hides the goods and address sections; buy_type 2 shows them and fills the
			// price text; any other value keeps their previous visibility.
			if ("1".equals(activity.orderType.buy_type)) {
				OrderExchangeViewActivity.getGoodsLayout(activity).setVisibility(View.GONE);
				activity.addressLayout.setVisibility(View.GONE);					
			} else if ("2".equals(activity.orderType.buy_type)) {
				OrderExchangeViewActivity.getGoodsLayout(activity).setVisibility(View.VISIBLE);
				OrderExchangeViewActivity.getPhoneText(activity).setText(activity.orderType.pay_price + "");
				activity.addressLayout.setVisibility(View.VISIBLE);
				activity.subtotalText.setText(activity.orderType.price);
			}
			// The shipping fee here comes from orderType itself, not good_info; null or empty
			// shows as ￥0.0.
			if (activity.orderType.courier_price != null && activity.orderType.courier_price.length() > 0) {
				activity.statusText.setText("￥" + activity.orderType.courier_price);
			} else {
				activity.statusText.setText("￥0.0");
			}
			if (activity.orderType.remark != null) {
				activity.remarkText.setText("订单备注："
						+ activity.orderType.remark);
			}
			if ("1".equals(activity.orderType.buy_type)) {
				OrderExchangeViewActivity.getGoodsLayout(activity).setVisibility(View.GONE);
			} else if ("2".equals(activity.orderType.buy_type)) {
				OrderExchangeViewActivity.getGoodsLayout(activity).setVisibility(View.VISIBLE);
			}
			// Gson leaves good_list null when the response lacks it, and setGoods receives it
			// unchanged.
			activity.setGoods(activity.orderType.good_list);
			// A null or "0" num hides titleText. A non-empty spec_detail later overwrites its text
			// with spec and quantity without showing it again.
			if (activity.orderType.num != null
					&& !activity.orderType.num.equals("0")) {
				activity.titleText.setText(
						"数量：" + activity.orderType.num);						
			} else {
				activity.titleText.setVisibility(View.GONE);
			}			
			if (activity.orderType.spec_detail != null && activity.orderType.spec_detail.length() > 0) {
				activity.titleText.setText(
						"规格：" + activity.orderType.spec_detail + "\n数量："+ activity.orderType.num);						
			}
			activity.addressText.setText(activity.orderType.good_name);
			AsyncImageUtils.setImagePicasso(activity.mContext, activity.goodsImage, activity.orderType.good_pic, 2130837641);
			OrderExchangeViewActivity.getTimeText(activity).setText(activity.orderType.created_at);
			OrderExchangeViewActivity.getIntegralText(activity).setText("收  货  人：" + activity.orderType.contact);
			OrderExchangeViewActivity.getPayText(activity).setText("联系电话：" + activity.orderType.contact_tel);
			OrderExchangeViewActivity.getFeeText(activity).setText("收货地址："
					+ activity.orderType.province + activity.orderType.city
					+ activity.orderType.area + activity.orderType.address);
			ArrayList<OrderPointType.Time> times = activity.orderType.times;
			String ret = "";
			// The time history concatenates one labelled line per entry of type 1 to 6 and skips
			// other types. Only type 1 omits the leading newline, so a list starting with type 2
			// begins with a line break.
			if (times != null && times.size() > 0) {
				for (i = 0; i < times.size(); i++) {
					if ("1".equals(times.get(i).type)) {
						ret = ret + "下单时间：" + Validate.timeToString2(times.get(i).time) ;
					} else if ("2".equals(times.get(i).type)) {
						ret = ret + "\n发货时间：" +  Validate.timeToString2(times.get(i).time) ;
					} else if ("3".equals(times.get(i).type)) {
						ret = ret + "\n确认时间：" + Validate.timeToString2(times.get(i).time) ;
					} 
					else if ("4".equals(times.get(i).type)) {
						ret = ret + "\n使用时间：" + Validate.timeToString2(times.get(i).time) ;
					} 
					else if ("5".equals(times.get(i).type)) {
						ret = ret + "\n取消时间：" + Validate.timeToString2(times.get(i).time) ;
					} 
					else if ("6".equals(times.get(i).type)) {
						ret = ret + "\n失效时间：" + Validate.timeToString2(times.get(i).time) ;
					}
				}
			}
			// Revealing the content and dismissing the loading layout happen last, so any
			// exception thrown before this point leaves the loading layout on screen.
			OrderExchangeViewActivity.getTotalText(activity).setText(ret);
			OrderExchangeViewActivity.getContentScroll(activity).setVisibility(View.VISIBLE);
			((FLActivity) activity.mActivity).dismissLoadingLayout();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		activity.showMessage(message);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	final OrderExchangeViewActivity activity;
}
