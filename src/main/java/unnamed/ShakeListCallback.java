/*
 * Loads pages of ShakeList2 entries into a ShakeList: parsed items replace or extend the data
 * according to actionType, and paging is enabled only when a full page of mPerpage items arrived.
 * On failure it empties the list, finishes it and shows a connection-failure tip whose retry
 * button runs ShakeListRetryListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.ShakeList;
import com.zj360.app.type.ShakeListType2;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class ShakeListCallback extends CallBack
{
  final ShakeList list;

  public ShakeListCallback(ShakeList paramShakeList)
  {
    super();
    this.list = paramShakeList;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    ArrayList<ShakeListType2.ShakeList2> localArrayList;
    try
    {
      ShakeListType2 localShakeListType2 = localGson.fromJson(paramString, ShakeListType2.class);
      // A response without items is handled like a parse failure: the list stays null, so nothing
      // is appended and paging turns off.
      if ((localShakeListType2 != null) && (localShakeListType2.items != null))
        localArrayList = localShakeListType2.items;
      else
        localArrayList = null;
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
      if (localArrayList != null)
        this.list.mDataList.addAll(localArrayList);
      break;
    default:
      break;
    }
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
    // Both lists are emptied on failure whatever the actionType, so a failed next-page load also
    // drops the rows already shown.
    this.list.mLVIsList.clear();
    this.list.mDataList.clear();
    this.list.setFinish();
    ((FLActivity)this.list.mActivity).dismissLoadingLayout();
    ((FLActivity)this.list.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new ShakeListRetryListener(this));
  }
}
