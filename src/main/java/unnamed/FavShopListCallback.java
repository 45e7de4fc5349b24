package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.FavShopList;
import com.zj360.app.type.FavShopType;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;

/**
 * loads one page of favourite shops and keeps the check marks already set in checkedList
 */
public final class FavShopListCallback extends CallBack {
	final FavShopList list;

	public FavShopListCallback(FavShopList paramFavShopList) {
		this.list = paramFavShopList;
	}

	@Override
	public final void onFailure(String paramString) {
		this.list.showMessage(paramString);
		((FLActivity) this.list.mActivity).showTipsLayout("连接失败",
				"请检查您的网络是否可用", "重试", new FavShopRetryListener(this));
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		this.list.shopList = null;
		try {
			FavShopType localFavShopType = localGson
					.fromJson(paramString, FavShopType.class);
			// a null result or null items leaves shopList null
			if ((localFavShopType != null)
					&& (localFavShopType.items != null))
				this.list.shopList = localFavShopType.items;
			PrintStream localPrintStream = System.out;
			if (this.list.shopList != null)
				this.list.shopList.size();
		} catch (JsonSyntaxException localJsonSyntaxException) {
			localJsonSyntaxException.printStackTrace();
		}
		// values other than 1, 2 or 3 leave both lists untouched
		switch (this.list.actionType) {
		case 1:
		case 2:
			// a reload clears the list, then appends like a next page
			this.list.mLVIsList.clear();
			this.list.mDataList.clear();
		case 3:
			// get(i) indexes both lists, so checkedList may not be longer than shopList; marks are
			// only ever set, never cleared
			if (this.list.shopList != null) {
				// carry the check marks over by position
				if (this.list.checkedList != null)
					for (int i = 0; i < this.list.checkedList.size(); i++)
						if (this.list.checkedList.get(i).check)
							this.list.shopList.get(i).check = true;
				this.list.mDataList.addAll(this.list.shopList);
				this.list.getData(this.list.shopList);
			}
			break;
		default:
			break;
		}
		// paging turns on only when the page is full, e.g. 20 shops with mPerpage 20
		if ((this.list.shopList != null)
				&& (this.list.shopList.size() >= this.list.mPerpage))
			this.list.setMorePage(true);
		else
			this.list.setMorePage(false);
		this.list.setFinish();
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}
}
