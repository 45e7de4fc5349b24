/*
 * Dismisses the call confirmation prompt without dialing, by hiding the option layout that the
 * call listener shows.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeViewActivity;

public final class CakeViewHideCallTipListener implements View.OnClickListener {
   final CakeViewActivity activity;

   public CakeViewHideCallTipListener(CakeViewActivity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
	  activity.optionLayout.setVisibility(View.GONE);
   }
   
}
