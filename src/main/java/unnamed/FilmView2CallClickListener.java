/*
 * Hides FilmView2Activity's ticketLayout, then starts a CALL intent for the tel: URI built from
 * film.fixed_phone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.film.FilmView2Activity;

public final class FilmView2CallClickListener implements View.OnClickListener {
    final FilmView2Activity activity;

    public FilmView2CallClickListener(FilmView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.ticketLayout.setVisibility(View.GONE);
        // Failures from parsing the number or starting the call are printed and swallowed; the
        // panel stays hidden either way.
        try {
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + activity.film.fixed_phone));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
