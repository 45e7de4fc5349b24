/*
 * Dismisses the login prompt of a BeautyView2Activity: a tap sets noneLayout to GONE and does
 * nothing else.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;

public final class HideLoginPromptClickListener implements View.OnClickListener {
    final BeautyView2Activity activity;

    public HideLoginPromptClickListener(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.noneLayout.setVisibility(View.GONE);
    }
}
