/*
 * Confirm action of the call prompt. It hides the bottom layout and then starts a direct call to
 * beautyView.fixed_phone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.foot.FootViewActivity;

public final class FootViewDialCallClickListener implements View.OnClickListener {
	public FootViewDialCallClickListener(FootViewActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.bottomLayout.setVisibility(View.GONE);
		try {
			// The number goes after "tel:" unchanged. Any exception from starting the call, for
			// example when call permission is refused, is printed and otherwise ignored.
			Intent localIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.activity.beautyView.fixed_phone));
			activity.startActivity(localIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final FootViewActivity activity;
}
