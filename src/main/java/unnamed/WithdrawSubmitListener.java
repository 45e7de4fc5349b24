/*
 * First withdraw step. It validates the amount typed in amountInput, which is kept in cardNo, and
 * checks that a card is selected, then shows bankCardLayout for the payment password.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.user.UserWithdarActivity;

public final class WithdrawSubmitListener implements View.OnClickListener {
	final UserWithdarActivity activity;

	public WithdrawSubmitListener(UserWithdarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.cardNo = activity.amountInput.getText().toString();
		if (activity.cardNo.length() == 0) {
			activity.showMessage("请填写提现金额");
			return;
		}
		if (MsStringUtils.str2double(activity.cardNo) == 0.0) {
			activity.showMessage("填写的金额要大于0");
			return;
		}
		// An amount above money is rejected, e.g. 150 against a balance of 100; an amount equal to
		// the balance passes.
		if (MsStringUtils.str2double(activity.cardNo) > MsStringUtils
				.str2double(activity.money)) {
			activity.showMessage("填写的金额不能大于当前账户余额");
			return;
		}
		if (activity.selectedCard == null) {
			activity.showMessage("请选择银行卡");
			return;
		}
		activity.bankCardLayout.setVisibility(View.VISIBLE);
	}
}
