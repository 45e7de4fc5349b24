/*
 * Parses the server's user reply with Gson into UserResponse and stores it on
 * OrderCityViewActivity, where the pay tap later reads its currency. Even if the JSON is
 * malformed, it then reveals contentScroll and dismisses the loading layout through mActivity cast
 * to FLActivity.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderCityViewActivity;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

public final class OrderCityViewUserCallBack extends CallBack
{
  final OrderCityViewActivity activity;

  public OrderCityViewUserCallBack(OrderCityViewActivity paramOrderCityViewActivity)
  {
    this.activity = paramOrderCityViewActivity;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      // Only JsonSyntaxException is caught, and on bad JSON the assignment never happens, so
      // userResponse keeps its earlier value.
      this.activity.userResponse = localGson.fromJson(paramString, UserResponse.class);
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      localJsonSyntaxException.printStackTrace();
    }
    this.activity.contentScroll.setVisibility(View.VISIBLE);
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }

  @Override
  public final void onFailure(String paramString)
  {
    // Failure runs only the superclass handler and leaves the loading layout on screen.
    super.onFailure(paramString);
  }
}
