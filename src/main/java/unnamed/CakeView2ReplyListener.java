/*
 * Opens the reply list screen for this shop, passing its uuid.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.cake.CakeView2Activity;
import com.zj360.app.fun.ReplyListAcivity;

public final class CakeView2ReplyListener implements View.OnClickListener {
   final CakeView2Activity activity;

   public CakeView2ReplyListener(CakeView2Activity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
	  Intent l = new Intent(activity.mContext, ReplyListAcivity.class);
	  // The uuid comes from beauty, so the shop detail must already be loaded.
	  l.putExtra("uuid", activity.beauty.uuid);
	  activity.startActivity(l);
   }
}
