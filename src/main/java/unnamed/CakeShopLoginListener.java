/*
 * Opens the sign-in screen from the cake shop screen when clicked, after hiding the activity's
 * photo layout, and passes a type extra of 1 with the request.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.cake.CakeShopViewActivity;
import com.zj360.app.user.UserSigninActivity;

public final class CakeShopLoginListener implements View.OnClickListener {
	final CakeShopViewActivity activity;

	public CakeShopLoginListener(CakeShopViewActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		// The photo layout is hidden before sign-in starts, so it is not still open when the user
		// comes back.
		activity.photoLayout.setVisibility(View.GONE);
		Intent l = new Intent(activity.mContext, UserSigninActivity.class);
		l.putExtra("type", 1);
		activity.startActivity(l);
	}
	
}
