/*
 * Closes the shop detail screen when its attached view is clicked, by finishing the activity
 * passed in at construction.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeView2Activity;

public final class CakeView2CloseListener implements View.OnClickListener {
   final CakeView2Activity activity;

   public CakeView2CloseListener(CakeView2Activity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
	  activity.finish();
   }
}
