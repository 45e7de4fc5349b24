/*
 * Click handler for the call confirmation: it hides the bottom panel that
 * SceneryCallConfirmListener opened, then starts an ACTION_CALL intent for the loaded phone
 * number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.scenery.SceneryViewActivity;

public final class SceneryCallPhoneListener implements View.OnClickListener {

	final SceneryViewActivity activity;

	public SceneryCallPhoneListener(SceneryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.bottomLayout.setVisibility(View.GONE);

		// startActivity throws when the call permission is missing or nothing handles the intent;
		// the catch only logs, so the tap ends with the panel hidden and no call.
		try {
			Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri
					.parse("" + activity.beautyView.fixed_phone));

			activity.startActivity(phoneIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
