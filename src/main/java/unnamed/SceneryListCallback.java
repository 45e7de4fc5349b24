/*
 * Loads pages of scenery entries into a SceneryList: Gson parses a FoodListType, whose items
 * replace or extend the list's data according to actionType, while a search-empty view is shown or
 * hidden when a search keyword is set. Paging is then turned on or off by comparing the page size
 * with mPerpage, before the list is finished.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.SceneryList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class SceneryListCallback extends CallBack
{
  final SceneryList list;

  public SceneryListCallback(SceneryList paramSceneryList)
  {
    super();
    this.list = paramSceneryList;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    ArrayList localArrayList;
    try
    {
      FoodListType localFoodListType = localGson.fromJson(paramString, FoodListType.class);
      localArrayList = (localFoodListType == null) ? null : localFoodListType.items;
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      localJsonSyntaxException.printStackTrace();
      // A malformed body counts as an empty page, so a refresh ends with no rows.
      localArrayList = null;
    }
    switch (this.list.actionType)
    {
    case 1:
    case 2:
      // a refresh drops the old rows, then falls through to append
      this.list.mLVIsList.clear();
      this.list.mDataList.clear();
    case 3:
      if ((localArrayList == null) || (localArrayList.size() == 0))
      {
        // With no items, the search-empty view appears only when a non-empty keyword is set; with
        // no keyword the list just stays empty.
        if ((SceneryList.getSearchKeyword(this.list) != null) && (SceneryList.getSearchKeyword(this.list).length() > 0))
          this.list.showSearchEmpty();
      }
      else
      {
        if ((SceneryList.getSearchKeyword(this.list) != null) && (SceneryList.getSearchKeyword(this.list).length() > 0))
          this.list.DisSearchEmpty();
        for (int i = 0; i < localArrayList.size(); i++)
          this.list.mDataList.add(localArrayList.get(i));
      }
      break;
    default:
      break;
    }
    // A full page means more may follow: with mPerpage 10, ten items enable loading more and seven
    // disable it.
    if ((localArrayList != null) && (localArrayList.size() >= this.list.mPerpage))
      this.list.setMorePage(true);
    else
      this.list.setMorePage(false);
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }

  @Override
  public final void onFailure(String paramString)
  {
    this.list.showMessage(paramString);
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
  }
}
