/*
 * Click listener tied to a FlightsList whose onClick does nothing, so a view that uses it accepts
 * taps with no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FlightsList;

public final class FlightsListNoOpClickListener implements View.OnClickListener {
    final FlightsList list;

    public FlightsListNoOpClickListener(FlightsList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
    }
}
