/*
 * A click listener whose handler takes no action; it is built with its owning activity like the
 * other listeners here.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeView2Activity;

public final class CakeView2EmptyClickListener implements View.OnClickListener {
   final CakeView2Activity activity;

   public CakeView2EmptyClickListener(CakeView2Activity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
   }
}
