/*
 * Stores the share info returned for ShopViewActivity, parsed as a ShareType into shareInfo.
 * Failures are passed only to the base CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.ShareType;

public final class ViewShareCallback extends CallBack
{
   
    final ShopViewActivity activity;

    public ViewShareCallback(ShopViewActivity shopViewActivity)
    {
        super();
        activity = shopViewActivity;
    }

    public final void onFailure(String message)
    {
        super.onFailure(message);
    }

    public final void onSuccess(String response)
    {
        Gson gson = new Gson();
        try
        {
            // On malformed JSON the assignment never happens, so shareInfo keeps its earlier
            // value. Exception types other than JsonSyntaxException are not caught here.
            activity.shareInfo = gson.fromJson(response, ShareType.class);
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
    }
}
