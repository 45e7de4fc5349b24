/*
 * Click handler for one entry of FlowerListActivity's area list. It records the chosen area's id
 * in activity.pageIndex, reloads the flower list with the current city and sort type, and
 * collapses the area drop-down while showing the chosen name.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerListActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

public final class AreaItemListener
  implements View.OnClickListener
{
  final FlowerListActivity activity;
  /**
   * areaList and index are fixed at construction, so each row gets its own listener that always
   * reads the same element.
   */
  private final ArrayList areaList;
  private final int index;

  public AreaItemListener(FlowerListActivity paramFlowerListActivity, ArrayList paramArrayList, int paramInt)
  {
    this.activity = paramFlowerListActivity;
    this.areaList = paramArrayList;
    this.index = paramInt;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.pageIndex = ((AreaType)this.areaList.get(this.index)).id;
    // The new pageIndex is sent together with the unchanged sortType, so the area choice combines
    // with the last sort choice.
    this.activity.flowerList.refresh(Integer.valueOf(this.activity.cityId).intValue(), this.activity.pageIndex, this.activity.sortType);
    this.activity.isLoading = false;
    // The drop-down is closed and its icon and text colour are reset before the label is replaced
    // with the area name.
    FlowerListActivity.getDistanceLayout(this.activity).setVisibility(View.GONE);
    FlowerListActivity.getBackIcon(this.activity).setBackgroundResource(2130837884);
    FlowerListActivity.getDistanceText(this.activity).setTextColor(-10066330);
    FlowerListActivity.getDistanceText(this.activity).setText(((AreaType)this.areaList.get(this.index)).name);
  }
}
