/*
 * Parses a list of Time groups into activity.times. For each group keyed "0" to "3", it shows or
 * hides the matching period layout, one to four, and fills a shown layout through
 * setCertification1 to setCertification4 with the group's items and SelectedValue. Groups with
 * other keys are skipped, and a layout whose key never appears keeps its prior visibility. The
 * loading layout is dismissed after success, parse error and failure.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.TimeActivity;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TimeListCallBack
  extends CallBack
{
  final TimeActivity activity;
  
  public TimeListCallBack(TimeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSuccess(String response)
  {
    int i = 0;
    Gson gson = new Gson();
    Type type = new TimeListTypeToken(this).getType();
    try
    {
      this.activity.times = ((ArrayList)gson.fromJson(response, type));
      // The null test sits in the loop condition, so a null list from an empty body skips the loop
      // entirely.
      for (; this.activity.times != null && i < this.activity.times.size(); i++)
      {
        if (this.activity.times.get(i).getKey().equals("0"))
        {
          // For keys "0" and "1", null or empty items both hide the layout.
          if ((this.activity.times.get(i).getItems() != null) && (this.activity.times.get(i).getItems().size() > 0))
          {
            this.activity.setCertification1(this.activity.times.get(i).getItems(), TimeActivity.getSelectedValue(this.activity));
            TimeActivity.getPeriodLayout1(this.activity).setVisibility(View.VISIBLE);
          }
          else
          {
            TimeActivity.getPeriodLayout1(this.activity).setVisibility(View.GONE);
          }
          PrintStream out = System.out;
        }
        if (this.activity.times.get(i).getKey().equals("1"))
        {
          if ((this.activity.times.get(i).getItems() != null) && (this.activity.times.get(i).getItems().size() > 0))
          {
            TimeActivity.getPeriodLayout2(this.activity).setVisibility(View.VISIBLE);
            this.activity.setCertification2(this.activity.times.get(i).getItems(), TimeActivity.getSelectedValue(this.activity));
          }
          else
          {
            TimeActivity.getPeriodLayout2(this.activity).setVisibility(View.GONE);
          }
          PrintStream out = System.out;
        }
        // For keys "2" and "3", the null test is combined with the key test. A group with null
        // items therefore leaves its layout untouched, and only an empty list hides it.
        if ((this.activity.times.get(i).getItems() != null) && (this.activity.times.get(i).getKey().equals("2")))
        {
          if (this.activity.times.get(i).getItems().size() > 0)
          {
            TimeActivity.getPeriodLayout3(this.activity).setVisibility(View.VISIBLE);
            this.activity.setCertification3(this.activity.times.get(i).getItems(), TimeActivity.getSelectedValue(this.activity));
          }
          else
          {
            TimeActivity.getPeriodLayout3(this.activity).setVisibility(View.GONE);
          }
          PrintStream out = System.out;
        }
        if ((this.activity.times.get(i).getItems() != null) && (this.activity.times.get(i).getKey().equals("3")))
        {
          // For example, a list of {key "0", items [a, b]} and {key "2", items []} shows layout 1
          // filled with a and b, hides layout 3, and leaves layouts 2 and 4 as they were.
          if (this.activity.times.get(i).getItems().size() > 0)
          {
            TimeActivity.getPeriodLayout4(this.activity).setVisibility(View.VISIBLE);
            this.activity.setCertification4(this.activity.times.get(i).getItems(), TimeActivity.getSelectedValue(this.activity));
          }
          else
          {
            TimeActivity.getPeriodLayout4(this.activity).setVisibility(View.GONE);
          }
          PrintStream out = System.out;
        }
      }
    }
    catch (JsonSyntaxException e)
    {
      // A parse error leaves times at its old value and all four layouts unchanged.
      e.printStackTrace();
    }
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
  
  @Override
  public final void onFailure(String message)
  {
    super.onFailure(message);
    this.activity.showMessage(message);
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
}
