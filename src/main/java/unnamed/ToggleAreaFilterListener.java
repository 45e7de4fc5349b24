/*
 * Opens or closes FlowerListActivity's rating drop-down. activity.isSelected acts as the open
 * flag, and SortItemListener also clears it after a choice.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerListActivity;

public final class ToggleAreaFilterListener
  implements View.OnClickListener
{
  final FlowerListActivity activity;

  public ToggleAreaFilterListener(FlowerListActivity paramFlowerListActivity)
  {
    this.activity = paramFlowerListActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // When open, the layout is hidden and the icon and text colour are restored, the same reset
    // SortItemListener applies.
    if (this.activity.isSelected)
    {
      this.activity.isSelected = false;
      FlowerListActivity.getRatingLayout(this.activity).setVisibility(View.GONE);
      FlowerListActivity.getSearchIcon(this.activity).setBackgroundResource(2130837884);
      FlowerListActivity.getRatingText(this.activity).setTextColor(-10066330);
      return;
    }
    // When closed, the flag is set, isLoading and hasMore are reset to false, and selectType shows
    // the layout with its icon and text.
    this.activity.isSelected = true;
    this.activity.isLoading = false;
    this.activity.hasMore = false;
    this.activity.selectType(FlowerListActivity.getRatingLayout(this.activity), FlowerListActivity.getSearchIcon(this.activity), FlowerListActivity.getRatingText(this.activity));
  }
}
