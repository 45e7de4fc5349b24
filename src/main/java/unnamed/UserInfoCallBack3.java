/*
 * Fills ShakeActivity's title from a user-info request and manages the loading and tips layouts
 * around it. On success the parsed integral goes into titleText and the loading layout closes. On
 * failure the loading layout closes and a tips layout appears, whose LoginPromptClickListener
 * button either sends the user to sign in or retries.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.shake.ShakeActivity;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

public final class UserInfoCallBack3 extends CallBack
{
    final ShakeActivity activity;
    
    public UserInfoCallBack3(final ShakeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final String s) {
        final Gson gson = new Gson();
        try {
            final UserResponse userResponse = gson.fromJson(s, UserResponse.class);
            this.activity.titleText.setText("您当前总云红包：" + userResponse.integral);
        }
        catch (JsonSyntaxException ex) {
            // Malformed JSON is only logged, and the loading layout below still closes.
            ex.printStackTrace();
        }
        ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
    }
    
    @Override
    public final void onFailure(final String s) {
        super.onFailure(s);
        ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
        String title;
        String tip;
        String buttonText;
        // Only the exact login-required message selects the expired-account texts and sets
        // loginExpired. Any other message is also passed to showMessage and offers a retry button.
        if (TextUtils.equals("请先登录", s)) {
            title = "账户失效";
            tip = "请重新登录或注册";
            buttonText = "确定";
        }
        else {
            title = "连接失败";
            tip = "请检查您的网络是否可用";
            buttonText = "重试";
            this.activity.showMessage(s);
        }
        ((FLActivity)this.activity.mActivity).showTipsLayout(title, tip, buttonText, new LoginPromptClickListener(this, TextUtils.equals("请先登录", s)));
    }
}
