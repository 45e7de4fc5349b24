/*
 * Click handler for one entry of FlowerListActivity's sort list. It stores the chosen SortType id
 * as activity.sortType, reloads the flower list with the current city and pageIndex, and collapses
 * the drop-down while showing the chosen name.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerListActivity;
import com.zj360.app.type.SortType;

import java.util.ArrayList;

public final class SortItemListener
  implements View.OnClickListener
{
  final FlowerListActivity activity;
  private final ArrayList sortList;
  private final int index;

  public SortItemListener(FlowerListActivity paramFlowerListActivity, ArrayList paramArrayList, int paramInt)
  {
    this.activity = paramFlowerListActivity;
    this.sortList = paramArrayList;
    this.index = paramInt;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.sortType = ((SortType)this.sortList.get(this.index)).id;
    // The pageIndex set by AreaItemListener is kept, so the sort and area choices combine in one
    // refresh.
    this.activity.flowerList.refresh(Integer.valueOf(this.activity.cityId).intValue(), this.activity.pageIndex, this.activity.sortType);
    // Clearing isSelected matches the hidden rating layout, so the next ToggleAreaFilterListener
    // click opens the layout again.
    this.activity.isSelected = false;
    FlowerListActivity.getRatingLayout(this.activity).setVisibility(View.GONE);
    FlowerListActivity.getSearchIcon(this.activity).setBackgroundResource(2130837884);
    FlowerListActivity.getRatingText(this.activity).setTextColor(-10066330);
    FlowerListActivity.getRatingText(this.activity).setText(((SortType)this.sortList.get(this.index)).name);
  }
}
