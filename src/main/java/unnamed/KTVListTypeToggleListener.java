/*
 * Toggles the area panel of the KTV list screen, with the activity's loading flag recording
 * whether it is open; it mirrors KTVListSecondToggleListener, which uses hasMore for the sort
 * panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVListActivity;

public final class KTVListTypeToggleListener
  implements View.OnClickListener
{
  public KTVListTypeToggleListener(KTVListActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    if (activity.loading)
    {
      activity.loading = false;
      KTVListActivity.getTabAreaLayout(activity).setVisibility(View.GONE);
      KTVListActivity.getAreaIcon(activity).setBackgroundResource(2130837884);
      KTVListActivity.getAreaText(activity).setTextColor(0xff666666);
      return;
    }
    // Setting loading and clearing hasMore and refreshing leaves only this toggle's flag set
    // before selectType gets the area views.
    activity.loading = true;
    activity.hasMore = false;
    activity.refreshing = false;
    activity.selectType(KTVListActivity.getTabAreaLayout(activity), KTVListActivity.getAreaIcon(activity), KTVListActivity.getAreaText(activity));
  }

  final KTVListActivity activity;
}
