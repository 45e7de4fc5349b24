/*
 * Opens or closes the first choice panel of the scenery list from its header. isLoading serves as
 * that panel's open flag: when it is set, the panel is hidden and its header restyled. When it is
 * clear, the flag is set, the other two are cleared, and selectType receives this panel's layout,
 * icon and text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.scenery.SceneryListActivity;

public final class ToggleAreaPanelListener implements View.OnClickListener {
   final SceneryListActivity activity;

   public ToggleAreaPanelListener(SceneryListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if(this.activity.isLoading) {
         this.activity.isLoading = false;
         SceneryListActivity.getSortLayout1(this.activity).setVisibility(View.GONE);
         SceneryListActivity.getSortIcon1(this.activity).setBackgroundResource(2130837884);
         SceneryListActivity.getSortText1(this.activity).setTextColor(-10066330);
      } else {
         SceneryListActivity listActivity = this.activity;
         listActivity.isLoading = true;
         // Clearing hasMore and isRefreshing means only this panel's flag stays set, so a later
         // tap on another header opens that panel instead of closing it.
         this.activity.hasMore = false;
         this.activity.isRefreshing = false;
         listActivity = this.activity;
         LinearLayout layout = SceneryListActivity.getSortLayout1(this.activity);
         ImageView icon = SceneryListActivity.getSortIcon1(this.activity);
         TextView text = SceneryListActivity.getSortText1(this.activity);
         listActivity.selectType(layout, icon, text);
      }
   }
}
