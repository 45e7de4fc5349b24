/*
 * Click listener that closes the FunViewActivity it was built with by calling finish on it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunViewActivity;

public final class FunViewFinishClickListener implements View.OnClickListener {
  final FunViewActivity activity;

  public FunViewFinishClickListener(FunViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    this.activity.finish();
  }
}
