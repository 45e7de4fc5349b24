/*
 * Handles the server reply for one FootList page. onSuccess parses a FoodListType wrapper and
 * merges its items into the list's data according to actionType. It updates the empty-search view
 * when a keyword is set and decides whether more pages exist. Both onSuccess and onFailure finish
 * the list and hide the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.FootList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class FootListCallBack extends CallBack {
    final FootList list;

    public FootListCallBack(FootList list) {
        this.list = list;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        ArrayList<FoodListType.res> res = null;
        try {
            FoodListType foodListType = gson.fromJson(response, FoodListType.class);
            // Only the wrapper's items array is used. A malformed reply is printed and leaves res
            // null, so no rows are added.
            res = foodListType.items;
        } catch (JsonSyntaxException e1) {
            e1.printStackTrace();
        }
        // Types 1 and 2 clear both lists and then fall into case 3, which appends. Type 3 appends
        // to the existing rows, and any other type changes nothing.
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
            case 3:
                if (res != null) {
                    // The empty-search view is tied to a non-empty keyword. It is shown when no
                    // items come back and hidden when some do.
                    if (res.size() == 0) {
                        if (FootList.getSearchKeyword(list) != null && FootList.getSearchKeyword(list).length() > 0) {
                            list.showSearchEmpty();
                        }
                    } else {
                        if (FootList.getSearchKeyword(list) != null && FootList.getSearchKeyword(list).length() > 0) {
                            list.DisSearchEmpty();
                        }
                        for (int i = 0; i < res.size(); i++) {
                            list.mDataList.add(res.get(i));
                        }
                    }
                }
                break;
        }
        // A reply that fills a whole page enables loading more. For example, with mPerpage at 10,
        // 10 items enable it, while 4 items or a null result disable it.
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
