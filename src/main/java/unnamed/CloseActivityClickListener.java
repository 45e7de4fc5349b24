/*
 * Click handler that finishes KTVViewActivity, closing that screen and returning to the one
 * beneath it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVViewActivity;

public final class CloseActivityClickListener implements View.OnClickListener {
  final KTVViewActivity activity;

  public CloseActivityClickListener(KTVViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
