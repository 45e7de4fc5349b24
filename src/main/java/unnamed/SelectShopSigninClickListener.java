/*
 * Sign-in handler. It hides shopLayout and opens UserSigninActivity with the extra "type" set to
 * 1, starting it from the FootSelectShopActivity itself rather than mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootSelectShopActivity;
import com.zj360.app.user.UserSigninActivity;

public final class SelectShopSigninClickListener implements View.OnClickListener {
	final FootSelectShopActivity activity;

	public SelectShopSigninClickListener(final FootSelectShopActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
		activity.shopLayout.setVisibility(View.GONE);
		final Intent userIntent = new Intent(activity.mContext, UserSigninActivity.class);
		userIntent.putExtra("type", 1);
		activity.startActivity(userIntent);
	}
}
