/*
 * Opens the call confirmation panel for FilmViewActivity, or shows an alert when beautyView has an
 * empty fixed_phone.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmViewActivity;

public final class FilmViewCallConfirmClickListener implements View.OnClickListener {
    final FilmViewActivity activity;

    public FilmViewCallConfirmClickListener(FilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.beautyView.fixed_phone.length() == 0) {
            activity.showAlert("联系电话为空！");
        } else {
            // For fixed_phone "123" the prompt reads "是否拨打电话: 123？"; FilmViewCallClickListener2 or
            // FilmViewHideClickListener later closes the panel.
            activity.descText.setText("是否拨打电话: " + activity.beautyView.fixed_phone + "？");
            activity.mapLayout.setVisibility(View.VISIBLE);
        }
    }
}
