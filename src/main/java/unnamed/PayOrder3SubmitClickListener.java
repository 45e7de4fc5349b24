/*
 * Validates a multi-item order on click and submits it as JSON. It compares
 * pointCheck.pay_integral with the user's integral, requires an address, and for payType 1 with a
 * positive payPrice needs a pay password and enough currency. It then builds an order with a
 * good_list of the selected cartItems and sends it with payType through submitOrder, whose reply
 * goes to orderPointCallback.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrder3Activity;
import com.zj360.app.user.UserChangePwdActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PayOrder3SubmitClickListener implements View.OnClickListener {
        final PayOrder3Activity activity;
        public PayOrder3SubmitClickListener(PayOrder3Activity argActivity){
                this.activity = argActivity;
        }

 @Override
 public final void onClick(View paramAnonymousView) { 
		String str = this.activity.inputEdit.getText().toString().trim(); 
		//判断是否可以兑换
		if(MsStringUtils.str2double(this.activity.pointCheck.pay_integral) > Double.valueOf(this.activity.userResponse.integral)){
			this.activity.showMessage("云红包不足，无法兑换");
		}else if(this.activity.addressId != null && this.activity.addressId.length()>0 ){
			if(MsStringUtils.str2double(this.activity.payPrice) >0 && this.activity.payType == 1){
				if(this.activity.userResponse.pay_pwd != null && this.activity.userResponse.pay_pwd.length() >0){
					//判断V币余额是否足够
					if(MsStringUtils.str2double(this.activity.userResponse.currency) < MsStringUtils.str2double(String.valueOf(this.activity.payPrice))){
						// Returning before showLoadingLayout means no loading screen is left open.
						this.activity.showMessage("V币余额不足，请选择其他支付方式");return;
					}
				}else{
					this.activity.showMessage("您还未设置支付密码");
					Intent intent =  new Intent(this.activity.mContext, UserChangePwdActivity.class);	 
					this.activity.startActivity(intent);
					return;
				}
			}
			this.activity.showLoadingLayout("正在提交，请稍后...");
			JSONObject jsonObject1 = new JSONObject();
			try {
				jsonObject1.put("pay_price",this.activity.payPrice); 
				// pay_price and order_price carry the same payPrice value.
				jsonObject1.put("order_price",this.activity.payPrice);
				jsonObject1.put("pay_integral",this.activity.payIntegral);
				jsonObject1.put("courier_price",this.activity.pointCheck.courier_price); 				
				// This num holds the previous totalNum; it is replaced further down once the
				// selected items have been counted.
				jsonObject1.put("num",this.activity.totalNum);  
				jsonObject1.put("address_id",this.activity.addressId);
				// totalNum is reset so the loop sums only selected items; for example, selected
				// counts 2 and 3 give 5.
				this.activity.totalNum = 0;
				JSONArray jsonArray = new JSONArray();
				for(int i=0;i<this.activity.cartItems.size();i++){
						if(this.activity.cartItems.get(i).select){
							this.activity.totalNum = this.activity.totalNum + this.activity.cartItems.get(i).num;
							JSONObject jsonObject2 = new JSONObject();  
							jsonObject2.put("good_uuid",this.activity.cartItems.get(i).good_uuid); 
							jsonObject2.put("spec_ids",this.activity.cartItems.get(i).spec_ids); 
							jsonObject2.put("spec_detail",this.activity.cartItems.get(i).good_spec_detail);
							// Each item's num goes in as a string, while the top-level num is a
							// number.
							jsonObject2.put("num",this.activity.cartItems.get(i).num+"");
							jsonObject2.put("price",this.activity.cartItems.get(i).good_price);
							jsonObject2.put("integral",this.activity.cartItems.get(i).good_integral);
							jsonObject2.put("courier_price",this.activity.cartItems.get(i).courier_price);
							jsonArray.put(jsonObject2);
						}
				}				
				jsonObject1.put("good_list",jsonArray);       			  				  							     															
				jsonObject1.put("num",this.activity.totalNum);
		  } catch (JSONException e) {
		  		e.printStackTrace();	
		  }
		  
		  jsonObject1.toString();
			new Api(this.activity.orderPointCallback, this.activity.mApp).submitOrder(jsonObject1.toString(),this.activity.payType);	
		}else{
			this.activity.showMessage("请选择收货地址");
		}
  }
}
