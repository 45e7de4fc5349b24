/*
 * Handles a tap on one entry of the area choice panel: stores that entry's id in selectedSort and
 * reloads the scenery list for the current city with that id and the stored pageIndex. It then
 * closes the first panel and puts the entry's name on that panel's header.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.scenery.SceneryListActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

public final class AreaChoiceListener implements View.OnClickListener {
   final SceneryListActivity activity;
   private final ArrayList items;
   private final int position;

   public AreaChoiceListener(SceneryListActivity activity, ArrayList items, int position) {
      this.activity = activity;
      this.items = items;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      SceneryListActivity listActivity = this.activity;
      int selectedId = ((AreaType)this.items.get(this.position)).id;
      listActivity.selectedSort = selectedId;
      listActivity = this.activity;
      // cityId is kept as a string and must parse as an int, or Integer.valueOf throws before the
      // reload runs.
      int city = Integer.valueOf(this.activity.cityId).intValue();
      int area = this.activity.selectedSort;
      int sort = this.activity.pageIndex;
      listActivity.sceneryList.refresh(city, area, sort);
      listActivity = this.activity;
      // Clearing isLoading marks the first panel closed, so the next header tap in
      // ToggleAreaPanelListener opens it again.
      this.activity.isLoading = false;
      SceneryListActivity.getSortLayout1(listActivity).setVisibility(View.GONE);
      SceneryListActivity.getSortIcon1(this.activity).setBackgroundResource(2130837884);
      SceneryListActivity.getSortText1(this.activity).setTextColor(-10066330);
      TextView sortText = SceneryListActivity.getSortText1(this.activity);
      String name = ((AreaType)this.items.get(this.position)).name;
      sortText.setText(name);
   }
}
