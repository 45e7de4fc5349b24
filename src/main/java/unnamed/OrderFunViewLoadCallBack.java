/*
 * Fills the fun order detail screen from the server's order JSON. It parses the reply into an
 * OrderFoodView kept on the activity as orderFood, maps the status code to a state label, a usage
 * label and the action button's text and visibility, and then copies the other fields into the
 * views. The button text set here is what OrderFunViewActionClickListener dispatches on. Whether
 * or not parsing throws, the content scroll is shown and the loading layout dismissed, while a
 * failure shows the error instead.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFunViewActivity;
import com.zj360.app.type.OrderFoodView;
import com.zj360.app.util.Validate;

public final class OrderFunViewLoadCallBack extends CallBack
{
    final OrderFunViewActivity activity;

    public OrderFunViewLoadCallBack(OrderFunViewActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onSuccess(String t) 
	{
		Gson g=new Gson();
		try 
		{
			activity.orderFood=g.fromJson(t, OrderFoodView.class);
			if(activity.orderFood!=null)
			{
				activity.orderNoText.setText(activity.orderFood.order_sn);
				activity.titleText.setText(activity.orderFood.created_at);
				// tmp holds the state label and st the usage label. For an unknown status, tmp
				// stays empty, st stays 未使用 and the button keeps its previous text and visibility.
				String tmp="";
				String st="未使用";
				if("0".equals(activity.orderFood.status))
				{
					tmp="待付款";
					activity.payInfoLayout.setVisibility(View.GONE);
					activity.contactButton.setText("付款");
					activity.contactButton.setVisibility(View.VISIBLE);
				}
				else if("1".equals(activity.orderFood.status))
				{
					st="未使用";
					tmp="待消费";
					activity.contactButton.setText("申请退款");
					activity.contactButton.setVisibility(View.VISIBLE);
				}
				else if("2".equals(activity.orderFood.status))
				{
					st="已使用";
					// An is_reply of "0" shows the 评价 button, and any other value hides it.
					if(activity.orderFood.is_reply.equals("0")){
						tmp="待评价";
						activity.contactButton.setText("评价");
						activity.contactButton.setVisibility(View.VISIBLE);
					}else{
						tmp="已评价";
						activity.contactButton.setText("评价");
						activity.contactButton.setVisibility(View.GONE);
					}
					
				}
				else if("3".equals(activity.orderFood.status))
				{
					st="未使用";
					tmp="退款成功";
					activity.contactButton.setVisibility(View.GONE);
				}
				else if("4".equals(activity.orderFood.status))
				{
					st="未使用";
					tmp="已取消";
					activity.payInfoLayout.setVisibility(View.GONE);
					activity.contactButton.setVisibility(View.GONE);
				}
				
				else if("5".equals(activity.orderFood.status))
				{
					st="未使用";
					tmp="退款中";
					activity.contactButton.setVisibility(View.GONE);
				}
				
				activity.remarkText.setText(activity.orderFood.s_name);
				// Views are filled by position, not by their names: statusText gets the phone
				// number and refundText gets the address.
				activity.statusText.setText(activity.orderFood.phone);
				activity.refundText.setText(activity.orderFood.address);
				activity.timeText.setText("提交时间："+activity.orderFood.created_at);
				if(activity.orderFood.time_list!=null)
				{
					OrderFunViewActivity.appendOrderTimes(activity, activity.orderFood.time_list);
				}
		 			 activity.shopNameText.setText(tmp);
		 			 
		 			 activity.phoneText.setText(st);
		 			 
		 			 String tmpCode = activity.orderFood.consume_code;
		 			 
		 			 // 消费码按每四位一组分隔显示
		 			 if (tmpCode != null && tmpCode.length() >= 12) {
		 			 	tmpCode = tmpCode.substring(0, 4) + "  " + tmpCode.substring(4, 8) + "  " + tmpCode.substring(8, 12);
		 			 }
		 			 
		 			 activity.addressText.setText(tmpCode);
		 			 activity.priceText.setText("￥"+Validate.setmoneyString(activity.orderFood.price));
		 			 activity.itemNameText.setText(activity.orderFood.contact);
		 			 activity.totalText.setText(activity.orderFood.contact_tel);
		 			 
		 			if(activity.orderFood.menu!=null)
		 				activity.setShops(activity.orderFood.menu);
			}
		} 
		catch(Exception e)
		{
			e.printStackTrace();
		}
		activity.contentScroll.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public void onFailure(String err) 
	{
		super.onFailure(err);
		activity.showMessage(err);
		activity.dismissLoadingLayout();
	}

}
