/*
 * Loads pages of shops into a ShopList as rows of two: the parsed ShopListType is kept on the list
 * as shopListType, its items are paired and stored in the list's data by actionType, and a
 * search-empty view follows empty results when a keyword is set. Paging follows the raw item count
 * against mPerpage, and failures empty the list and offer a retry through ShopListRetryListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.ShopList;
import com.zj360.app.type.ShopListType;
import com.zj360.app.type.ShopType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class ShopListCallback extends CallBack
{
  final ShopList list;

  public ShopListCallback(ShopList paramShopList)
  {
    super();
    this.list = paramShopList;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    ArrayList<ShopType> localArrayList;
    try
    {
      this.list.shopListType = ((ShopListType)localGson.fromJson(paramString, ShopListType.class));
      localArrayList = (this.list.shopListType == null) ? null : this.list.shopListType.items;
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      localJsonSyntaxException.printStackTrace();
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
        if ((this.list.keyword != null) && (this.list.keyword.length() > 0))
          this.list.showSearchEmpty();
      }
      else
      {
        if ((this.list.keyword != null) && (this.list.keyword.length() > 0))
          this.list.DisSearchEmpty();
        if (localArrayList != null)
        {
          // group the items into rows of two
          ArrayList localArrayList1 = new ArrayList();
          // Steps by two, so five items give rows [0,1], [2,3] and [4]; the break ends the loop
          // after the short last row.
          for (int i = 0; i < localArrayList.size(); i += 2)
          {
            if (i + 2 <= localArrayList.size())
            {
              // subList returns views backed by the parsed list, so each row shares its elements
              // rather than holding copies.
              localArrayList1.add(localArrayList.subList(i, i + 2));
            }
            else if (i + 1 <= localArrayList.size())
            {
              localArrayList1.add(localArrayList.subList(i, i + 1));
              break;
            }
          }
          this.list.mDataList.addAll(localArrayList1);
        }
      }
      break;
    default:
      break;
    }
    // The check counts shops, not rows: with mPerpage 10, ten shops make five rows and still
    // enable another page.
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
    // Both lists are emptied whatever the actionType, before the retry tip is shown.
    this.list.mLVIsList.clear();
    this.list.mDataList.clear();
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
    ((FLActivity)this.list.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new ShopListRetryListener(this));
  }
}
