/*
 * Receives the shop-info response for FilmViewActivity: on success it parses a BeautyView with
 * Gson, stores it on the activity and fills the header views; on failure it shows a tips layout
 * whose retry button reissues the request through FilmViewRetryClickListener.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.film.FilmViewActivity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

public final class FilmViewLoadCallback extends CallBack {
    final FilmViewActivity activity;

    public FilmViewLoadCallback(FilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String str) {
        Gson gson = new Gson();
        try {
            // The parsed object replaces activity.beautyView, which the call-confirm listeners
            // read later; a null parse result leaves every view untouched.
            activity.beautyView = gson.fromJson(str, BeautyView.class);
            if (activity.beautyView != null) {
                activity.titleText.setText(activity.beautyView.name);
                activity.scoreText.setText("￥" + activity.beautyView.per_capita);
                activity.addressText.setText("环境：" + activity.beautyView.environment + "   服务：" + activity.beautyView.service);
                // For total_comment 12, phoneText shows "12条评价"; likeText on the next line gets
                // fixed_phone followed by one space.
                activity.phoneText.setText(new StringBuilder(String.valueOf(activity.beautyView.total_comment)).append("条评价").toString());
                activity.likeText.setText(new StringBuilder(String.valueOf(activity.beautyView.fixed_phone)).append(" ").toString());
                activity.timeText.setText(activity.beautyView.address);
                AsyncImageUtils.setImagePicasso(activity.mContext, activity.coverImage, activity.beautyView.cover_image, R.drawable.img_default);
            }
        } catch (Exception e) {
            // Parse or view errors are only logged; the content is still revealed and the loading
            // layout dismissed below.
            e.printStackTrace();
        }
        //显示数据
        activity.contentScroll.setVisibility(View.VISIBLE);
        // 隐藏显示加载提示
        activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
        ((FLActivity) activity.mActivity).showTipsLayout("连接失败", str, "重试", new FilmViewRetryClickListener(this));
    }
}
