package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.list.FavShopList;
import com.zj360.app.widget.FLActivity;

/**
 * tips layout button that repeats the shop request
 */
final class FavShopRetryListener implements View.OnClickListener {
	FavShopRetryListener(FavShopListCallback paramFavShopListCallback) {
		this.callback = paramFavShopListCallback;
	}

	@Override
	public final void onClick(View paramView) {
		((FLActivity) this.callback.list.mActivity).dismissLoadingLayout();
		((FLActivity) this.callback.list.mActivity).showLoadingLayout("努力加载中……");
		// uses the current page and mPerpage; the last argument is 1 here and 2 for goods
		new Api(this.callback.list.callBack, FavShopList.getApp(this.callback.list))
				.collect(this.callback.list.page, this.callback.list.mPerpage,
						1);
	}

	final FavShopListCallback callback;
}
