/*
 * Opens FunSelectShopActivity for a signed-in user, passing the venue uuid, its name as s_name and
 * a flag of 1. A guest sees the sign-in prompt instead. Both the login check and the funType read
 * happen at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunSelectShopActivity;
import com.zj360.app.fun.FunView2Activity;

public final class FunSelectShopClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunSelectShopClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    if (this.activity.mApp.isLogged()) {
      Intent intent = new Intent();
      intent.setClass(this.activity.mActivity, FunSelectShopActivity.class);
      intent.putExtra("uuid", this.activity.funType.uuid);
      intent.putExtra("s_name", this.activity.funType.name);
      intent.putExtra("flag", 1);
      this.activity.mActivity.startActivity(intent);
      // Returning here keeps the signed-in path from also showing the prompt.
      return;
    } 
    // The prompt offers sign-in or dismissal through the hide listeners.
    this.activity.detailLayout.setVisibility(View.VISIBLE);
  }
}
