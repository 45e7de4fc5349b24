/*
 * Handles the reply to a goods purchase. It parses an OrderPoint and stores its order_sn on the
 * activity. If totalPrice is above zero, payType picks the next step: types 2, 3 and 4 each
 * request pay info through their own callback. Any other type takes the V-coin route, which needs
 * a stored pay password and enough currency. A zero total skips payment and opens the order list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.point.PayOrder2Activity;
import com.zj360.app.type.OrderPoint;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayOrder2OrderPointCallBack extends CallBack {
    final PayOrder2Activity activity;
    public PayOrder2OrderPointCallBack(PayOrder2Activity argActivity){
        this.activity = argActivity;
    }

    @Override
    public final void onSuccess(String paramAnonymousString){
    	
    	  // The loading layout is dismissed first, so it also goes away when parsing fails below.
    	  this.activity.dismissLoadingLayout();
    	  Gson gson = new Gson();
    	  try{
					OrderPoint localOrderPoint = gson.fromJson(paramAnonymousString, OrderPoint.class);
					
					// A reply without order_sn does nothing further, because every payment request
					// needs the order number.
					if((localOrderPoint != null) && (localOrderPoint.order_sn != null))
					{
						this.activity.orderSn = localOrderPoint.order_sn;
						// For example, a totalPrice of 0 goes straight to OrderShopListActivity,
						// while 15.5 starts payment.
						if(this.activity.totalPrice > 0){
								if(this.activity.payType ==2){
									
									new Api(this.activity.wxPayCallBack, this.activity.mApp).getOrderPayInfoPoint(this.activity.orderSn, this.activity.payType);
									// payResult 1 marks a pending payment; PayOrder2Receiver later
									// sets it to 2 or 3 from broadcasts.
									this.activity.payResult = 1;
								}else if(this.activity.payType ==3){
									new Api(this.activity.alipayCallBack, this.activity.mApp).getOrderPayInfoPoint(this.activity.orderSn, this.activity.payType);
						
								}else if(this.activity.payType ==4){
									new Api(this.activity.unionPayCallBack, this.activity.mApp).getOrderPayInfoPoint(this.activity.orderSn, this.activity.payType);										
								}else{ 
									//V币支付
									if(this.activity.userResponse.pay_pwd != null && this.activity.userResponse.pay_pwd.length() >0){
										//判断V币余额是否足够
										if(MsStringUtils.str2double(this.activity.userResponse.currency) < this.activity.totalPrice){
											// With a currency of "20" and a totalPrice of 25, this
											// message shows; with "30", the password layout opens
											// instead.
											this.activity.showMessage("V币余额不足，请选择其他支付方式");
										}else{
											//显示对话框
											this.activity.passwordLayout.setVisibility(View.VISIBLE);	
											
										}
									}else{
										// Without a stored pay password, the user is sent to
										// UserChangePwdActivity to create one.
										this.activity.showMessage("您还未设置支付密码");
										Intent intent =  new Intent(this.activity.mContext, UserChangePwdActivity.class);	 
										this.activity.startActivity(intent);
									}
								}
						}
						else
						{
							Intent intent = new Intent(this.activity.mContext, OrderShopListActivity.class);
					    this.activity.startActivity(intent);
						}
					}
				}
				catch (Exception e){
					e.printStackTrace();
				}
    }

    @Override
    public final void onFailure(String paramAnonymousString){
       super.onFailure(paramAnonymousString);
       this.activity.showMessage(paramAnonymousString); 
       this.activity.dismissLoadingLayout();
    }
}
