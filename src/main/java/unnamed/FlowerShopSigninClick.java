/*
 * Sends the user from the shop item screen to sign-in: hides the prompt layout, then starts the
 * sign-in screen with a type extra of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flower.FlowerShopViewActivity;
import com.zj360.app.user.UserSigninActivity;

/**
 * 前去登录
 * 
 */
public final class FlowerShopSigninClick implements View.OnClickListener {

	final FlowerShopViewActivity activity;

	public FlowerShopSigninClick(final FlowerShopViewActivity mactivity) {
		this.activity = mactivity;
	}

	// 跳转到登录页面
	@Override
	public final void onClick(final View v) {
		activity.mapLayout.setVisibility(View.GONE);
		Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
		intent.putExtra("type", 1);
		activity.startActivity(intent);
	}

}
