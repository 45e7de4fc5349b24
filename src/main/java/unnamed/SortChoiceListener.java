/*
 * Handles a tap on one entry of the sort choice panel: stores its id in pageIndex and reloads the
 * list for the current city with the stored selectedSort and the new sort. It then closes the
 * third panel and shows the entry's name on that panel's header.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.scenery.SceneryListActivity;
import com.zj360.app.type.SortType;

import java.util.ArrayList;

public final class SortChoiceListener implements View.OnClickListener {
   final SceneryListActivity activity;
   private final ArrayList items;
   private final int position;

   public SortChoiceListener(SceneryListActivity activity, ArrayList items, int position) {
      this.activity = activity;
      this.items = items;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      SceneryListActivity listActivity = this.activity;
      int selectedId = ((SortType)this.items.get(this.position)).id;
      listActivity.pageIndex = selectedId;
      listActivity = this.activity;
      // The area argument comes from selectedSort, which AreaChoiceListener sets, so both choices
      // apply together on each reload.
      int city = Integer.valueOf(this.activity.cityId).intValue();
      int area = this.activity.selectedSort;
      int sort = this.activity.pageIndex;
      listActivity.sceneryList.refresh(city, area, sort);
      listActivity = this.activity;
      // Clearing isRefreshing marks the third panel closed, so ToggleSortPanelListener opens it on
      // the next header tap.
      this.activity.isRefreshing = false;
      SceneryListActivity.getSortLayout3(listActivity).setVisibility(View.GONE);
      SceneryListActivity.getSortIcon3(this.activity).setBackgroundResource(2130837884);
      SceneryListActivity.getSortText3(this.activity).setTextColor(-10066330);
      TextView sortText = SceneryListActivity.getSortText3(this.activity);
      String name = ((SortType)this.items.get(this.position)).name;
      sortText.setText(name);
   }
}
