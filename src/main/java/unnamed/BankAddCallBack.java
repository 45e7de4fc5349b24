/*
 * Handles the reply to adding a bank card. On success it shows a confirmation and finishes the
 * form; on failure it shows the message it receives. Both paths dismiss the loading layout by
 * casting mActivity to FLActivity.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.user.BankAddActivity;
import com.zj360.app.widget.FLActivity;

public final class BankAddCallBack extends CallBack {
	final BankAddActivity bankAddActivity;
	
	
	public BankAddCallBack(BankAddActivity bankAddActivity) {
		super();
		this.bankAddActivity = bankAddActivity;
	}


	@Override
	public final void onSuccess(String data) {
		bankAddActivity.showMessage("添加成功");
		bankAddActivity.mActivity.finish();
		((FLActivity)(bankAddActivity.mActivity)).dismissLoadingLayout();
	}


	@Override
	public final void onFailure(String data) {
		super.onFailure(data);
		bankAddActivity.showMessage(data);
		((FLActivity)(bankAddActivity.mActivity)).dismissLoadingLayout();
	}
}
