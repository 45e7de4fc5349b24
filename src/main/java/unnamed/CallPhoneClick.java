/*
 * Handles the confirm tap of the call prompt on the first food detail screen. It hides the prompt
 * layout, then dials the shop's fixed phone directly.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.food.FoodViewActivity;

public final class CallPhoneClick implements View.OnClickListener {
	final FoodViewActivity activity;

	public CallPhoneClick(FoodViewActivity foodViewActivity) {
		activity = foodViewActivity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.bookLayout.setVisibility(View.GONE);
		// ACTION_CALL needs the call permission; a failure to start the call, such as a
		// SecurityException, is only logged.
		try {
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.beautyView.fixed_phone));
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
