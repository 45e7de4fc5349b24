/*
 * Retry handler for a failed open-city load. It closes the current layout and shows a loading
 * layout. It then reissues getOpenCity with CityList's longitude, latitude and keyword, sending
 * the response to the list's dataCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.list.CityList;
import com.zj360.app.widget.FLActivity;

final class CityListRetryClickListener implements View.OnClickListener {
    final CityListCallback callback;

    CityListRetryClickListener(CityListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ((FLActivity) this.callback.cityList.mActivity).dismissLoadingLayout();
        ((FLActivity) this.callback.cityList.mActivity).showLoadingLayout("努力加载中...");
        new Api(this.callback.cityList.dataCallBack, CityList.getApp(this.callback.cityList)).getOpenCity(CityList.getLongitude(this.callback.cityList), CityList.getLatitude(this.callback.cityList), this.callback.cityList.keyword);
    }
}
