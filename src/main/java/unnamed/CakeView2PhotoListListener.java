/*
 * Opens the photo list screen for this shop, identified by its uuid, with a type extra of 18.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.cake.CakeView2Activity;
import com.zj360.app.hoteltehui.PhotoListActivity;

public final class CakeView2PhotoListListener implements View.OnClickListener {
   final CakeView2Activity activity;

   public CakeView2PhotoListListener(CakeView2Activity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
	  Intent l = new Intent(activity.mContext, PhotoListActivity.class);
	  // Reads beauty, so the shop detail reply must have been stored before this click.
	  l.putExtra("uuid", activity.beauty.uuid);
	  l.putExtra("type", 18);
	  activity.startActivity(l);
   }
}
