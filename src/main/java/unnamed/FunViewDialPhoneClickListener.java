/*
 * Opens the call confirmation prompt by writing the shop phone into descText and showing
 * mainLayout, or shows an alert when the number is empty. FunViewCallPhoneClickListener and
 * FunViewHideDialogClickListener then act on that same layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunViewActivity;

public final class FunViewDialPhoneClickListener implements View.OnClickListener {
  final FunViewActivity activity;

  public FunViewDialPhoneClickListener(FunViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    if (this.activity.beautyView.fixed_phone.length() == 0) {
      this.activity.showAlert("联系电话为空！");
    } else {
      this.activity.descText.setText("是否拨打电话: " + this.activity.beautyView.fixed_phone+"？");
      this.activity.mainLayout.setVisibility(View.VISIBLE);
    }
  }
}
