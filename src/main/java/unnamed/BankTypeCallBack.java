/*
 * Handles the bank list reply for BankTypeAcivity. It parses the JSON into a list of BankType,
 * hands a non-null list to setCategorys, then hides the loading layout and reveals the scroll
 * view. A JSON error and a request failure are treated the same way: each hides the loading layout
 * and shows a connection-failed tips layout. That layout's retry button resends the request
 * through BankTypeRetryClickListener.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.user.BankTypeAcivity;

import java.lang.reflect.Type;

public final class BankTypeCallBack extends CallBack {
	final BankTypeAcivity bankTypeActivity;
	
	
	public BankTypeCallBack(BankTypeAcivity bankTypeActivity) {
		super();
		this.bankTypeActivity = bankTypeActivity;
	}

	

	@Override
	public final void onSuccess(String data) {
		final Gson gson = new Gson();
		final Type type = new BankTypeListType(this).getType();
		try {
			bankTypeActivity.bankTypes = gson.fromJson(data, type);

			// Gson returns null for empty input; in that case setCategorys is skipped, but the
			// scroll view is still shown.
			if (bankTypeActivity.bankTypes != null) {
				bankTypeActivity.setCategorys(bankTypeActivity.bankTypes);
			}
			bankTypeActivity.dismissLoadingLayout();
			bankTypeActivity.scrollView.setVisibility(View.VISIBLE);

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			bankTypeActivity.dismissLoadingLayout();
			bankTypeActivity.showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new BankTypeRetryClickListener(this));
		}
	};

	@Override
	public final void onFailure(String data) {
		super.onFailure(data);
		bankTypeActivity.dismissLoadingLayout();
		bankTypeActivity.showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new BankTypeRetryClickListener(this));
	};
}
