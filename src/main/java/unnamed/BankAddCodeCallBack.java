/*
 * Handles the reply to a verification-code request: success shows a "code sent" message and starts
 * the activity's helper, and failure shows the message it receives.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.user.BankAddActivity;

public final class BankAddCodeCallBack extends CallBack {
	final BankAddActivity bankAddActivity;
	
	
	public BankAddCodeCallBack(BankAddActivity bankAddActivity) {
		super();
		this.bankAddActivity = bankAddActivity;
	}

	


	@Override
	public final void onSuccess(String data) {

		final Gson gson = new Gson();
		try {
			bankAddActivity.showMessage("验证码已发送！");
			// The helper is started only after the server accepts the request, not when the button
			// is tapped.
			BankAddActivity.getHelper(bankAddActivity).start();
			
			
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}


	@Override
	public final void onFailure(String data) {
		super.onFailure(data);
		bankAddActivity.showMessage(data);
	};
}
