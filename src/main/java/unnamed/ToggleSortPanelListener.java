/*
 * Opens or closes the third choice panel of the scenery list from its header. isRefreshing serves
 * as that panel's open flag: when it is set, the panel is hidden and its header restyled. When it
 * is clear, the flag is set, the other two are cleared, and selectType receives this panel's
 * layout, icon and text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.scenery.SceneryListActivity;

public final class ToggleSortPanelListener implements View.OnClickListener {
   final SceneryListActivity activity;

   public ToggleSortPanelListener(SceneryListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if(this.activity.isRefreshing) {
         this.activity.isRefreshing = false;
         SceneryListActivity.getSortLayout3(this.activity).setVisibility(View.GONE);
         SceneryListActivity.getSortIcon3(this.activity).setBackgroundResource(2130837884);
         SceneryListActivity.getSortText3(this.activity).setTextColor(-10066330);
      } else {
         SceneryListActivity listActivity = this.activity;
         listActivity.isRefreshing = true;
         // Clearing isLoading and hasMore means only this panel's flag stays set, so a later tap
         // on another header opens that panel instead of closing it.
         this.activity.isLoading = false;
         this.activity.hasMore = false;
         listActivity = this.activity;
         LinearLayout layout = SceneryListActivity.getSortLayout3(this.activity);
         ImageView icon = SceneryListActivity.getSortIcon3(this.activity);
         TextView text = SceneryListActivity.getSortText3(this.activity);
         listActivity.selectType(layout, icon, text);
      }
   }
}
