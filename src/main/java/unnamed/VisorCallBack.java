/*
 * Fetches the Visor data that FlightsSelectSeatActivity later passes on when booking. Success
 * parses the body into activity.visor, failure shows the message, and both paths dismiss the
 * loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.flights.FlightsSelectSeatActivity;
import com.zj360.app.type.Visor;

public final class VisorCallBack extends CallBack
{
  final FlightsSelectSeatActivity activity;

  public VisorCallBack(FlightsSelectSeatActivity paramFlightsSelectSeatActivity)
  {
    this.activity = paramFlightsSelectSeatActivity;
  }

  @Override
  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      // On a parse error the assignment is skipped, so visor keeps its earlier value; the layout
      // is still dismissed below.
      this.activity.visor = localGson.fromJson(paramString, Visor.class);
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    // The seat screen shows its loading layout until this reply.
    this.activity.dismissLoadingLayout();
  }

  @Override
  public final void onFailure(String paramString)
  {
    // Unlike the pay callbacks, this failure handler does not call the base onFailure.
    this.activity.showMessage(paramString);
    this.activity.dismissLoadingLayout();
  }
}
