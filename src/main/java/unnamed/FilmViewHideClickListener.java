/*
 * Hides FilmViewActivity's mapLayout, the panel that FilmViewCallConfirmClickListener makes
 * visible, using GONE so it also frees its layout space.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.FilmViewActivity;

public final class FilmViewHideClickListener implements View.OnClickListener {
    final FilmViewActivity activity;

    public FilmViewHideClickListener(FilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // This closes the call confirmation panel without dialing.
        activity.mapLayout.setVisibility(View.GONE);
    }
}
