/*
 * Places a call to the shop's fixed phone once the user confirms in the pay layout, and hides that
 * layout first.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.cake.CakeView2Activity;

public final class CakeView2DialListener implements View.OnClickListener {
   final CakeView2Activity activity;

   public CakeView2DialListener(CakeView2Activity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
	  activity.payLayout.setVisibility(View.GONE);
	  // Any exception while starting the call, such as a missing call permission, is printed and
	  // ignored, so the only visible effect is the hidden layout.
	  try {
		 Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:"
		       + activity.beauty.fixed_phone));
		 activity.startActivity(phoneIntent);
	  } catch (Exception e) {
		 e.printStackTrace();
	  }
   }
}
