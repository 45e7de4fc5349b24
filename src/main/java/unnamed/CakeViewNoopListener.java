/*
 * A click listener whose handler takes no action; it is built with the shop view activity like the
 * other listeners here.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeViewActivity;

public final class CakeViewNoopListener implements View.OnClickListener {
   final CakeViewActivity activity;

   public CakeViewNoopListener(CakeViewActivity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
   }
}
