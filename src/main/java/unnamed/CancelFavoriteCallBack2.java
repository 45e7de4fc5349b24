/*
 * Handles the reply to the cancel-favorite request sent by CollectClickListener3. Before sending,
 * that listener has already cleared favButton's selected state and disabled the button. On success
 * this shows a message and enables the button again. On failure it also restores the selected
 * state, so the button matches the favorite that was not removed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopViewActivity;

public final class CancelFavoriteCallBack2 extends CallBack {
    final ShopViewActivity activity;

    public CancelFavoriteCallBack2(ShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();

        try {
            this.activity.showMessage("取消收藏");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // This is the end of the lock set by the click listener. A new tap can only start once a
        // reply to the previous one has come back.
        this.activity.favButton.setEnabled(true);
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
        // The listener cleared the selection optimistically before the request. Setting it back
        // here undoes that when the server refuses.
        this.activity.favButton.setSelected(true);
        this.activity.favButton.setEnabled(true);
    }
}
