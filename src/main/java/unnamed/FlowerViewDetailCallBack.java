/*
 * Fills FlowerViewActivity's shop screen from the shop-info reply. Success parses the reply into a
 * BeautyView on the activity and writes the name, price, environment and service ratings, comment
 * count, phone, address and cover image. Exceptions are printed, and the content is then shown and
 * loading dismissed in every case. Failure shows a tips layout whose retry button re-sends the
 * request.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.FlowerViewActivity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

public final class FlowerViewDetailCallBack extends CallBack {
    final FlowerViewActivity activity;

    public FlowerViewDetailCallBack(FlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String message) {
        // After the base handling, a tips layout with a retry button follows. The retry listener
        // holds this callback to reach the activity and request again.
        super.onFailure(message);
        ((FLActivity) this.activity.mActivity).showTipsLayout("连接失败", message, "重试", new FlowerViewRetryClickListener(this));
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            // Replaces the activity's beautyView, which the navigate, phone-check and call
            // listeners read. A null result skips all the text updates.
            this.activity.beautyView = gson.fromJson(response, BeautyView.class);
            if (this.activity.beautyView != null) {
                this.activity.titleText.setText(this.activity.beautyView.name);
                this.activity.sellingPriceText.setText("￥" + this.activity.beautyView.per_capita);
                this.activity.shopNameText.setText("环境：" + this.activity.beautyView.environment + "   服务：" + this.activity.beautyView.service);
                this.activity.phoneText.setText(this.activity.beautyView.total_comment + "条评价");
                this.activity.infoText.setText(this.activity.beautyView.fixed_phone + " ");
                this.activity.addressText.setText(this.activity.beautyView.address);
                AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.shopImage, this.activity.beautyView.cover_image, 2130837639);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so a failed parse still reveals the content and ends loading.
        this.activity.contentScroll.setVisibility(View.VISIBLE);
        this.activity.dismissLoadingLayout();
    }
}
