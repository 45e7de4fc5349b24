/*
 * Asks before dialing: it fills priceText with a question that names the venue's fixed phone and
 * makes orderLayout visible, or shows an alert when there is no number.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunView2Activity;

public final class FunCallPhoneConfirmClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunCallPhoneConfirmClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    // Null and empty numbers both end here, so this method opens the panel only when there is a
    // number to dial.
    if (this.activity.funType.fixed_phone == null || this.activity.funType.fixed_phone.length() == 0) {
      this.activity.showAlert("联系电话为空！");
      return;
    } 
    this.activity.priceText.setText("是否拨打电话: " + this.activity.funType.fixed_phone + "？");
    this.activity.orderLayout.setVisibility(View.VISIBLE);
  }
}
