/*
 * For a logged-in user, opens the order screen for the viewed shop item. It passes the funShopType
 * object, its s_uuid as "uuid" and the shop name as "s_name". Without a login it only reveals
 * emptyLayout.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.zj360.app.scenery.SceneryShopViewActivity;
import com.zj360.app.scenery.SubOrderActivity;

public final class OrderClickListener implements View.OnClickListener {
   final SceneryShopViewActivity activity;

   public OrderClickListener(SceneryShopViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if(this.activity.mApp.isLogged()) {
         Intent intent = new Intent();
         Activity context = this.activity.mActivity;
         intent.setClass(context, SubOrderActivity.class);
         // An object can only be passed through putExtra if its type is Serializable or
         // Parcelable; here the whole item goes to the order screen, not just its id.
         intent.putExtra("funShopType", this.activity.funShopType);
         String uuid = this.activity.funShopType.s_uuid;
         intent.putExtra("uuid", uuid);
         String shopName = this.activity.shopName;
         intent.putExtra("s_name", shopName);
         this.activity.mActivity.startActivity(intent);
      } else {
         LinearLayout loginPrompt = this.activity.emptyLayout;
         loginPrompt.setVisibility(View.VISIBLE);
      }
   }
}
