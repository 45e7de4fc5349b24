/*
 * Closes the shop view screen when its attached view is clicked, by finishing the activity passed
 * in at construction.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeViewActivity;

public final class CakeViewCloseListener implements View.OnClickListener {
   final CakeViewActivity activity;

   public CakeViewCloseListener(CakeViewActivity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
	  activity.finish();
   }
}
