/*
 * Retry handler for FilmViewLoadCallback's failure tips: it resets the loading layout and requests
 * the shop info again for the activity's filmId.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.film.FilmViewActivity;
import com.zj360.app.widget.FLActivity;

final class FilmViewRetryClickListener implements View.OnClickListener {
    final FilmViewLoadCallback callback;

    FilmViewRetryClickListener(FilmViewLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // 获取数据
        ((FLActivity) callback.activity.mActivity).dismissLoadingLayout();
        ((FLActivity) callback.activity.mActivity).showLoadingLayout("努力加载中...");
        // Results are delivered to activity.shopCallBack; this listener uses its callback only to
        // reach the activity.
        new Api(callback.activity.shopCallBack, callback.activity.mApp).getShopInfo(callback.activity.filmId, 1);
    }
}
