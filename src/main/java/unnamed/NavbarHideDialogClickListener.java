/*
 * Click listener that sets the navbar activity's dialog view to GONE, which removes it from layout
 * as well as hiding it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.NavbarActivity;

/**
 * 内容：隐藏对话框
 */
public final class NavbarHideDialogClickListener implements View.OnClickListener {
    final NavbarActivity activity;

    public NavbarHideDialogClickListener(NavbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getDialog().setVisibility(View.GONE);
    }
}
