/*
 * On a tab tap, passes tabButton3 and tabButton4 to setBtn. It then asks Api for getEnjoyPictures
 * with the uuid from the screen's starting intent, and pictureCallBack receives the result.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.scenery.PhotoActivity;

public final class EnjoyPicturesTabListener implements View.OnClickListener {
   final PhotoActivity activity;

   public EnjoyPicturesTabListener(PhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.setBtn(this.activity.tabButton3, this.activity.tabButton4);
      Api api = new Api(this.activity.pictureCallBack, this.activity.mApp);
      String uuid = this.activity.getIntent().getStringExtra("uuid");
      api.getEnjoyPictures(uuid);
   }
}
