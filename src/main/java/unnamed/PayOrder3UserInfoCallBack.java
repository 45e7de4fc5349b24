/*
 * Handles the user-info reply on the PayOrder3 screen. It parses a UserResponse onto the activity,
 * fills the integral, hint and currency texts, then shows the content and dismisses loading. On
 * failure it shows a tips layout whose retry button runs a PayOrder3RetryListener bound to this
 * callback.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder3Activity;
import com.zj360.app.type.UserResponse;
import com.zj360.app.util.Validate;

public final class PayOrder3UserInfoCallBack extends CallBack {
    final PayOrder3Activity activity;

    public PayOrder3UserInfoCallBack(PayOrder3Activity argActivity){
        this.activity = argActivity;
    }

    @Override
    public final void onSuccess(String paramAnonymousString)
    {
      Gson gson = new Gson();
      try{
        this.activity.userResponse = gson.fromJson(paramAnonymousString, UserResponse.class);
        this.activity.totalIntegralText.setText(this.activity.userResponse.integral+"");
        this.activity.payPwdHintText.setText("云红包抵扣：(账户云红包余额: " + Validate.subZeroAndDot(this.activity.userResponse.integral) + ")");
        this.activity.headerText.setText("账户v币余额："+"￥"+this.activity.userResponse.currency);
      }
      catch (JsonSyntaxException localJsonSyntaxException)
      {
        localJsonSyntaxException.printStackTrace();
      }

      // These steps run even after a JsonSyntaxException, so the content appears with the texts
      // left unchanged.
      this.activity.contentScroll.setVisibility(View.VISIBLE);
      this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String paramAnonymousString)
    {
      super.onFailure(paramAnonymousString);
      this.activity.dismissLoadingLayout();
      // Passing this callback lets the retry listener reach the same activity and its stored
      // orderJson.
      this.activity.showTipsLayout("连接失败", paramAnonymousString, "重试", new PayOrder3RetryListener(this));
    }
  }
