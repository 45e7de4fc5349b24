/*
 * Toggles the sort panel of the KTV list screen, with the activity's hasMore flag recording
 * whether that panel is open; KTVListTypeToggleListener does the same for the area panel with
 * loading.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVListActivity;

public final class KTVListSecondToggleListener
  implements View.OnClickListener
{
  final KTVListActivity activity;

  public KTVListSecondToggleListener(KTVListActivity paramKTVListActivity)
  {
    this.activity = paramKTVListActivity;
  }

  public final void onClick(View paramView)
  {
    // An open panel is closed: its layout is hidden and its icon background and text color are
    // reset.
    if (this.activity.hasMore)
    {
      this.activity.hasMore = false;
      KTVListActivity.getTabSortLayout(this.activity).setVisibility(View.GONE);
      KTVListActivity.getSortIcon(this.activity).setBackgroundResource(2130837884);
      KTVListActivity.getSortText(this.activity).setTextColor(-10066330);
      return;
    }
    this.activity.hasMore = true;
    // Clearing loading and refreshing leaves hasMore as the only one of the three flags set before
    // selectType gets the sort views.
    this.activity.loading = false;
    this.activity.refreshing = false;
    this.activity.selectType(KTVListActivity.getTabSortLayout(this.activity), KTVListActivity.getSortIcon(this.activity), KTVListActivity.getSortText(this.activity));
  }
}
