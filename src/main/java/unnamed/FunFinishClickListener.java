/*
 * Closes the venue detail screen by finishing its activity on click, which returns the user to the
 * previous screen in the back stack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunView2Activity;

public final class FunFinishClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunFinishClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    this.activity.finish();
  }
}
