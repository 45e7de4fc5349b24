/*
 * Parses a list of timeList groups and appends each group's non-null items into the activity's
 * CertificationList. That list is passed to setCertification only when it holds entries.
 * contentScroll is shown after a parse that does not throw, and the loading layout is dismissed in
 * every outcome.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.TakeoutActivity;
import com.zj360.app.type.timeList;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TakeoutCallBack
  extends CallBack
{
  final TakeoutActivity activity;
  
  public TakeoutCallBack(TakeoutActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSuccess(String response)
  {
    Gson gson = new Gson();
    Type type = new TakeoutAddressTypeToken(this).getType();
    try
    {
      ArrayList list = (ArrayList)gson.fromJson(response, type);
      if (list != null)
      {
        int i = 0;
        while (i < list.size())
        {
          if (((timeList)list.get(i)).items != null) {
            // addAll appends without clearing, so a later response adds to what earlier ones left.
            // For example, groups with 2 items, null and 3 items add 5 entries.
            TakeoutActivity.getCertificationList(this.activity).addAll(((timeList)list.get(i)).items);
          }
          i++;
        }
        // An empty result, or groups that are all null, skips setCertification.
        if (TakeoutActivity.getCertificationList(this.activity).size() > 0) {
          this.activity.setCertification(TakeoutActivity.getCertificationList(this.activity));
        }
      }
      // The content is shown only if parsing did not throw.
      this.activity.contentScroll.setVisibility(View.VISIBLE);
    }
    catch (JsonSyntaxException e)
    {
      e.printStackTrace();
    }
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
  
  @Override
  public final void onFailure(String message)
  {
    super.onFailure(message);
    // On failure contentScroll keeps its current visibility; only the message is shown and the
    // loading layout closed.
    this.activity.showMessage(message);
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
}
