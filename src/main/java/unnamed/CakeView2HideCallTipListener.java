/*
 * Dismisses the call confirmation prompt without dialing, by hiding the pay layout that the call
 * listener shows.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeView2Activity;

public final class CakeView2HideCallTipListener implements View.OnClickListener {
   final CakeView2Activity activity;

   public CakeView2HideCallTipListener(CakeView2Activity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
	  activity.payLayout.setVisibility(View.GONE);
   }
}
