/*
 * Handles the reply to the pay-now order request from FlightsGoWriteActivity. On success it parses
 * an OrderIsPay for its order number, opens PayActivity with a summary of route, passenger count,
 * times, cabin and amount, then finishes the form. On failure it shows the message. Both paths
 * re-enable the submit button and dismiss the loading layout.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.flights.PayActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.widget.FLActivity;

/**
 * 立即支付回调类
 * <br>
 */
public final class PayOrderCallback extends CallBack 
{
	final FlightsGoWriteActivity activity;
	
	public PayOrderCallback(FlightsGoWriteActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response)
	{
		Gson gson = new Gson();
		// Re-enabled before parsing, so a malformed reply still leaves the button usable.
		FlightsGoWriteActivity.getSubmitButton(activity).setEnabled(true);
		try 
		{
			OrderIsPay ords = gson.fromJson(response, OrderIsPay.class);
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, PayActivity.class);
			intent.putExtra("adr", FlightsGoWriteActivity.getNewFromAddr(activity) + " 至 " + FlightsGoWriteActivity.getNewToAddr(activity)+" ");
			// The passenger count is sent as a multiplier, e.g. two passengers gives "×2".
			intent.putExtra("num", "×"+ FlightsGoWriteActivity.getPersonIndex(activity));
			intent.putExtra("Time", FlightsGoWriteActivity.getOffTime(activity)+" - "+ FlightsGoWriteActivity.getArrTime(activity) );
			intent.putExtra("zuo", FlightsGoWriteActivity.getCabinName(activity) + " 票价：");
			// The amount is the total already displayed in the cabin text view, not recomputed
			// here.
			intent.putExtra("money", FlightsGoWriteActivity.getCabinText(activity).getText().toString() );
			intent.putExtra("type", 1);
			intent.putExtra("order_sn", ords.order_sn);
			activity.mActivity.startActivity(intent);
			// Finishing after starting PayActivity removes the order form, so going back from
			// payment does not return to it.
			activity.finish();
		}
		catch (JsonSyntaxException e) 
		{
			// On a parse failure no payment screen opens, but the loading layout below is still
			// dismissed.
			e.printStackTrace();
		}
		activity.dismissLoadingLayout();
	}
	
	@Override
	public final void onFailure(String msg)
	{
		super.onFailure(msg);
		activity.showMessage(msg);
		FlightsGoWriteActivity.getSubmitButton(activity).setEnabled(true);
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}
}
