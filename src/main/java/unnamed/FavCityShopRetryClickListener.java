/*
 * Retry handler for a failed favorites load. It closes the current layout and shows a loading
 * layout. It then calls collect with the list's current page, mPerpage and a third argument of 1,
 * delivering the response to dataCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.list.FavCityShopList;
import com.zj360.app.widget.FLActivity;

final class FavCityShopRetryClickListener implements View.OnClickListener {
    final FavCityShopListCallback callback;

    FavCityShopRetryClickListener(FavCityShopListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ((FLActivity) this.callback.favCityShopList.mActivity).dismissLoadingLayout();
        ((FLActivity) this.callback.favCityShopList.mActivity).showLoadingLayout("努力加载中……");
        new Api(this.callback.favCityShopList.dataCallBack, FavCityShopList.getApp(this.callback.favCityShopList)).collect(this.callback.favCityShopList.page, this.callback.favCityShopList.mPerpage, 1);
    }
}
