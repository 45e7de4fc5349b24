/*
 * Tab click handler that passes tabAllButton and tabFirstButton to setBtn. It then requests
 * pictures for the intent's uuid extra, with pictureCallBack receiving the result. The request
 * carries only the uuid.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.fun.PhotoActivity;

public final class PhotoLoadAllAltClickListener implements View.OnClickListener {
  final PhotoActivity activity;

  public PhotoLoadAllAltClickListener(PhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.setBtn(this.activity.tabAllButton, this.activity.tabFirstButton);
    Api api = new Api(this.activity.pictureCallBack, this.activity.mApp);
    api.getEnjoyPictures(this.activity.getIntent().getStringExtra("uuid"));
  }
}
