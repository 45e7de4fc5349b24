/*
 * Receives the order-submission response for the flight booking screen. Failure dismisses the
 * loading overlay and shows the server message. Success parses a UserResponse and either reopens
 * the flight list from saved preferences or reports the order as submitted. The casts to
 * FLActivity require mActivity to be one.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flights.FlightsGoListActivity;
import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

public final class FlightsGoWriteCallBack extends CallBack
{
  final FlightsGoWriteActivity activity;

  public FlightsGoWriteCallBack(FlightsGoWriteActivity paramFlightsGoWriteActivity)
  {
    this.activity = paramFlightsGoWriteActivity;
  }

  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
    this.activity.showMessage(paramString);
  }

  public final void onSuccess(String paramString)
  {
    String str = this.activity.TAG;
    String localStringBuilder = "response="+paramString;
    Gson localGson = new Gson();
    try
    {
      this.activity.userResponse = localGson.fromJson(paramString, UserResponse.class);
      // Back type 1 opens FlightsGoListActivity with "adr1", "adr2", "code1" and "code2" from
      // prefs. The saved "totime" and "toweek" become its "fromtime" and "fromweek", and "back" is
      // set to 2. This screen is then finished. Any other back type stays on this screen.
      if (FlightsGoWriteActivity.getBackType(this.activity) == 1)
      {
        Intent localIntent = new Intent();
        localIntent.setClass(this.activity.mActivity, FlightsGoListActivity.class);
        localIntent.putExtra("adr1", FlightsGoWriteActivity.getPrefs(this.activity).getString("adr1", ""));
        localIntent.putExtra("adr2", FlightsGoWriteActivity.getPrefs(this.activity).getString("adr2", ""));
        localIntent.putExtra("code1", FlightsGoWriteActivity.getPrefs(this.activity).getString("code1", ""));
        localIntent.putExtra("code2", FlightsGoWriteActivity.getPrefs(this.activity).getString("code2", ""));
        localIntent.putExtra("fromtime", FlightsGoWriteActivity.getPrefs(this.activity).getString("totime", ""));
        localIntent.putExtra("fromweek", FlightsGoWriteActivity.getPrefs(this.activity).getString("toweek", ""));
        localIntent.putExtra("back", 2);
        this.activity.mActivity.startActivity(localIntent);
        this.activity.mActivity.finish();
      }
      else
      {
    	  ((FLActivity)this.activity.mActivity).showLoadingLayout("努力加载中...");
    	  this.activity.showMessage("订单提交成功，请付款付款！");
      }
    }
    catch (JsonSyntaxException localJsonSyntaxException)
    {
      // A parse error is only printed. The dismissLoadingLayout call after the try runs on every
      // success path, including right after the else branch shows the overlay.
      localJsonSyntaxException.printStackTrace();
    }
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
}
