/*
 * Handles the favorite shops response. It parses a FavShop wrapper into FavCityShopList.shops,
 * then resets or extends the data list according to actionType and hands the same batch to
 * getcityData. It then sets the paging flag and closes loading. On failure it shows the message
 * and a tips layout whose retry button reloads the current page.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.FavCityShopList;
import com.zj360.app.type.FavShop;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;

public final class FavCityShopListCallback extends CallBack {
    final FavCityShopList favCityShopList;

    public FavCityShopListCallback(FavCityShopList favCityShopList) {
        this.favCityShopList = favCityShopList;
    }

    @Override
    public final void onSuccess(String str) {
        Gson gson = new Gson();
        try {
            FavShop favShop = (FavShop) gson.fromJson(str, FavShop.class);
            if (favShop != null) {
                // shops is replaced only when parsing yields a wrapper; otherwise it keeps its
                // earlier value, which the switch below then uses.
                this.favCityShopList.shops = favShop.items;
            }
            PrintStream out = System.out;
            if (this.favCityShopList.shops != null) {
                this.favCityShopList.shops.size();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        switch (this.favCityShopList.actionType) {
            case 1:
            case 2:
                this.favCityShopList.mLVIsList.clear();
                this.favCityShopList.mDataList.clear();
                // falls through to append the new items
            case 3:
                if (this.favCityShopList.shops != null) {
                    this.favCityShopList.mDataList.addAll(this.favCityShopList.shops);
                    // getcityData is called after the batch is appended, with the same list that
                    // was just added to mDataList.
                    this.favCityShopList.getcityData(this.favCityShopList.shops);
                }
                break;
        }
        // With mPerpage 10, 6 shops turn paging off and 10 shops keep it on; a null shops list
        // also turns it off.
        if (this.favCityShopList.shops == null || this.favCityShopList.shops.size() < this.favCityShopList.mPerpage) {
            this.favCityShopList.setMorePage(false);
        } else {
            this.favCityShopList.setMorePage(true);
        }
        this.favCityShopList.setFinish();
        ((FLActivity) this.favCityShopList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String str) {
        this.favCityShopList.showMessage(str);
        ((FLActivity) this.favCityShopList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new FavCityShopRetryClickListener(this));
    }
}
