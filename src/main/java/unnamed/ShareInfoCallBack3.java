/*
 * Parses the share settings response into a ShareType and stores it on the shop screen.
 * ShareClickListener4 reads its url and param names from there to build share links.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.SceneryShopViewActivity;
import com.zj360.app.type.ShareType;

public final class ShareInfoCallBack3 extends CallBack {
   final SceneryShopViewActivity activity;

   public ShareInfoCallBack3(SceneryShopViewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(String response) {
      Gson gson = new Gson();

      try {
         SceneryShopViewActivity shopActivity = this.activity;
         // An empty body makes Gson return null; malformed JSON leaves shareType unchanged.
         ShareType shareInfo = gson.fromJson(response, ShareType.class);
         shopActivity.shareType = shareInfo;
      } catch (JsonSyntaxException e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void onFailure(String message) {
      // A failure gets only the base CallBack handling and shareType keeps its earlier value, so
      // sharing does nothing if it was never set.
      super.onFailure(message);
   }
}
