/*
 * Cancel handler for the login hint that the add-to-cart and share handlers show to logged-out
 * users; a click hides bottomLayout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointInfoActivity;

public final class PointInfoHideLoginHintListener implements View.OnClickListener {
    final PointInfoActivity activity;

    public PointInfoHideLoginHintListener(PointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.bottomLayout.setVisibility(View.GONE);
    }
}
