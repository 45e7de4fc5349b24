/*
 * Handles the reply to a request that removes the shown item from favourites. On failure it shows
 * the message and sets the favourite button back to selected, because the item is still a
 * favourite. On success it shows a cancelled message. Both paths re-enable the button.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.FlowerView2Activity;

public final class CancelCollectCallBack2 extends CallBack {
    final FlowerView2Activity activity;

    public CancelCollectCallBack2(FlowerView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.activity.showMessage(message);
        this.activity.favoriteButton.setSelected(true);
        this.activity.favoriteButton.setEnabled(true);
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            this.activity.showMessage("取消收藏");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Runs outside the try, so the button is usable again even if showing the message throws.
        this.activity.favoriteButton.setEnabled(true);
    }
}
