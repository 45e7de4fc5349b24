/*
 * Opens or closes the second choice panel of the scenery list from its header. hasMore serves as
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

public final class ToggleTypePanelListener implements View.OnClickListener {
   final SceneryListActivity activity;

   public ToggleTypePanelListener(SceneryListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if(this.activity.hasMore) {
         this.activity.hasMore = false;
         SceneryListActivity.getSortLayout2(this.activity).setVisibility(View.GONE);
         SceneryListActivity.getSortIcon2(this.activity).setBackgroundResource(2130837884);
         SceneryListActivity.getSortText2(this.activity).setTextColor(-10066330);
      } else {
         SceneryListActivity listActivity = this.activity;
         listActivity.hasMore = true;
         // Clearing isLoading and isRefreshing means only this panel's flag stays set, so a later
         // tap on another header opens that panel instead of closing it.
         this.activity.isLoading = false;
         this.activity.isRefreshing = false;
         listActivity = this.activity;
         LinearLayout layout = SceneryListActivity.getSortLayout2(this.activity);
         ImageView icon = SceneryListActivity.getSortIcon2(this.activity);
         TextView text = SceneryListActivity.getSortText2(this.activity);
         listActivity.selectType(layout, icon, text);
      }
   }
}
