/*
 * Second cancel handler for the same cart dialog; like the dismiss listener, it only hides
 * selectAllLayout and makes no server call.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointCartActivity;

public final class PointCartHideDialogListener implements View.OnClickListener {
    final PointCartActivity activity;

    public PointCartHideDialogListener(PointCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectAllLayout.setVisibility(View.GONE);
    }
}
