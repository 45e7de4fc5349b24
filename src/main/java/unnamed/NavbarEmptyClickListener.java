/*
 * Click listener with an empty body. Because setOnClickListener makes a view clickable, taps on
 * such a view are consumed with no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.NavbarActivity;

public final class NavbarEmptyClickListener implements View.OnClickListener {
    final NavbarActivity activity;

    public NavbarEmptyClickListener(NavbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
