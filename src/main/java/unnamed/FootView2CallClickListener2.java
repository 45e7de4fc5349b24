/*
 * Click handler for a FootView2Activity. It hides the idle layout and then starts a direct call to
 * the shop's fixed phone number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.foot.FootView2Activity;

public final class FootView2CallClickListener2 implements View.OnClickListener {
	public FootView2CallClickListener2(FootView2Activity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.idleLayout.setVisibility(View.GONE);
		try {
			// The number is appended to "tel:" unchanged. The idle layout is already hidden, so it
			// stays gone even when starting the call throws; the exception is only printed.
			Intent localIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + activity.shop.fixed_phone));
			activity.startActivity(localIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final FootView2Activity activity;
}
