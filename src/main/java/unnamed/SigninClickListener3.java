/*
 * Hides the bottomBar that SubmitOrderClickListener2 shows to a logged-out user and opens
 * UserSigninActivity from mContext, leaving the current screen underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunSelectShopActivity;
import com.zj360.app.user.UserSigninActivity;

public final class SigninClickListener3 implements View.OnClickListener {
    final FunSelectShopActivity activity;

     public SigninClickListener3(FunSelectShopActivity activity) {
          this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		activity.bottomBar.setVisibility(View.GONE);
		Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
		activity.startActivity(intent);

	}
}
