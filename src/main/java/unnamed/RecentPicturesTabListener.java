/*
 * On a tab tap, passes tabButton5 and tabButton6 to setBtn. It then requests getEnjoyPictures for
 * the uuid from the screen's starting intent, with pictureCallBack receiving the result.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.scenery.PhotoActivity;

public final class RecentPicturesTabListener implements View.OnClickListener {
   final PhotoActivity activity;

   public RecentPicturesTabListener(PhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.setBtn(this.activity.tabButton5, this.activity.tabButton6);
      Api api = new Api(this.activity.pictureCallBack, this.activity.mApp);
      String uuid = this.activity.getIntent().getStringExtra("uuid");
      api.getEnjoyPictures(uuid);
   }
}
