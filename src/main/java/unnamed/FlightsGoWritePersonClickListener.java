/*
 * Opens the passenger picker for a logged-in user; otherwise it shows the login prompt instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.people.PersonListActivity;

public final class FlightsGoWritePersonClickListener
  implements View.OnClickListener
{
  final FlightsGoWriteActivity activity;

  public FlightsGoWritePersonClickListener(FlightsGoWriteActivity paramFlightsGoWriteActivity)
  {
    this.activity = paramFlightsGoWriteActivity;
  }

  public final void onClick(View paramView)
  {
    // PersonListActivity is started with "type" 1, and the return skips the dialog. A logged-out
    // user gets the dialog with three empty strings and the "登陆" label.
    if (this.activity.mApp.isLogged())
    {
      Intent localIntent = new Intent();
      localIntent.setClass(this.activity.mActivity, PersonListActivity.class);
      localIntent.putExtra("type", 1);
      this.activity.mActivity.startActivity(localIntent);
      return;
    }

    this.activity.showDialog("", "", "", "登陆");
  }
}
