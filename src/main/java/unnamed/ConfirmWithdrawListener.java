/*
 * Final withdraw step. It hides the addCardLayout panel, shows a submitting loading layout and
 * sends an encashment request whose reply goes to withdarCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserWithdarActivity;

public final class ConfirmWithdrawListener implements View.OnClickListener {
	final UserWithdarActivity activity;

	public ConfirmWithdrawListener(UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.addCardLayout.setVisibility(View.GONE);
		activity.showLoadingLayout("正在提交...");
		Api api = new Api(activity.withdarCallBack,
				activity.mApp);
		// cardNo holds the amount from WithdrawSubmitListener and hint the password from
		// PasswordNextListener; selectedCard must be non-null, which WithdrawSubmitListener
		// checks.
		api.encashment(activity.cardNo, activity.selectedCard.bank_id,
				activity.selectedCard.bank_name, activity.selectedCard.no,
				activity.selectedCard.real_name, activity.hint);
	}
}
