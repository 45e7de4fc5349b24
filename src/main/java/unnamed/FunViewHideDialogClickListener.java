/*
 * Cancel handler for the call prompt: it hides mainLayout, the layout that
 * FunViewDialPhoneClickListener shows, and places no call.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunViewActivity;

public final class FunViewHideDialogClickListener implements View.OnClickListener {
  final FunViewActivity activity;

  public FunViewHideDialogClickListener(FunViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.mainLayout.setVisibility(View.GONE);
  }
}
