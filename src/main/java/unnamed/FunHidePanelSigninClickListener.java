/*
 * Sends a guest from the prompt panel to sign-in: it hides detailLayout and then opens
 * UserSigninActivity with a type extra of 1. The panel is hidden first so it is already closed
 * when the user returns to this screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunView2Activity;
import com.zj360.app.user.UserSigninActivity;

public final class FunHidePanelSigninClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunHidePanelSigninClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    this.activity.detailLayout.setVisibility(View.GONE);
    Intent intent = new Intent(this.activity.mContext, UserSigninActivity.class);
    intent.putExtra("type", 1);
    this.activity.startActivity(intent);
  }
}
