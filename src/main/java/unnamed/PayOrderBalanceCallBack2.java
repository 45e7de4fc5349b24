/*
 * Loads the user's account into PayOrderActivity.userInfo and shows the currency balance in
 * titleText. PayOrderSubmitClickListener later reads userInfo's pay_pwd and currency on its
 * balance path. Failure only runs the base handling and leaves userInfo untouched.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.PayOrderActivity;
import com.zj360.app.type.UserResponse;

public final class PayOrderBalanceCallBack2 extends CallBack {
    final PayOrderActivity activity;

    public PayOrderBalanceCallBack2(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            this.activity.userInfo = gson.fromJson(response, UserResponse.class);
            this.activity.titleText.setText("账户v币余额：￥" + this.activity.userInfo.currency);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
