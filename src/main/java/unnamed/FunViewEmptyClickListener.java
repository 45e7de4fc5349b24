/*
 * Click listener whose onClick does nothing, so a view it is set on takes taps without any effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunViewActivity;

public final class FunViewEmptyClickListener implements View.OnClickListener {
  final FunViewActivity activity;

  public FunViewEmptyClickListener(FunViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
  }
}
