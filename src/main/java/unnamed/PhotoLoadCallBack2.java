/*
 * Parses a JSON list of picture strings, stores it on the photo screen through setPictures, and
 * passes the stored list to setCertification. The loading layout is dismissed after success, after
 * a syntax error, and after a failure, where the message is also shown.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.PhotoActivity;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PhotoLoadCallBack2 extends CallBack {
   final PhotoActivity activity;

   public PhotoLoadCallBack2(PhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(String response) {
      Gson gson = new Gson();
      Type type = new StringListToken(this).getType();

      try {
         // If fromJson throws JsonSyntaxException, neither of the next two calls runs and the
         // earlier picture list stays in place.
         ArrayList pictures = (ArrayList)gson.fromJson(response, type);
         PhotoActivity.setPictures(this.activity, pictures);
         this.activity.setCertification(PhotoActivity.getPictures(this.activity));
      } catch (JsonSyntaxException e) {
         e.printStackTrace();
      }

      ((FLActivity)(this.activity.mActivity)).dismissLoadingLayout();
   }

   @Override
   public final void onFailure(String message) {
      super.onFailure(message);
      this.activity.showMessage(message);
      ((FLActivity)(this.activity.mActivity)).dismissLoadingLayout();
   }
}
