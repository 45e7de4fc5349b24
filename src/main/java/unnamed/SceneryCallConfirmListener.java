/*
 * Click handler that asks before dialing: an empty phone number raises an alert, otherwise the
 * number is written into the label and the bottom confirm panel is shown.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryViewActivity;

public final class SceneryCallConfirmListener implements View.OnClickListener {

	final SceneryViewActivity activity;

	public SceneryCallConfirmListener(SceneryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.beautyView.fixed_phone.length() == 0)
			activity.showAlert("联系电话为空！");
		else {
			activity.labelView.setText("是否拨打电话: "
					+ activity.beautyView.fixed_phone + "");
			activity.bottomLayout.setVisibility(View.VISIBLE);
		}
	}
}
