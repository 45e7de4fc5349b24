/*
 * Asks the user to confirm a call to the shop's fixed phone by filling the total text and showing
 * the option layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeViewActivity;

public final class CakeViewCallListener implements View.OnClickListener {
   final CakeViewActivity activity;

   public CakeViewCallListener(CakeViewActivity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
	  // An empty phone shows an alert and returns, so the prompt never opens without a number to
	  // dial.
	  if (activity.beauty.fixed_phone.length() == 0) {
		 activity.showAlert("联系电话为空！");
		 return;
	  }
	  activity.totalText.setText("是否拨打电话: " + activity.beauty.fixed_phone + "？");
	  activity.optionLayout.setVisibility(View.VISIBLE);
   }

}
