/*
 * Tab click handler that passes tabSecondButton and tabThirdButton to setBtn. It then requests
 * pictures for the intent's uuid extra, with pictureCallBack as the receiver; the request itself
 * names no tab.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.fun.PhotoActivity;

public final class PhotoLoadOtherAltClickListener implements View.OnClickListener {
  final PhotoActivity activity;

  public PhotoLoadOtherAltClickListener(PhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.setBtn(this.activity.tabSecondButton, this.activity.tabThirdButton);
    Api api = new Api(this.activity.pictureCallBack, this.activity.mApp);
    api.getEnjoyPictures(this.activity.getIntent().getStringExtra("uuid"));
  }
}
