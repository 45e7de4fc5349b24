/*
 * Refreshes PayOrderActivity's user data from a getUserInfo reply. The parsed UserResponse
 * replaces activity.userInfo, and its currency is shown in walletText. PayOrderClickListener later
 * reads pay_pwd and currency from this object on the balance path.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.PayOrderActivity;
import com.zj360.app.type.UserResponse;

public final class UserBalanceCallBack extends CallBack {
    final PayOrderActivity activity;

    public UserBalanceCallBack(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        try {
            activity.userInfo = gson.fromJson(t, UserResponse.class);
            activity.walletText.setText("账户v币余额：￥" + activity.userInfo.currency);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String strMsg) {
        super.onFailure(strMsg);
    }
}
