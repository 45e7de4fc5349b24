/*
 * Handles the order detail response for OrderExchangeView2Activity: it parses the JSON with Gson
 * into OrderPointType, stores it as the activity's orderType, and fills the screen's texts, image
 * and action buttons from it. The labels it writes to the confirm button are what
 * OrderView2ActionClickListener later compares, so the order state set here decides which action a
 * tap sends. The content scroll is shown and the loading layout removed only after every step
 * finishes. A JsonSyntaxException is printed and leaves both as they were.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderExchangeView2Activity;
import com.zj360.app.type.OrderPointType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class OrderView2DetailCallBack extends CallBack {

	public OrderView2DetailCallBack(OrderExchangeView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		int i;
		try {
			// orderType is replaced before any view is touched, so handlers such as the pay click
			// read the latest response.
			activity.orderType = gson.fromJson(content, OrderPointType.class);
			OrderExchangeView2Activity.getNameText(activity).setText(activity.orderType.order_sn);
			String s = "";
			// Here pay_status 1 means awaiting payment: the confirm button becomes cancel order
			// and the second button becomes pay.
			if (activity.orderType.pay_status.equals("1")) {
				s = "待付款";
				OrderExchangeView2Activity.getConfirmButton(activity).setText("取消订单");
				OrderExchangeView2Activity.getCancelButton(activity).setText("付款");
				OrderExchangeView2Activity.getActionLayout(activity).setVisibility(View.VISIBLE);
			} else if (activity.orderType.pay_status.equals("2")) {
				// For paid orders, status picks the label. Only status 2 (shipped) keeps the
				// action layout visible, with confirm receipt on the confirm button and the second
				// button hidden. A status outside 1 to 3 leaves the label empty and the layout's
				// visibility unchanged.
				if ("1".equals(activity.orderType.status)) {
					s = "待发货";					
					OrderExchangeView2Activity.getActionLayout(activity).setVisibility(View.GONE);
				} else if ("2".equals(activity.orderType.status)) {
					s = "已发货";
					OrderExchangeView2Activity.getConfirmButton(activity).setText("确认收货");
					OrderExchangeView2Activity.getCancelButton(activity).setText("付款");
					OrderExchangeView2Activity.getCancelButton(activity).setVisibility(View.GONE);
					OrderExchangeView2Activity.getActionLayout(activity).setVisibility(View.VISIBLE);
				}  else if ("3".equals(activity.orderType.status)) {
					s = "确认收货";
					OrderExchangeView2Activity.getActionLayout(activity).setVisibility(View.GONE);
				}
			} else {
				// Any pay_status other than 1 or 2 is shown as cancelled, with no actions.
				s = "已取消";
				OrderExchangeView2Activity.getActionLayout(activity).setVisibility(View.GONE);
			}
			OrderExchangeView2Activity.getNumberText(activity).setText(s);
			OrderExchangeView2Activity.getAmountText(activity).setText(
					activity.orderType.pay_integral);
			OrderExchangeView2Activity.getSubtotalText(activity).setText(
					activity.orderType.integral);
			if (activity.orderType.courier_no != null) {
				activity.countText.setText(activity.orderType.courier_no);
			}
			// The shipping fee comes from good_info; a null or empty value shows as ￥0.0.
			if (activity.orderType.good_info.courier_price != null && activity.orderType.good_info.courier_price.length() > 0) {
				activity.statusText.setText("￥" + activity.orderType.good_info.courier_price);
			} else {
				activity.statusText.setText("￥0.0");
			}
			if (activity.orderType.remark != null) {								
				activity.remarkText.setText(
						"订单备注：" + activity.orderType.remark);
			}
			// buy_type 1 hides the goods and address sections. buy_type 2 shows them and fills two
			// texts from pay_price and price. Any other value leaves both sections as they were.
			if ("1".equals(activity.orderType.buy_type)) {							
				OrderExchangeView2Activity.getGoodsLayout(activity).setVisibility(View.GONE);
				OrderExchangeView2Activity.getAddressLayout(activity).setVisibility(
						View.GONE);					
			} else if ("2".equals(activity.orderType.buy_type)) {							
				OrderExchangeView2Activity.getGoodsLayout(activity).setVisibility(View.VISIBLE);
				OrderExchangeView2Activity.getPhoneText(activity).setText(activity.orderType.pay_price + "");
				OrderExchangeView2Activity.getAddressLayout(activity).setVisibility(
						View.VISIBLE);
				OrderExchangeView2Activity.getSubtotalText2(activity).setText(activity.orderType.price);
			}
			// A null or "0" num hides titleText; otherwise it shows the quantity. A non-empty
			// spec_detail then overwrites the text with spec and quantity but does not make a
			// hidden titleText visible again, e.g. a spec with num "0" stays hidden.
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
			OrderExchangeView2Activity.getTimeText(activity).setText(activity.orderType.created_at);
			OrderExchangeView2Activity.getAddressText(activity).setText(activity.orderType.good_name);
			OrderExchangeView2Activity.getIntegralText(activity).setText(
					"收  货  人：" + activity.orderType.contact);
			OrderExchangeView2Activity.getPayText(activity).setText(
					"联系电话：" + activity.orderType.contact_tel);
			OrderExchangeView2Activity.getFeeText(activity).setText("收货地址："
					+ activity.orderType.province + activity.orderType.city
					+ activity.orderType.area + activity.orderType.address);
			AsyncImageUtils.setImagePicasso(activity.mContext, OrderExchangeView2Activity.getGoodsImage(activity),activity.orderType.good_pic, 2130837641);
			ArrayList<OrderPointType.Time> times = activity.orderType.times;
			String ret = "";
			// Each time entry adds a labelled, formatted time by its type 1 to 6; types 2 to 6
			// start a new line and other types are skipped. For example, entries of types 1 then 2
			// give the order time on the first line and the shipping time on the second.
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
			OrderExchangeView2Activity.getTotalText(activity).setText(ret);
			OrderExchangeView2Activity.getContentScroll(activity).setVisibility(View.VISIBLE);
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

	final OrderExchangeView2Activity activity;
}
