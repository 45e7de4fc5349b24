/*
 * Handles the reply to a shop collect request. The click listener has already selected the button
 * and disabled it, so success only re-enables it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.film.FilmShopViewActivity;

public final class FilmShopCollectCallBack extends CallBack {
	public FilmShopCollectCallBack(FilmShopViewActivity activity) {
		this.activity = activity;
	}

	private final FilmShopViewActivity activity;

	@Override
	public final void onSuccess(String data) {
		Gson gson = new Gson();
		try {
			activity.showMessage("收藏成功");
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		activity.shareButton.setEnabled(true);
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		activity.showMessage(msg);
		// On failure, the selection set by the click is undone before the button is re-enabled.
		activity.shareButton.setSelected(false);
		activity.shareButton.setEnabled(true);
	}
}
