package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmView2Activity;
import com.zj360.app.film.FilmViewActivity;
import com.zj360.app.list.FilmList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

public final class FilmClickListener implements View.OnClickListener {
	public FilmClickListener(FilmList paramFilmList,
			FoodListType.res paramres) {
		this.list = paramFilmList;
		this.res = paramres;
	}

	@Override
	public final void onClick(View paramView) {
		// vip must not be null; "0" opens FilmViewActivity, any other value opens
		// FilmView2Activity, both with res.id as "id"
		if (this.res.vip.equals("0")) {
			Intent localIntent2 = new Intent(this.list.mContext,
					FilmViewActivity.class);
			localIntent2.putExtra("id", this.res.id);
			((FLActivity) this.list.mActivity).startActivity(localIntent2);
			return;
		}
		Intent localIntent1 = new Intent(this.list.mContext,
				FilmView2Activity.class);
		localIntent1.putExtra("id", this.res.id);
		((FLActivity) this.list.mActivity).startActivity(localIntent1);
	}

	final FilmList list;
	private final FoodListType.res res;
}
