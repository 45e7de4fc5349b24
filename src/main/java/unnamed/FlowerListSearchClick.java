/*
 * Opens the flower search screen from the list screen with an explicit class intent, started
 * through the list activity's stored activity reference.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flower.FlowerListActivity;
import com.zj360.app.flower.FlowerSearchActivity;

public final class FlowerListSearchClick implements View.OnClickListener {

	final FlowerListActivity activity;

	public FlowerListSearchClick(final FlowerListActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(final View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, FlowerSearchActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
