/*
 * Callback for the default address request made at checkout. A parsed address with a name sends
 * the user on to ShopSubmitActivity with the selected-goods data held in addressId. Otherwise the
 * shared dialog is relabelled to ask for an address. Malformed JSON is only logged.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopCartActivity;
import com.zj360.app.shop.ShopSubmitActivity;
import com.zj360.app.type.AddressType;

public final class ShopCartAddressCallBack extends CallBack {

	final ShopCartActivity activity;

	public ShopCartAddressCallBack(ShopCartActivity shopcartactivity) {
		activity = shopcartactivity;
	}

	@Override
	public final void onSuccess(String s) {
		Gson gson = new Gson();
		try {
			activity.address = gson.fromJson(s,
					com.zj360.app.type.AddressType.class);
			// A null reply, or an address without a name, counts as having no default address.
			if (activity.address != null && activity.address.name != null) {
				Intent intent = new Intent(activity.mContext, ShopSubmitActivity.class);
				// addressId holds the goods string built by getDataSub in
				// ShopCartCheckoutListener, not an address id.
				intent.putExtra("data", activity.addressId);
				intent.putExtra("address_id", activity.address.id);
				activity.startActivity(intent);
			} else {
				// This reuses the delete-confirmation dialog fields with address text: title
				// "shipping address", tip "no default address yet", and button "go set".
				activity.titleText.setText("收货地址");
				activity.tipText.setText("您还没有默认收货地址");
				activity.clearButton.setText("去设置");
				activity.selectAllLayout.setVisibility(View.VISIBLE);
			}
		} catch (JsonSyntaxException jsonsyntaxexception) {
			jsonsyntaxexception.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String s) {
		super.onFailure(s);
		activity.showMessage(s);
	}
}
