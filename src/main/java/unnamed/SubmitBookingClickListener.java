/*
 * Click handler that validates and submits a hotel booking. It stops at the first failed check:
 * login, guest names for the chosen room count, an 11-character phone number, and card fields when
 * the order needs a card. It then builds a JSON request and a memo JSON and shows a loading
 * layout. It calls Api.createOrderhotels with activity.submitCallBack and disables the submit
 * button until that callback responds.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.hotel.HotelResevationWriteActivity;
import com.zj360.app.widget.FLActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubmitBookingClickListener implements View.OnClickListener {
	
	final HotelResevationWriteActivity activity;
	
	public SubmitBookingClickListener(HotelResevationWriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		
		//登陆
		if (activity.mApp.isLogged() == false) {
			//弹出对话框
			activity.showDialog("", "", "", "登陆");
			// Nothing is validated or sent when the user is not logged in. Only the login dialog
			// appears.
			return;
		}
		
		String body = "";
		// The contact name is read from the remark input, and the trimmed phone is what the
		// 11-character check uses.
		String ContactsName = activity.remarkInputEdit.getText().toString().trim();
		String Phone = HotelResevationWriteActivity.getPhoneEdit(activity).getText().toString().trim();
		//判断填写入住人姓名
		String mCustomerNamea1 = activity.guest1NameEdit.getText().toString().trim();
		// All five guest fields are read whatever the quantity is. The switch below checks and
		// uses only the first quantity of them.
		String mCustomerNamea2 = activity.guest2NameEdit.getText().toString().trim();
		String mCustomerNamea3 = activity.guest3NameEdit.getText().toString().trim();
		String mCustomerNamea4 = activity.guest4NameEdit.getText().toString().trim();
		String mCustomerNamea5 = activity.guest5NameEdit.getText().toString().trim();
		//根据客房数量填写入住人信息
		switch (activity.quantity) {
			//客房数量为1间
			case 1:
				// Each case from 1 to 5 requires that many non-empty names, each at least 2
				// characters after trimming. Any other quantity skips the checks, and the
				// passenger text stays "".
				if (mCustomerNamea1.length() == 0) {
					activity.showMessage("请填写入住人姓名");
					return;
				} else if(mCustomerNamea1.length() < 2){
					activity.showMessage("请填写入住人姓名最少2个字符");
					return;
				}
				body += mCustomerNamea1 + ",";
				break;
			//客房数量为2间	
			case 2:	
				if (mCustomerNamea1.length() == 0 || mCustomerNamea2.length() == 0) {
					String names = mCustomerNamea1+"----"+mCustomerNamea2;
					activity.showMessage("请填写入住人姓名");
					return;
				} else if (mCustomerNamea1.length() < 2 || mCustomerNamea2.length() < 2){
					activity.showMessage("填写入住人姓名最少2个字符");
					return;
				}
				// Each name is followed by a comma, so names "Li Lei" and "Wang" give the
				// passenger text "Li Lei,Wang,".
				body += mCustomerNamea1 + ",";
				body += mCustomerNamea2 + ",";
				break;
			//客房数量为3间	
			case 3:
				if (mCustomerNamea1.length() == 0 || mCustomerNamea2.length() == 0 || mCustomerNamea3.length() == 0) {
					activity.showMessage("请填写入住人姓名");
					return;
				} else if (mCustomerNamea1.length() < 2 || mCustomerNamea2.length() < 2 || mCustomerNamea3.length() < 2){
					activity.showMessage("填写入住人姓名最少2个字符");
					return;
				}
				body += mCustomerNamea1 + ",";
				body += mCustomerNamea2 + ",";
				body += mCustomerNamea3 + ",";
				break;
			//客房数量为4间	
			case 4:
				if (mCustomerNamea1.length() == 0 || mCustomerNamea2.length() == 0 ||
				mCustomerNamea3.length() == 0 || mCustomerNamea4.length() == 0) {
					activity.showMessage("请填写入住人姓名");
					return;
				} else if (mCustomerNamea1.length() < 2 || mCustomerNamea2.length() < 2 ||
				mCustomerNamea3.length() < 2 || mCustomerNamea4.length() < 2){
					activity.showMessage("填写入住人姓名最少2个字符");
					return;
				}
				body += mCustomerNamea1 + ",";
				body += mCustomerNamea2 + ",";
				body += mCustomerNamea3 + ",";
				body += mCustomerNamea4 + ",";
				break;
			//客房数量为5间	
			case 5:
				if (mCustomerNamea1.length() == 0 || mCustomerNamea2.length() == 0 ||
				mCustomerNamea3.length() == 0 || mCustomerNamea4.length() == 0 || mCustomerNamea5.length() == 0){
					activity.showMessage("请填写入住人姓名");
					return;
				} else if (mCustomerNamea1.length() < 2 || mCustomerNamea2.length() < 2 ||
				mCustomerNamea3.length() < 2 || mCustomerNamea4.length() < 2 || mCustomerNamea5.length() < 2){
					activity.showMessage("填写入住人姓名最少2个字符");
					return;
				}
				body += mCustomerNamea1 + ",";
				body += mCustomerNamea2 + ",";
				body += mCustomerNamea3 + ",";
				body += mCustomerNamea4 + ",";
				body += mCustomerNamea5 + ",";
				break;
		}
		
		// An empty phone shows a message. Because the rest of the method sits in the else branch,
		// nothing is sent in that case either.
		if (Phone.equals("")) {
			activity.showMessage("请输入手机号");
		} else {
			// Only the length is checked. Any 11 characters pass, digits or not.
			if (Phone.length() != 11) {
				activity.showMessage("请输入正确的手机号");
				return;
			}
			//银行卡信息填写
			String cardnum = HotelResevationWriteActivity.getInvoiceEdit(activity).getText().toString();   //银行卡卡号
			// This holds the "year/month" text set by the expiry date picker or the
			// "to.hotel.order" broadcast. Only its emptiness is checked here.
			String cardtime = HotelResevationWriteActivity.getInvoiceInfoText(activity).getText().toString();     //银行卡有效期
			String cvv2 = HotelResevationWriteActivity.getInvoiceTaxEdit(activity).getText().toString();          //银行卡cvv2验证
			String name = HotelResevationWriteActivity.getInvoiceBankEdit(activity).getText().toString();          //银行卡持卡人姓名
			String certificate = HotelResevationWriteActivity.getInvoiceEmailEdit2(activity).getText().toString(); //持卡人身份证
			
			//根据返回的订单状态，动态判断信用卡信息是否为必填。
			if (!HotelResevationWriteActivity.getOrderStatus(activity).equals("0") && !HotelResevationWriteActivity.getCardRequired(activity).equals("0")) {
				//卡号
				if (cardnum.equals("")) {
					// Card fields are required only when both the order status and the
					// card-required flag differ from "0". They are checked in the order shown, and
					// the first empty one stops the submit.
					activity.showMessage("信用卡号不能为空");
					return;
				}
				//有效期
				if (cardtime.equals("")) {
					activity.showMessage("请选择有效期");
					return;
				}
				//cvv2码
				if (cvv2.equals("")) {
					activity.showMessage("请输入CVV2码");
					return;
				}
				//姓名
				if (name.equals("")) {
					activity.showMessage("请输入持卡人姓名");
					return;
				}
				//身份证号
				if (certificate.equals("")) {
					activity.showMessage("请输入持卡人身份证号");
					return;
				}
			}
			//计算总额
			String admoney = HotelResevationWriteActivity.getTotalPriceText(activity).getText().toString();
			String TotalPrice = MsStringUtils.str2double(HotelResevationWriteActivity.getPriceString(activity))
					* HotelResevationWriteActivity.getPersons(activity).size() + "";
			String mMobile = HotelResevationWriteActivity.getPhoneEdit(activity).getText().toString();
			((FLActivity) activity.mActivity).showLoadingLayout("正在提交订单...");

			// argsJson carries the booking itself, and memo carries only the address label and
			// room name. Both are sent as strings.
			JSONObject argsJson = new JSONObject();
			JSONObject memo = new JSONObject();
			// 宾馆信息
			try {
				argsJson.put("uid", 50194);                                                  //uid
				argsJson.put("sid", 65);                                                     //sid
				argsJson.put("hid", HotelResevationWriteActivity.getHotelId(activity));      //hid
				argsJson.put("hname", HotelResevationWriteActivity.getHotelTitle(activity)); //hname
				argsJson.put("rid", HotelResevationWriteActivity.getRoomId(activity));       //rid
				argsJson.put("pid", HotelResevationWriteActivity.getProductId(activity));    //pid
				argsJson.put("roomtype", HotelResevationWriteActivity.getOrderType(activity));
				argsJson.put("lasttime", "18:00");
				argsJson.put("tm1", HotelResevationWriteActivity.getCheckInDate(activity));                //入住时间
				argsJson.put("tm2", HotelResevationWriteActivity.getCheckOutDate(activity));               //离店时间
				argsJson.put("amount", admoney);
				argsJson.put("rooms", activity.quantity);
				String str = body.toString(); //入住人姓名
				argsJson.put("passenger", str);
				argsJson.put("contacts", ContactsName);
				// The phone and email in the JSON are fixed values. The phone the user typed is
				// passed separately as the fourth argument of createOrderhotels.
				argsJson.put("phone", "13800000000");                                              
				argsJson.put("email", "booking@mail.example");                                         
				argsJson.put("suppid", HotelResevationWriteActivity.getSupplierName(activity));
				
				// iscard is 1, with the entered card data, only under the same two-flag condition
				// as the checks above. Otherwise every card key is still present with 0 or "".
				if (HotelResevationWriteActivity.getOrderStatus(activity).equals("0")) { //不需要信用卡
					argsJson.put("iscard", 0);
					argsJson.put("cardno", "");
					argsJson.put("year", "");
					argsJson.put("month", "");
					argsJson.put("code", "");
					argsJson.put("name", "");
					argsJson.put("idtype", 0);
					argsJson.put("idno", "");
				} else { //需要信用卡
					if (HotelResevationWriteActivity.getCardRequired(activity).equals("0")) { //数据里不需要信用卡信息
						argsJson.put("iscard", 0);
						argsJson.put("cardno", "");
						argsJson.put("year", "");
						argsJson.put("month", "");
						argsJson.put("code", "");
						argsJson.put("name", "");
						argsJson.put("idtype", 0);
						argsJson.put("idno", "");
					} else { //数据里需要信用卡信息
						argsJson.put("iscard", 1);
						argsJson.put("cardno", cardnum);//银行卡卡号
						// year and month come from the values stored by the date picker or
						// broadcast, not from parsing the displayed expiry text.
						argsJson.put("year", HotelResevationWriteActivity.getSelectedCityName(activity));
						argsJson.put("month", HotelResevationWriteActivity.getSelectedDate(activity));
						argsJson.put("code", cvv2);//银行卡cvv2验证码
						argsJson.put("name", name);
						argsJson.put("idtype", 0);
						argsJson.put("idno", certificate);
					}
				}
				argsJson.put("isInvoice", 0);
				argsJson.put("invoiceType", "");
				argsJson.put("recipient", "");
				argsJson.put("invoicePhone", "");
				argsJson.put("postCode", "");
				argsJson.put("postAddress", "");
				
				// The loading layout is already showing at this point, so it must be dismissed
				// before returning. The submit button stays enabled because the disable call below
				// is not reached.
				if (activity.selectedRoom == null) {
					activity.showMessage("预订失败");
					((FLActivity) activity.mActivity).dismissLoadingLayout();
					return;
				}
				// Only rooms whose supplier is "jl" send their rate fields. Any other supplier
				// sends the same keys empty, so the request always has them.
				if(activity.selectedRoom.hotelsupplier.equals("jl")){
					argsJson.put("allotmenttype", activity.selectedRoom.allotmenttype);
					argsJson.put("ratetype", activity.selectedRoom.ratetype);
					argsJson.put("supplierid", activity.selectedRoom.supplierid);
					argsJson.put("facepaytype", activity.selectedRoom.facepaytype);
					argsJson.put("faceprice", activity.selectedRoom.faceprice);
					argsJson.put("includebreakfastqty2", activity.selectedRoom.includebreakfastqty2);
				}else{
					argsJson.put("allotmenttype", "");
					argsJson.put("ratetype", "");
					argsJson.put("supplierid", "");
					argsJson.put("facepaytype", "");
					argsJson.put("faceprice", "");
					argsJson.put("includebreakfastqty2", "");
				}
				
				memo.put("address", HotelResevationWriteActivity.esdname);
				memo.put("room", HotelResevationWriteActivity.getRoomName(activity));
			} catch (JSONException e) {
				// A JSONException is only printed. The request is still sent with whatever keys
				// were put before it.
				e.printStackTrace();
			}
			final String argsJsonString = argsJson.toString();
			String memoString = memo.toString();
			//到付
			String ToHotel = "";
			// Order type "0" sends ToHotel "1", and any other type sends "2". OrderSubmitCallBack
			// uses the same test to choose the next screen.
			if (HotelResevationWriteActivity.getOrderType(activity).equals("0")) {
				ToHotel = "1";
			} else {//在线支付
				ToHotel = "2";
			}
			activity.hideSoftInput(activity.guest1NameEdit);
			new Api(activity.submitCallBack, activity.mApp).createOrderhotels(argsJsonString,  admoney, ContactsName, Phone, memoString, ToHotel, activity.address, activity.cityName);
			// The button is disabled after the request is started. OrderSubmitCallBack turns it
			// back on in both onSuccess and onFailure.
			HotelResevationWriteActivity.getSubmitButton(activity).setEnabled(false);
		}
	}
}
