package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.list.FavGoodsList;
import com.zj360.app.widget.FLActivity;

/**
 * tips layout button that repeats the goods request
 */
final class FavGoodsRetryListener implements View.OnClickListener {
	FavGoodsRetryListener(FavGoodsListCallback paramFavGoodsListCallback) {
		this.callback = paramFavGoodsListCallback;
	}

	@Override
	public final void onClick(View paramView) {
		((FLActivity) this.callback.list.mActivity).dismissLoadingLayout();
		((FLActivity) this.callback.list.mActivity).showLoadingLayout("努力加载中……");
		// uses the page and mPerpage the list holds now; results go to dataCallBack
		new Api(this.callback.list.dataCallBack, FavGoodsList.getApp(this.callback.list))
				.collect(this.callback.list.page, this.callback.list.mPerpage,
						2);
	}

	final FavGoodsListCallback callback;
}
