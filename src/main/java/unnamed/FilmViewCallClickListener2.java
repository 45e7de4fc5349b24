/*
 * Confirms the call offered in FilmViewActivity's mapLayout panel: hides the panel, then starts a
 * CALL intent to beautyView.fixed_phone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.film.FilmViewActivity;

public final class FilmViewCallClickListener2 implements View.OnClickListener {
    final FilmViewActivity activity;

    public FilmViewCallClickListener2(FilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mapLayout.setVisibility(View.GONE);
        // Exceptions from parsing the number or launching the call are printed and swallowed, so
        // the panel simply closes.
        try {
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + activity.beautyView.fixed_phone));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
