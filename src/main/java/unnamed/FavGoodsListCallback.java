package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.FavGoodsList;
import com.zj360.app.type.FavGoodsType;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;

/**
 * loads one page of favourite goods into the list, then updates paging and the loading layout
 */
public final class FavGoodsListCallback extends CallBack {
	public FavGoodsListCallback(FavGoodsList paramFavGoodsList) {
		this.list = paramFavGoodsList;
	}

	/**
	 * on failure the tips layout offers a retry that repeats the same page request
	 */
	@Override
	public final void onFailure(String paramString) {
		this.list.showMessage(paramString);
		((FLActivity) this.list.mActivity).showTipsLayout("连接失败",
				"请检查您的网络是否可用", "重试", new FavGoodsRetryListener(this));
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		try {
			FavGoodsType localFavGoodsType = localGson
					.fromJson(paramString, FavGoodsType.class);
			// a null parse result keeps the goods from the previous response
			if (localFavGoodsType != null)
				this.list.goods = localFavGoodsType.items;
			PrintStream localPrintStream = System.out;
			if (this.list.goods != null)
				this.list.goods.size();
		} catch (JsonSyntaxException localJsonSyntaxException) {
			localJsonSyntaxException.printStackTrace();
		}
		// actionType values other than 1, 2 or 3 leave both lists untouched, but paging and the
		// loading layout still update
		switch (this.list.actionType) {
		case 1:
		case 2:
			// a reload clears the list, then appends like a next page
			this.list.mLVIsList.clear();
			this.list.mDataList.clear();
		case 3:
			if (this.list.goods != null) {
				this.list.mDataList.addAll(this.list.goods);
				this.list.getGoodsData(this.list.goods);
			}
			break;
		default:
			break;
		}
		// more pages only after a full page, e.g. mPerpage 10: 10 items turns paging on, 7 turns
		// it off
		if ((this.list.goods != null)
				&& (this.list.goods.size() >= this.list.mPerpage))
			this.list.setMorePage(true);
		else
			this.list.setMorePage(false);
		this.list.setFinish();
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}

	final FavGoodsList list;
}
