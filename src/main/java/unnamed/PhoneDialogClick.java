/*
 * Starts the call flow of the first food detail screen. With an empty phone number it shows an
 * alert; otherwise it writes the question text and shows the prompt that CallPhoneClick and
 * HideTipsClick later hide.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodViewActivity;

public final class PhoneDialogClick implements View.OnClickListener {
	final FoodViewActivity activity;

	public PhoneDialogClick(FoodViewActivity foodViewActivity) {
		activity = foodViewActivity;
	}
	
	@Override
	public final void onClick(View view) {
		// fixed_phone must be non-null here, because its length is read directly.
		if(activity.beautyView.fixed_phone.length() == 0) {
			activity.showAlert("联系电话为空！");
		} else {
			activity.phoneText.setText("是否拨打电话: "+activity.beautyView.fixed_phone+"？");
			activity.bookLayout.setVisibility(View.VISIBLE);
		}
	}
}
