/*
 * Handles the result of the request that adds a shop item to favorites in BeautyShopViewActivity.
 * Both outcomes re-enable favoriteButton.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.BeautyShopViewActivity;

public final class ShopCollectCallBack extends CallBack {

    final BeautyShopViewActivity activity;

    public ShopCollectCallBack(BeautyShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        try {
            activity.showMessage("收藏成功");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // On success the selected state is left alone and the button is only re-enabled.
        activity.favoriteButton.setEnabled(true);
        // 请求成功
    }

    @Override
    public final void onFailure(String result) {
        super.onFailure(result);
        activity.showMessage(result);
        // On failure the button is unselected again, showing the item as not collected.
        activity.favoriteButton.setSelected(false);
        activity.favoriteButton.setEnabled(true);
    }
}
