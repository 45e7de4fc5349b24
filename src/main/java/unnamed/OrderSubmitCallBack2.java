/*
 * Receives the server's reply to a train order submission. On success it parses the reply with
 * Gson and builds a payment-screen intent from the order form's route, passenger count, times,
 * seat type and shown total, plus the returned order number. It then opens the payment screen and
 * closes the form. Both paths re-enable the button that the submit click disabled, and both hide
 * the loading layout.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flights.PayActivity;
import com.zj360.app.train.TrainOrderWriteActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.widget.FLActivity;

public final class OrderSubmitCallBack2 extends CallBack {
    final TrainOrderWriteActivity activity;

    public OrderSubmitCallBack2(TrainOrderWriteActivity trainOrderWriteActivity) {
        this.activity = trainOrderWriteActivity;
    }

    @Override
    public final void onSuccess(String data) {
        OrderIsPay orderIsPay;
        Gson gson = new Gson();
        // The button is re-enabled before parsing, so it works again even when the reply is
        // malformed and the catch runs.
        TrainOrderWriteActivity.getInsuranceButton(this.activity).setEnabled(true);
        try {
            orderIsPay = gson.fromJson(data, OrderIsPay.class);
            Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, PayActivity.class);
            // Route text, for example "A 至 B ", with a trailing space.
            intent.putExtra("adr", String.valueOf(TrainOrderWriteActivity.getFromAddress(this.activity)) + " 至 " + TrainOrderWriteActivity.getToAddress(this.activity) + " ");
            // A quantity of 2 gives "×2".
            intent.putExtra("num", "×" + TrainOrderWriteActivity.getQuantity(this.activity));
            intent.putExtra("Time", String.valueOf(TrainOrderWriteActivity.getGoTime(this.activity)) + " - " + TrainOrderWriteActivity.getDepartTime(this.activity));
            intent.putExtra("zuo", String.valueOf(TrainOrderWriteActivity.getSeatType(this.activity)) + " 票价：");
            intent.putExtra("money", TrainOrderWriteActivity.getPriceView(this.activity).getText().toString());
            intent.putExtra("type", 2);
            intent.putExtra("order_sn", orderIsPay.order_sn);
            this.activity.mActivity.startActivity(intent);
            // The form is finished only after the payment screen starts; a JsonSyntaxException
            // skips both steps and leaves the user on the form.
            this.activity.finish();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Runs after either outcome of the try, so the loading layout closes on a bad reply too.
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        this.activity.showMessage(msg);
        // Mirrors the success path by re-enabling the button and closing the loading layout, so a
        // failed submit can be sent again.
        TrainOrderWriteActivity.getInsuranceButton(this.activity).setEnabled(true);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }
}
