/*
 * Toggles the favorite state of the shown shop item for a logged-in user, and otherwise only
 * reveals emptyLayout. The button's selected flag flips at once, before any reply. The matching
 * collect or cancel request is sent with the item's uuid and type 2, and each request has its own
 * callback.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zj360.app.api.Api;
import com.zj360.app.scenery.SceneryShopViewActivity;

public final class FavoriteToggleListener implements View.OnClickListener {
   final SceneryShopViewActivity activity;

   public FavoriteToggleListener(SceneryShopViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if(this.activity.mApp.isLogged()) {
         if(this.activity.favoriteButton.isSelected()) {
            this.activity.favoriteButton.setSelected(false);
            Api api = new Api(this.activity.cancelCollectCallback, this.activity.mApp);
            String uuid = this.activity.funShopType.uuid;
            int type = 2;
            api.cancelCollect(uuid, type);
         } else {
            this.activity.favoriteButton.setSelected(true);
            Api api = new Api(this.activity.collectCallback, this.activity.mApp);
            String uuid = this.activity.funShopType.uuid;
            int type = 2;
            api.collectAction(uuid, type);
         }

         // A disabled button takes no further taps, so no second request leaves from here until
         // the button is enabled again elsewhere.
         this.activity.favoriteButton.setEnabled(false);
      } else {
         LinearLayout loginPrompt = this.activity.emptyLayout;
         loginPrompt.setVisibility(View.VISIBLE);
      }
   }
}
