/*
 * Retry handler for the bank list: it resets the loading layout by dismissing it and showing it
 * afresh, then resends Api.bankList with the activity's callback field as the reply handler.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;

final class BankTypeRetryClickListener implements View.OnClickListener {
	final BankTypeCallBack bankTypeCallBack;
	
	
	BankTypeRetryClickListener(BankTypeCallBack bankTypeCallBack) {
		super();
		this.bankTypeCallBack = bankTypeCallBack;
	}


	@Override
	public void onClick(View v) {
		bankTypeCallBack.bankTypeActivity.dismissLoadingLayout();
		bankTypeCallBack.bankTypeActivity.showLoadingLayout("努力加载中...");

		new Api(bankTypeCallBack.bankTypeActivity.callback,bankTypeCallBack.bankTypeActivity.mApp)
				.bankList();
	}
}
