/*
 * Ignores clicks: onClick has an empty body, and the activity reference it stores is never read.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunView2Activity;

public final class FunEmptyClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunEmptyClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {}
}
