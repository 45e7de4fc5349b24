/*
 * Handles the server reply for one FlowerList page. onSuccess parses a FoodListType wrapper and
 * merges its items into the list's data according to actionType. It toggles the empty-search view
 * when a keyword is set, decides whether more pages exist, then finishes the list and hides the
 * loading layout. onFailure shows the message and does the same cleanup.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.FlowerList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class FlowerListCallBack extends CallBack {
    final FlowerList list;

    public FlowerListCallBack(FlowerList list) {
        this.list = list;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        ArrayList<FoodListType.res> res = null;
        try {
            FoodListType foodListType = gson.fromJson(response, FoodListType.class);
            // Only the wrapper's items array is used. A JSON syntax error leaves res null.
            res = foodListType.items;
        } catch (JsonSyntaxException e1) {
            e1.printStackTrace();
        }
        // Types 1 and 2 clear both lists and then fall through to case 3's append, which gives a
        // full reload. Type 3 appends a further page to what is already there.
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
            case 3:
                if (res != null) {
                    // The empty-search view appears only when the result is empty and the keyword
                    // is non-empty. A non-empty result hides that view under the same keyword
                    // check.
                    if (res.size() == 0) {
                        if (FlowerList.getSearchKeyword(list) != null && FlowerList.getSearchKeyword(list).length() > 0) {
                            list.showSearchEmpty();
                        }
                    } else {
                        if (FlowerList.getSearchKeyword(list) != null && FlowerList.getSearchKeyword(list).length() > 0) {
                            list.DisSearchEmpty();
                        }
                        for (int i = 0; i < res.size(); i++) {
                            list.mDataList.add(res.get(i));
                        }
                    }
                }
                break;
        }
        // A full page means more may follow. With mPerpage at 10, receiving 10 items turns
        // loading-more on, while 7 items or a parse failure turn it off.
        if (res != null && res.size() >= list.mPerpage) {
            list.setMorePage(true);
        } else {
            list.setMorePage(false);
        }
        list.setFinish();
        ((FLActivity) (list.mActivity)).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        list.showMessage(msg);
        list.setFinish();
        ((FLActivity) (list.mActivity)).dismissLoadingLayout();
    }
}
