/*
 * Fills the balance fields of a PayOrder4Activity from a user-info response. onSuccess parses the
 * body into activity.userInfo and writes the integral and currency into three text views. It then
 * reveals the scroll view and removes the loading layout. onFailure removes the loading layout and
 * shows a tips layout whose retry button gets a UserInfoRetryListener built with this callback.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder4Activity;
import com.zj360.app.type.UserResponse;
import com.zj360.app.util.Validate;

public final class UserInfoCallback extends CallBack {

    final PayOrder4Activity activity;

    public UserInfoCallback(final PayOrder4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String body) {
        final Gson gson = new Gson();
        try {
            this.activity.userInfo = gson.fromJson(body, UserResponse.class);
            // The hint shows the raw integral, while the price label passes it through
            // Validate.subZeroAndDot.
            this.activity.integralHintText.setText(this.activity.userInfo.integral + "");
            this.activity.priceText.setText("云红包抵扣：(账户云红包余额: "
                    + Validate.subZeroAndDot(this.activity.userInfo.integral) + ")");
            // currency is appended as it stands, without the subZeroAndDot formatting that the
            // integral gets.
            this.activity.discountText.setText("账户v币余额：￥" + this.activity.userInfo.currency);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // The content is shown and loading is dismissed even after a parse
        // error.
        this.activity.scrollView.setVisibility(View.VISIBLE);
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(final String errorMsg) {
        super.onFailure(errorMsg);
        this.activity.dismissLoadingLayout();
        // The retry listener is handed this callback, which gives it the same activity reference.
        this.activity.showTipsLayout("连接失败", errorMsg, "重试", new UserInfoRetryListener(this));
    }
}
