package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmShopViewActivity;
import com.zj360.app.list.FilmList2;
import com.zj360.app.type.FunShopType;

public final class FunShopDetailClickListener implements View.OnClickListener {
	public FunShopDetailClickListener(FilmList2 paramFilmList2,
			FunShopType paramFunShopType) {
		this.list = paramFilmList2;
		this.type = paramFunShopType;
	}

	@Override
	public final void onClick(View paramView) {
		// opens the film shop view with the shop id, the list's keyword as "s_name" and viewMode
		// as "flag"
		Intent localIntent = new Intent();
		localIntent.setClass(this.list.mActivity,
				FilmShopViewActivity.class);
		localIntent.putExtra("id", this.type.id);
		localIntent.putExtra("s_name", this.list.keyword);
		localIntent.putExtra("flag", this.list.viewMode);
		this.list.mActivity.startActivity(localIntent);
	}

	final FilmList2 list;
	private final FunShopType type;
}
