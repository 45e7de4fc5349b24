package unnamed;

import android.view.View;

import com.zj360.app.film.FilmView2Activity;

public final class FilmView2HideClickListener implements View.OnClickListener {
    final FilmView2Activity activity;

    public FilmView2HideClickListener(FilmView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The ticket panel is removed from layout, not just hidden.
        activity.ticketLayout.setVisibility(View.GONE);
    }
}
