/*
 * Loads the user's info on the payment screen. The reply is parsed into userInfo, which
 * PayClickListener2 checks for a pay password and balance, and the balance text is set from its
 * currency value. Malformed JSON is printed and leaves the earlier userInfo in place.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.PayOrderActivity;
import com.zj360.app.type.UserResponse;

public final class UserInfoCallBack2 extends CallBack {
    final PayOrderActivity activity;

    public UserInfoCallBack2(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson mGson = new Gson();
        try {
            activity.userInfo = mGson.fromJson(data, UserResponse.class);
            activity.balanceText.setText("账户v币余额：￥" + activity.userInfo.currency);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
    }
}
