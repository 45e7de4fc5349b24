/*
 * Tab click handler that passes tabAllButton and tabFirstButton to setBtn. It then calls
 * getEnjoyPictures with the intent's uuid extra, and pictureCallBack handles the list that comes
 * back.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.fun.PhotoActivity;

public final class PhotoLoadAllClickListener implements View.OnClickListener {
  final PhotoActivity activity;

  public PhotoLoadAllClickListener(PhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.setBtn(this.activity.tabAllButton, this.activity.tabFirstButton);
    Api api = new Api(this.activity.pictureCallBack, this.activity.mApp);
    api.getEnjoyPictures(this.activity.getIntent().getStringExtra("uuid"));
  }
}
