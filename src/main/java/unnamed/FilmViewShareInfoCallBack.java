/*
 * Stores the parsed ShareType in activity.shareInfo, which the share listener needs before it can
 * build a link. Malformed JSON leaves the field unchanged, and failures go only to the base class.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.film.FilmView2Activity;
import com.zj360.app.type.ShareType;

public final class FilmViewShareInfoCallBack extends CallBack {
	public FilmViewShareInfoCallBack(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;

	@Override
	public final void onSuccess(String data) {
		Gson gson = new Gson();
		try {
			activity.shareInfo = gson.fromJson(data, ShareType.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
	}
}
