/*
 * Click handler on the sign-in prompt. It hides bottomLayout before opening UserSigninActivity, so
 * the prompt is gone on return. The intent carries an int extra "type" set to 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopCartActivity;
import com.zj360.app.user.UserSigninActivity;

public final class ShopCartSigninListener implements View.OnClickListener {

	final ShopCartActivity activity;

	public ShopCartSigninListener(ShopCartActivity shopcartactivity) {
		activity = shopcartactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.bottomLayout.setVisibility(View.GONE);
		Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
		intent.putExtra("type", 1);
		activity.startActivity(intent);
	}
}
