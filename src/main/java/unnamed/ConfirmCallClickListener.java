/*
 * First step before dialing the shop: an empty fixed_phone raises an alert, otherwise the question
 * text is set on callButton and photoLayout is shown for DialShopPhoneClickListener or
 * HideCallPromptClickListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVViewActivity;

public final class ConfirmCallClickListener implements View.OnClickListener {
  final KTVViewActivity activity;

  public ConfirmCallClickListener(KTVViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    if (activity.beautyView.fixed_phone.length() == 0)
      activity.showAlert("联系电话为空！");
    else {
      activity.callButton.setText("是否拨打电话: " + activity.beautyView.fixed_phone + "？");
      activity.photoLayout.setVisibility(View.VISIBLE);
    }
  }
}
