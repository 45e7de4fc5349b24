/*
 * Parses the order detail JSON into orderInfo and fills the activity's views from it. The status
 * code picks the main button's label, which OrderTehuiActionClickListener later dispatches on. It
 * also picks which layouts stay visible and the status and use texts. Other listeners read the
 * orderInfo stored here, so it must load before their buttons are used. Afterwards the scroll view
 * shows and loading is dismissed; on failure the server text shows and loading is dismissed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderTehuiViewActivity;
import com.zj360.app.type.OrderTehuiViewType;
import com.zj360.app.widget.FLActivity;

public final class OrderTehuiLoadCallBack extends CallBack
{
	final OrderTehuiViewActivity activity;

	public OrderTehuiLoadCallBack(OrderTehuiViewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(String data)
	{
		Gson gson = new Gson();
		try
		{
			// Gson gives null for empty input; a null result skips every view update but still
			// reveals the scroll view.
			activity.orderInfo = gson.fromJson(data, OrderTehuiViewType.class);
			if(activity.orderInfo != null)
			{
				activity.titleText.setText( activity.orderInfo.order_sn);
				String status="";
				// Statuses 0, 1, 3, 4 and 5 keep 未使用, and only status 2 sets 已使用. An unknown
				// status leaves the status text empty and the buttons as they were.
				String extra="未使用";
				// Status codes: 0 to pay, 1 awaiting use with a refund button, 2 used with a
				// review button only while is_reply is "0", 3 refunded, 4 cancelled, 5 refund
				// pending. Statuses 3, 4 and 5, and a 2 that has been reviewed, hide the action
				// button and the bottom layout.
				if("0".equals(activity.orderInfo.status))
				{
					activity.detailLayout.setVisibility(View.GONE);
					activity.mapButton.setText("付款");
					activity.mapButton.setVisibility(View.VISIBLE);
					status="待付款";
					extra="未使用";
				}
				else if("1".equals(activity.orderInfo.status))
				{
					activity.mapButton.setText("申请退款");
					activity.mapButton.setVisibility(View.VISIBLE);
					activity.shareButton.setVisibility(View.GONE);
					status="待消费";
					extra="未使用";
				}
				else if("2".equals(activity.orderInfo.status))
				{
					// is_reply is dereferenced directly, so it must be non-null whenever status is
					// "2".
					if(activity.orderInfo.is_reply.equals("0"))
					{
						activity.mapButton.setText("评价");
						activity.mapButton.setVisibility(View.VISIBLE);
						activity.shareButton.setVisibility(View.GONE);
						status="待评价";
						extra="已使用";
					}else
					{
						activity.mapButton.setText("评价");
						activity.mapButton.setVisibility(View.GONE);
						activity.bottomLayout.setVisibility(View.GONE);
						status="已评价";
						extra="已使用";
					}
				}
				else if("3".equals(activity.orderInfo.status))
				{
					activity.mapButton.setVisibility(View.GONE);
					activity.bottomLayout.setVisibility(View.GONE);
					status="退款成功";
					extra="未使用";
				}
				else if("4".equals(activity.orderInfo.status))
				{
					activity.detailLayout.setVisibility(View.GONE);
					activity.mapButton.setVisibility(View.GONE);
					activity.bottomLayout.setVisibility(View.GONE);
					status="已取消";
					extra="未使用";
				}
				else if("5".equals(activity.orderInfo.status))
				{
					status="退款中";
					activity.mapButton.setVisibility(View.GONE);
					activity.bottomLayout.setVisibility(View.GONE);
				}
				
				
				// The view names do not match their content: couponCodeText shows the shop name,
				// couponStatusText the phone and couponTimeText the address.
				activity.couponCodeText.setText(activity.orderInfo.s_name);
				activity.couponStatusText.setText(activity.orderInfo.phone);
				activity.couponTimeText.setText(activity.orderInfo.address);
				String barcode = activity.orderInfo.consume_code;
				// A code with at least 12 characters is grouped. For example, "123456789012" shows as
				// "1234  5678  9012", and characters after the twelfth are dropped. Shorter codes show as they are.
				if(barcode!=null && barcode.length()>=12)
				{
					barcode=barcode.substring(0,4)+"  "+barcode.substring(4,8)+"  "+barcode.substring(8,12);
				}
				activity.detailText.setText(barcode);
				activity.extraText.setText(extra);
				// shopNameText carries the status text, priceText the creation time, and countText
				// the price with a ￥ prefix.
				activity.shopNameText.setText(status);
				activity.priceText.setText(activity.orderInfo.created_at);
				activity.countText.setText("￥"+activity.orderInfo.price);
				
				activity.dateText.setText(activity.orderInfo.s_name);
				activity.addressText.setText(activity.orderInfo.product_name);
				// For example, product_price 200, num 2 and night_num 3 give "￥200 X 2  3晚".
				activity.phoneText.setText("￥"+activity.orderInfo.product_price+" X "+
						activity.orderInfo.num+"  "+activity.orderInfo.night_num+"晚");
				activity.payText.setText(activity.orderInfo.contact);
				activity.amountText.setText(activity.orderInfo.contact_tel);
				
				activity.remarkText.setText("入住日期："+activity.orderInfo.arrive_date);
				activity.nameText.setText("入住日期："+activity.orderInfo.arrive_date);
				activity.numberText.setText("离店日期："+activity.orderInfo.leave_date);
				
				
				// Time labels are rebuilt only when time_list is present; otherwise the earlier
				// labels stay.
				if(activity.orderInfo.time_list!=null)
				{
					OrderTehuiViewActivity.setTimeLabels(activity,activity.orderInfo.time_list);
				}
			}
	
			// A JsonSyntaxException jumps past these two lines, so the loading layout stays up and
			// the scroll view stays as it was.
			activity.scrollView.setVisibility(View.VISIBLE);
			activity.dismissLoadingLayout();
		}
		catch (JsonSyntaxException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String paramString)
	{
		super.onFailure(paramString);
		activity.showMessage(paramString);
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}
}
