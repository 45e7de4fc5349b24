/*
 * Books a chosen cabin from FlightsSelectSeatActivity. A click copies the flight details held by
 * the activity and the fields of the seat at index into extras for FlightsGoWriteActivity, then
 * starts that screen. When the activity's back flag is 1, it also closes the seat screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.flights.FlightsSelectSeatActivity;
import com.zj360.app.type.FlifhtsSeat;

import java.io.Serializable;
import java.util.ArrayList;

public final class SeatBookListener
  implements View.OnClickListener
{
  final FlightsSelectSeatActivity activity;
  /**
   * seats and index are fixed at construction, so each row gets its own listener that reads one
   * FlifhtsSeat.
   */
  private final ArrayList seats;
  private final int index;

  public SeatBookListener(FlightsSelectSeatActivity paramFlightsSelectSeatActivity, ArrayList paramArrayList, int paramInt)
  {
    this.activity = paramFlightsSelectSeatActivity;
    this.seats = paramArrayList;
    this.index = paramInt;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.activity.mActivity, FlightsGoWriteActivity.class);
    localIntent.putExtra("code1", FlightsSelectSeatActivity.getDepartCode(this.activity));
    localIntent.putExtra("code2", FlightsSelectSeatActivity.getArriveCode(this.activity));
    localIntent.putExtra("Time", FlightsSelectSeatActivity.getGoDate(this.activity));
    localIntent.putExtra("timeweek", FlightsSelectSeatActivity.getWeekDay(this.activity));
    localIntent.putExtra("adr1", FlightsSelectSeatActivity.getDepartAddress(this.activity));
    localIntent.putExtra("adr2", FlightsSelectSeatActivity.getArriveAddress(this.activity));
    localIntent.putExtra("flino", FlightsSelectSeatActivity.getFlightNo(this.activity));
    localIntent.putExtra("airLineCode", FlightsSelectSeatActivity.getAirlineCode(this.activity));
    localIntent.putExtra("offtime", FlightsSelectSeatActivity.getDepartTime(this.activity));
    localIntent.putExtra("arrtime", FlightsSelectSeatActivity.getArriveTime(this.activity));
    // The fare, cabin, rate and special-offer extras are read from the selected seat. The
    // remaining extras describe the flight and are the same for every row.
    localIntent.putExtra("money", ((FlifhtsSeat)this.seats.get(this.index)).getFare());
    localIntent.putExtra("company", FlightsSelectSeatActivity.getCompany(this.activity));
    localIntent.putExtra("nadr1", FlightsSelectSeatActivity.getNewDepartAddress(this.activity));
    localIntent.putExtra("nadr2", FlightsSelectSeatActivity.getNewArriveAddress(this.activity));
    localIntent.putExtra("type", FlightsSelectSeatActivity.getSeatType(this.activity));
    localIntent.putExtra("Cabin", ((FlifhtsSeat)this.seats.get(this.index)).getCabin());
    localIntent.putExtra("CabinName", ((FlifhtsSeat)this.seats.get(this.index)).getCabinName());
    localIntent.putExtra("oil", FlightsSelectSeatActivity.getOilFee(this.activity));
    localIntent.putExtra("IsSpe", ((FlifhtsSeat)this.seats.get(this.index)).getIsSpe());
    localIntent.putExtra("UserRate", ((FlifhtsSeat)this.seats.get(this.index)).getUserRate());
    localIntent.putExtra("IsKx", ((FlifhtsSeat)this.seats.get(this.index)).getIsKx());
    localIntent.putExtra("istehui", ((FlifhtsSeat)this.seats.get(this.index)).getIsTeHui());
    localIntent.putExtra("kxsiteid", ((FlifhtsSeat)this.seats.get(this.index)).getKxSiteID());
    localIntent.putExtra("kxspvalue", ((FlifhtsSeat)this.seats.get(this.index)).getKxSpValue());
    // back forwards the seat screen's flag, so the next screen sees the same value that decides
    // the finish below.
    localIntent.putExtra("back", FlightsSelectSeatActivity.getBackFlag(this.activity));
    localIntent.putExtra("flifhtInfo", this.activity.flightInfo);
    // The whole seat is also passed. The cast needs the list element to be Serializable; otherwise
    // a ClassCastException ends the click before the screen starts.
    localIntent.putExtra("FlifhtsSeat", (Serializable)this.seats.get(this.index));
    // visor carries whatever VisorCallBack last stored on the activity.
    localIntent.putExtra("visor", this.activity.visor);
    this.activity.mActivity.startActivity(localIntent);
    // With back flag 1, the seat screen finishes right after starting the form, so returning skips
    // it. Any other value keeps it on the back stack.
    if (FlightsSelectSeatActivity.getBackFlag(this.activity) == 1)
      this.activity.mActivity.finish();
  }
}
