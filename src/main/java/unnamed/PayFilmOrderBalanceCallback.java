/*
 * Loads the user's account for PayFilmOrderActivity and shows its currency balance in titleText;
 * the stored userInfo is later checked by PayFilmOrderPayClickListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.film.PayFilmOrderActivity;
import com.zj360.app.type.UserResponse;

public final class PayFilmOrderBalanceCallback extends CallBack {
    final PayFilmOrderActivity activity;

    public PayFilmOrderBalanceCallback(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String str) {
        Gson gson = new Gson();
        try {
            activity.userInfo = gson.fromJson(str, UserResponse.class);
            // For currency "12.50" the title reads "账户v币余额：￥12.50"; only JsonSyntaxException is
            // caught, so other exceptions propagate.
            activity.titleText.setText("账户v币余额：￥" + activity.userInfo.currency);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
    }
}
