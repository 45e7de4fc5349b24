/*
 * For a logged-in user, builds a share link for the viewed shop item. It passes that link to
 * openShare with the item's title, a prefixed description and its picture. Without a login it only
 * reveals emptyLayout. Nothing happens until both shareType, which ShareInfoCallBack3 fills, and
 * funShopType are set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zj360.app.scenery.SceneryShopViewActivity;

public final class ShareClickListener4 implements View.OnClickListener {
   final SceneryShopViewActivity activity;

   public ShareClickListener4(SceneryShopViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if(this.activity.mApp.isLogged()) {
         if(this.activity.shareType == null || this.activity.funShopType == null) {
            return;
         }
         String shareId = this.activity.phone;
         // Example: with url U, param names a, b and c, phone P and uuid X, the link is
         // U?a=2&b=P&c=X.
         StringBuilder builder = (new StringBuilder()).append(this.activity.shareType.url).append("?");
         // param must hold at least three names.
         String firstParam = this.activity.shareType.param.get(0);
         StringBuilder paramBuilder = builder.append(firstParam).append("=");
         int type = 2;
         builder = paramBuilder.append(type).append("&");
         String secondParam = this.activity.shareType.param.get(1);
         builder = builder.append(secondParam).append("=");
         String id = this.activity.phone;
         builder = builder.append(id).append("&");
         String thirdParam = this.activity.shareType.param.get(2);
         builder = builder.append(thirdParam).append("=");
         String uuid = this.activity.funShopType.uuid;
         String url = builder.append(uuid).toString();
         SceneryShopViewActivity shopActivity = this.activity;
         String title = this.activity.funShopType.title;
         String prefix = "分享商家商品：";
         // The description is the fixed prefix followed by the item title, and the title is also
         // passed on its own.
         StringBuilder textBuilder = (new StringBuilder(prefix)).append(this.activity.funShopType.title);
         String text = textBuilder.toString();
         String picture = this.activity.funShopType.picture;
         SceneryShopViewActivity.openShare(shopActivity, title, text, picture, url);
      } else {
         LinearLayout loginPrompt = this.activity.emptyLayout;
         loginPrompt.setVisibility(View.VISIBLE);
      }
   }
}
