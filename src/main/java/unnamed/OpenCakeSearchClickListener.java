/*
 * On click, opens CakeSearchActivity from the cake list with an explicit intent that carries no
 * extras. The list activity is not finished and stays beneath the search screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.cake.CakeListActivity;
import com.zj360.app.cake.CakeSearchActivity;

public final class OpenCakeSearchClickListener implements
		View.OnClickListener {
	final CakeListActivity activity;

	public OpenCakeSearchClickListener(CakeListActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.activity.mActivity, CakeSearchActivity.class);
		this.activity.mActivity.startActivity(intent);
	}
}
