/*
 * Opens UserWithdarActivity from the account screen, passing the balance from the loaded user info
 * as the "money" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.user.UserVActivity;
import com.zj360.app.user.UserWithdarActivity;

public final class WithdrawClickListener implements View.OnClickListener {
	final UserVActivity activity;

	public WithdrawClickListener(UserVActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity,
				UserWithdarActivity.class);
		// Relies on user info already stored on the activity, as BalanceCallBack2 does on a
		// successful load.
		intent.putExtra("money", UserVActivity.getUserInfo(activity).balance);
		activity.mActivity.startActivity(intent);
	}
}
