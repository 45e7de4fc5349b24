/*
 * Toggles the venue's favourite state from the right button for a signed-in user, or shows the
 * sign-in prompt in detailLayout for a guest.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.fun.FunView2Activity;

public final class FunCollectToggleClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunCollectToggleClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    if (this.activity.mApp.isLogged()) {
      // The selected state flips before the request so the button reacts at once, and the matching
      // callback's onFailure restores it. The button's current state decides between cancel and
      // collect.
      if (this.activity.rightButton.isSelected()) {
        this.activity.rightButton.setSelected(false);
        (new Api(this.activity.cancelCollectCallBack, this.activity.mApp)).cancelCollect(this.activity.funType.uuid, 1);
      } else {
        this.activity.rightButton.setSelected(true);
        (new Api(this.activity.collectCallBack, this.activity.mApp)).collectAction(this.activity.funType.uuid, 1);
      } 
      // Disabling the button means a second tap cannot start another request until a callback
      // enables it again.
      this.activity.rightButton.setEnabled(false);
      return;
    } 
    this.activity.detailLayout.setVisibility(View.VISIBLE);
  }
}
