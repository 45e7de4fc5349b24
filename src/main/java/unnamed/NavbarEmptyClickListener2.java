/*
 * Click listener that does nothing. Because setOnClickListener marks a view clickable, a view
 * using it consumes taps without any effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.NavbarActivity;

public final class NavbarEmptyClickListener2 implements View.OnClickListener {
    final NavbarActivity activity;

    public NavbarEmptyClickListener2(NavbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
