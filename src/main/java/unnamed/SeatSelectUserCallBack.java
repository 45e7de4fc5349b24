/*
 * Parses a server reply on the seat screen and copies its flag into seatIndex.
 * SeatItemClickListener reads that field to choose between opening the order form and showing the
 * select layout. A null result or a parse error leaves seatIndex as it was.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.train.TrainOrderSelectSeatActivity;
import com.zj360.app.type.UserResponse;

public final class SeatSelectUserCallBack extends CallBack {
    final TrainOrderSelectSeatActivity activity;

    public SeatSelectUserCallBack(TrainOrderSelectSeatActivity trainOrderSelectSeatActivity) {
        this.activity = trainOrderSelectSeatActivity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            UserResponse response = gson.fromJson(data, UserResponse.class);
            if (response != null) {
                this.activity.seatIndex = response.flag;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        // Failure shows the message and closes the loading layout; the success path does not touch
        // the loading layout.
        super.onFailure(msg);
        this.activity.showMessage(msg);
        this.activity.dismissLoadingLayout();
    }
}
