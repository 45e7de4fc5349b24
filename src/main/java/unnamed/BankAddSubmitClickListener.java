/*
 * Click handler that validates the bank-card form and submits it. It reads the fields as text and
 * checks them in a fixed order; the first failing check shows one prompt and stops. Only when
 * every check passes does it show the loading layout and call Api.addBankCard.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.BankAddActivity;
import com.zj360.app.util.Bank;
import com.zj360.app.widget.FLActivity;

public final class BankAddSubmitClickListener implements View.OnClickListener {
	final BankAddActivity bankAddActivity;
	
	
	public BankAddSubmitClickListener(BankAddActivity bankAddActivity) {
		super();
		this.bankAddActivity = bankAddActivity;
	}


	@Override
	public final void onClick(android.view.View v) {
		final String bankType = BankAddActivity.getBankNameView(bankAddActivity).getText().toString();
		final String bankCard = BankAddActivity.getCardNumberEdit(bankAddActivity).getText().toString();
		final String name = BankAddActivity.getNameEdit(bankAddActivity).getText().toString();
		final String code = BankAddActivity.getSmsCodeEdit(bankAddActivity).getText().toString();
		if (bankType.length() == 0) {
			bankAddActivity.showMessage("请选择银行");
		} else if (bankCard.length() == 0) {
			bankAddActivity.showMessage("请填写银行卡号");
		} else if (!(Bank.checkBankCard(bankCard))) {
			bankAddActivity.showMessage("请填写正确的银行卡号");
		} else if (name.length() == 0) {
			bankAddActivity.showMessage("请填写姓名");
		} else if (code.length() == 0) {
			bankAddActivity.showMessage("请填写验证码");
		} else {

			((FLActivity)(bankAddActivity.mActivity)).showLoadingLayout("努力加载中...");

			// bankCode and bankName are the activity fields set by BankCategoryReceiver; bankType
			// above serves only to check that a bank was picked.
			new Api(bankAddActivity.bankListCallback,bankAddActivity.mApp).addBankCard(bankAddActivity.bankCode, bankAddActivity.bankName, bankCard, name,code);
		}
	}
}
