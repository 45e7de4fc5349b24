package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.FilmList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

/**
 * fills the film list from one response and shows or hides the search-empty view
 */
public final class FilmListCallback extends CallBack {
	public FilmListCallback(FilmList paramFilmList) {
		this.list = paramFilmList;
	}

	/**
	 * no retry here: a failure only ends the refresh and hides the loading layout
	 */
	@Override
	public final void onFailure(String paramString) {
		this.list.showMessage(paramString);
		this.list.setFinish();
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onSuccess(String paramString) {
		ArrayList<FoodListType.res> localArrayList = null;
		Gson localGson = new Gson();
		try {
			localArrayList = localGson.fromJson(paramString,
					FoodListType.class).items;
		} catch (JsonSyntaxException localJsonSyntaxException) {
			localJsonSyntaxException.printStackTrace();
			// with null the switch adds nothing and paging turns off
			localArrayList = null;
		}
		switch (this.list.actionType) {
		case 1:
		case 2:
			// a reload clears the list, then appends like a next page
			this.list.mLVIsList.clear();
			this.list.mDataList.clear();
		// a reload has already cleared the lists, so a null or empty result leaves the list empty
		case 3:
			if (localArrayList == null)
				break;
			// the search-empty view only appears or disappears when a keyword is set
			if (localArrayList.size() == 0) {
				if ((FilmList.getSearchKeyword(this.list) != null)
						&& (FilmList.getSearchKeyword(this.list).length() > 0))
					this.list.showSearchEmpty();
			} else {
				if ((FilmList.getSearchKeyword(this.list) != null)
						&& (FilmList.getSearchKeyword(this.list)
								.length() > 0))
					this.list.DisSearchEmpty();
				for (int i = 0; i < localArrayList.size(); i++)
					this.list.mDataList.add(localArrayList.get(i));
			}
			break;
		default:
			break;
		}
		if ((localArrayList != null)
				&& (localArrayList.size() >= this.list.mPerpage))
			this.list.setMorePage(true);
		else
			this.list.setMorePage(false);
		this.list.setFinish();
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}

	final FilmList list;
}
