/*
 * Click handler that opens the film list screen, using an explicit intent built on the home tab
 * activity's context and started from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmListActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 电影功能按钮
 */
public final class HomeFilmListClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeFilmListClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, FilmListActivity.class);
		activity.startActivity(intent);
	}
}
