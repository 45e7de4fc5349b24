/*
 * Handles the server reply for one FoodList page. onSuccess parses a FoodListType wrapper and
 * fills or extends the list's data according to actionType. It shows or hides the empty-search
 * view when a keyword is present and sets whether more pages can load. Both onSuccess and
 * onFailure end by finishing the list and dismissing the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.FoodList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class FoodListCallBack2 extends CallBack {
    final FoodList list;

    public FoodListCallBack2(FoodList list) {
        this.list = list;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        ArrayList<FoodListType.res> res = null;
        try {
            FoodListType foodListType = gson.fromJson(response, FoodListType.class);
            // Only the items array is kept. A JSON syntax error is printed and res stays null.
            res = foodListType.items;
        } catch (JsonSyntaxException e1) {
            e1.printStackTrace();
        }
        // Cases 1 and 2 fall through after clearing both lists, so a reload clears the rows and
        // then appends the new items. Case 3 only appends, which extends the list with another
        // page.
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
            case 3:
                if(res != null) {
                    // With a non-empty keyword, an empty result shows the empty-search view and a
                    // non-empty result hides it. Without a keyword, neither call is made.
                    if (res.size() == 0) {
                        if (FoodList.getSearchKeyword(list) != null && FoodList.getSearchKeyword(list).length() > 0) {
                            list.showSearchEmpty();
                        }
                    } else {
                        if (FoodList.getSearchKeyword(list) != null && FoodList.getSearchKeyword(list).length() > 0) {
                            list.DisSearchEmpty();
                        }
                        for (int i = 0; i < res.size(); i++) {
                            list.mDataList.add(res.get(i));
                        }
                    }
                }
                break;
        }
        // For example, with mPerpage at 20, a reply of 20 items keeps more pages enabled, while 12
        // items or a null result disable them.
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
