/*
 * Sets detailLayout to GONE. Guest taps on collect, share or select-shop make that panel visible,
 * and this click hides it again with no other effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunView2Activity;

/**
 * Dismisses the sign-in prompt without starting sign-in.
 */
public final class FunHidePanelClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunHidePanelClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    this.activity.detailLayout.setVisibility(View.GONE);
  }
}
