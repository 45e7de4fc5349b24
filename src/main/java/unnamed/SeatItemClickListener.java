/*
 * Handles a tap on one seat row of the seat selection screen. When the screen's seatIndex is 1, it
 * opens the order form with the train's times, route, stations, date, id and type, plus the tapped
 * seat's price and seat type. Otherwise it shows the screen's select layout. seatIndex is written
 * by SeatSelectUserCallBack from the server's flag, so until that reply is parsed, the branch uses
 * whatever value the field already held.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.train.TrainOrderSelectSeatActivity;
import com.zj360.app.train.TrainOrderWriteActivity;
import com.zj360.app.type.TrainF;

import java.io.PrintStream;
import java.util.ArrayList;

public final class SeatItemClickListener implements View.OnClickListener {
    final TrainOrderSelectSeatActivity activity;
    /**
     * Indexes into seats; both values are fixed when the row's listener is built.
     */
    private final int position;
    /**
     * A raw list whose elements are cast to TrainF.TrainSeat when read; an element of another type
     * fails with ClassCastException on click.
     */
    private final ArrayList seats;

    public SeatItemClickListener(TrainOrderSelectSeatActivity trainOrderSelectSeatActivity, int position, ArrayList seats) {
        this.activity = trainOrderSelectSeatActivity;
        this.position = position;
        this.seats = seats;
    }

    @Override
    public final void onClick(View v) {
        PrintStream out = System.out;
        int position = this.position;
        // Only a seatIndex of exactly 1 opens the order form. Any other value shows the select
        // layout instead.
        if (this.activity.seatIndex == 1) {
            Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, TrainOrderWriteActivity.class);
            intent.putExtra("gotime", TrainOrderSelectSeatActivity.getGoTime(this.activity));
            intent.putExtra("totime", TrainOrderSelectSeatActivity.getToTime(this.activity));
            intent.putExtra("adrfrom", TrainOrderSelectSeatActivity.getFromAddress(this.activity));
            intent.putExtra("adrto", TrainOrderSelectSeatActivity.getToAddress(this.activity));
            intent.putExtra("Time", TrainOrderSelectSeatActivity.getTime(this.activity));
            intent.putExtra("runtime", TrainOrderSelectSeatActivity.getRunTime(this.activity));
            intent.putExtra("datetime", TrainOrderSelectSeatActivity.getDatetime(this.activity));
            intent.putExtra("id", TrainOrderSelectSeatActivity.getTrainId(this.activity));
            // "type" carries the train's seat type from the seat screen, while "seattype" below
            // carries the tapped seat's own type.
            intent.putExtra("type", TrainOrderSelectSeatActivity.getSeatType(this.activity));
            intent.putExtra("adr1", TrainOrderSelectSeatActivity.getFromStation(this.activity));
            intent.putExtra("adr2", TrainOrderSelectSeatActivity.getToStation(this.activity));
            // Price and type both come from seats.get(position), so the order form gets a matched
            // pair; position 2 reads the third seat.
            intent.putExtra("money", ((TrainF.TrainSeat) this.seats.get(this.position)).getPrice());
            intent.putExtra("seattype", ((TrainF.TrainSeat) this.seats.get(this.position)).getType());
            this.activity.mActivity.startActivity(intent);
            return;
        }
        // This layout is closed again by SeatPanelDismissListener or SeatPanelHideListener.
        this.activity.selectLayout.setVisibility(View.VISIBLE);
    }
}
