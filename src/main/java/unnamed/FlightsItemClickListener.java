/*
 * Opens the seat-selection screen for the flight row that was tapped. The listener holds the
 * owning FlightsList and that row's Flights entry. On a click it copies route, time, cabin and
 * price details from both objects into Intent extras. It then starts FlightsSelectSeatActivity
 * from the list's activity, and in one case closes that activity afterwards.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.flights.FlightsSelectSeatActivity;
import com.zj360.app.list.FlightsList;
import com.zj360.app.type.Flights;

public final class FlightsItemClickListener implements View.OnClickListener {
    final FlightsList list;
    private final Flights flights;

    public FlightsItemClickListener(FlightsList list, Flights flights) {
        this.list = list;
        this.flights = flights;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // The plane model text stays empty when the model is blank, so the "type" extra then ends
        // with the plane type alone. Otherwise the model is wrapped in parentheses, so a model M
        // gives "(M)".
        String planeModel = "";
        if (flights.getBase().getPlaneModel().length() != 0) {
            planeModel = "(" + flights.getBase().getPlaneModel() + ")";
        }
        intent = new Intent();

        intent.setClass(list.mActivity,FlightsSelectSeatActivity.class);
        intent.putExtra("code1", flights.getBase().getStartPort());
        intent.putExtra("code2", flights.getBase().getEndPort());
        // The list's from-city, to-city, date and cabin values are sent under the keys "Time",
        // "timeweek", "adr1" and "adr2", in that order.
        intent.putExtra("Time", FlightsList.getFromCity(list));
        intent.putExtra("timeweek", FlightsList.getToCity(list));
        intent.putExtra("adr1", FlightsList.getDate(list));
        intent.putExtra("adr2", FlightsList.getCabin(list));
        intent.putExtra("nadr1", flights.getBase().getStartPortName());
        intent.putExtra("nadr2", flights.getBase().getEndPortName());
        intent.putExtra("flino", flights.getBase().getFlightNo());
        intent.putExtra("airLineCode", flights.getBase().getAirLineCode());
        // FlightsList.getdate converts the departure and arrival times before they are stored.
        intent.putExtra("offtime", FlightsList.getdate(flights.getBase().getOffTime()));
        intent.putExtra("arrtime", FlightsList.getdate(flights.getBase().getArriveTime()));
        intent.putExtra("company", flights.getBase().getCarrinerName());
        intent.putExtra("type", flights.getBase().getFlightNo() + " | 空客" + flights.getBase().getPlaneType() + planeModel);
        intent.putExtra("back", FlightsList.getCount(list));
        // The oil and tax strings are each converted with MsStringUtils.str2double and then added,
        // so the extra holds one double total.
        intent.putExtra("oil", MsStringUtils.str2double(flights.getBase().getOil()) + MsStringUtils.str2double(flights.getBase().getTax()));
        intent.putExtra("SeatList", flights.getCabList());
        intent.putExtra("flightinfo", flights.getBase());
        intent.putExtra("percent", list.visor.percent);
        list.mActivity.startActivity(intent);
        // When the list's count is 1, the current activity finishes right after the launch, so it
        // does not stay beneath the seat screen.
        if (FlightsList.getCount(list) == 1) {
            list.mActivity.finish();
        }
    }
}
