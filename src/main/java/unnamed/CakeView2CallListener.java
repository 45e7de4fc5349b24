/*
 * Asks the user to confirm a call to the shop's fixed phone by filling the prompt text and showing
 * the pay layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeView2Activity;

public final class CakeView2CallListener implements View.OnClickListener {
   final CakeView2Activity activity;

   public CakeView2CallListener(CakeView2Activity a) {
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
	  activity.phoneText.setText("是否拨打电话: " + activity.beauty.fixed_phone + "？");
	  activity.payLayout.setVisibility(View.VISIBLE);
   }
}
