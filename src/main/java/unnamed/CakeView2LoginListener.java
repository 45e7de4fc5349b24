/*
 * Sends a user who is not logged in from the shop detail screen to sign-in, first hiding the login
 * prompt and passing a type extra of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.cake.CakeView2Activity;
import com.zj360.app.user.UserSigninActivity;

public final class CakeView2LoginListener implements View.OnClickListener {
   final CakeView2Activity activity;

   public CakeView2LoginListener(CakeView2Activity a) {
	  activity = a;
   }

   @Override
   public final void onClick(View v) {
	  // The prompt is hidden first, so it is not still open when the user returns from sign-in.
	  activity.shareLayout.setVisibility(View.GONE);
	  Intent l = new Intent(activity.mContext, UserSigninActivity.class);
	  l.putExtra("type", 1);
	  activity.startActivity(l);
   }
   
}
