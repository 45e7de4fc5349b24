/*
 * Sets orderLayout to GONE. This is the panel that FunCallPhoneConfirmClickListener opens and that
 * FunCallPhoneClickListener also hides as its first step.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunView2Activity;

/**
 * Closes the call confirmation panel without dialing.
 */
public final class FunHideInfoClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunHideInfoClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    this.activity.orderLayout.setVisibility(View.GONE);
  }
}
