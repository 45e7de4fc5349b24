/*
 * Closes the login prompt view returned by getDialog and opens UserSigninActivity with "type" 1.
 * The booking screen is not finished, so it remains on the back stack beneath the sign-in screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.user.UserSigninActivity;

public final class FlightsGoWriteLoginClickListener
  implements View.OnClickListener
{
  final FlightsGoWriteActivity activity;

  public FlightsGoWriteLoginClickListener(FlightsGoWriteActivity paramFlightsGoWriteActivity)
  {
    this.activity = paramFlightsGoWriteActivity;
  }

  public final void onClick(View paramView)
  {
	  this.activity.getDialog().setVisibility(View.GONE);
    Intent localIntent = new Intent();
    localIntent.setClass(this.activity.mActivity, UserSigninActivity.class);
    localIntent.putExtra("type", 1);
    this.activity.mActivity.startActivity(localIntent);
  }
}
