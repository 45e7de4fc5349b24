/*
 * Click handler that validates the booker's name and phone, then submits a hotel booking through
 * Api with the activity's callback and the stay details.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.hoteltehui.HotelSubActivity;

//订购点击
public final class HotelBookClickListener implements View.OnClickListener {
    final HotelSubActivity activity;

    public HotelBookClickListener(HotelSubActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onClick(View v) {
		String name  = activity.nameInput.getText().toString().trim();
		String phone = activity.phoneInput.getText().toString().trim();
		if(name.equals("")) {
			activity.showMessage("请输入姓名");
			return ;
		}
		
		if(phone.equals("")) {
			activity.showMessage("请输入手机号");
			return ;
		}
		// After trimming, the phone must be exactly 11 characters; no other format check is made
		// here.
		if(phone.length() != 11) {
			activity.showMessage("请输入正确的手机号");
			return;
		}
		activity.hideSoftInput(activity.nameInput);
		activity.showLoadingLayout("正在提交订单...");

		Api api = new Api(activity.callBack, activity.mApp);
		api.hotelBook(activity.hotelType.uuid, activity.hotelType.name, name, phone,
        activity.checkIn, activity.checkOut, activity.product.uuid, activity.roomCount+"", activity.nights+"");

		// Submit stays disabled so a second order cannot be sent while this one is pending.
		activity.submitButton.setEnabled(false);
	}
}
