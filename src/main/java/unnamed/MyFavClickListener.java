/*
 * Click handler on the My tab that opens the favourites screen, UserFav2Activity, when the app
 * reports a logged-in user. Otherwise it shows the not-logged-in message.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.user.UserFav2Activity;

/**
 * 收藏夹
 */
public final class MyFavClickListener implements View.OnClickListener {
	
	final TabMyActivity activity;
	
	public MyFavClickListener(TabMyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		if (!activity.mApp.isLogged()) {
    		activity.showMessage("您还未登陆或注册");
		} else {
			Intent intent = new Intent(activity.mContext, UserFav2Activity.class);
			activity.startActivity(intent);
		}
	}
}
