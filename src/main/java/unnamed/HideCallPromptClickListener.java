/*
 * Dismisses the call prompt on KTVViewActivity by hiding photoLayout, so no call is placed;
 * ConfirmCallClickListener is what shows it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVViewActivity;

public final class HideCallPromptClickListener implements View.OnClickListener {
  final KTVViewActivity activity;

  public HideCallPromptClickListener(KTVViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.photoLayout.setVisibility(View.GONE);
  }
}
