/*
 * Hides this screen's placeholder layout on click. The share and select-shop listeners show it to
 * guests.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootView2Activity;

public final class FootView2HidePanelClickListener implements View.OnClickListener {
    final FootView2Activity activity;

    public FootView2HidePanelClickListener(FootView2Activity footView2Activity) {
        this.activity = footView2Activity;
    }

    @Override
    public final void onClick(View view) {
        // This closes the sign-in panel without opening sign-in.
        this.activity.placeholderLayout.setVisibility(View.GONE);
    }
}
