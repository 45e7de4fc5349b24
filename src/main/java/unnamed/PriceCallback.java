/*
 * Handles the cabin price reply for FlightsGoWriteActivity. It parses a FlightsMoney into the
 * activity and derives the per-person price from fare or sale plus the "oil" extra from the
 * launching intent. The price is written into the money and flight-number views. After pricing it
 * issues viatorRecord(2) through the activity's orderCallBack. In every case the scroll view is
 * revealed and the loading layout dismissed; a failed request also shows the message and closes
 * the screen.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.type.FlightsMoney;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

/**
 * 舱位价格回调类
 * <br>
 */
public final class PriceCallback extends CallBack 
{
	final FlightsGoWriteActivity activity;
	
	public PriceCallback(FlightsGoWriteActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response)
	{
		Gson gson = new Gson();
		try 
		{
			// Stored on the activity so the visor branch below, and other code, can read it.
			activity.flightsMoney = gson.fromJson(response, FlightsMoney.class);
			// Bookable cabins are priced from fare; otherwise sale is used.
			if (activity.flightsMoney.canbook) 
			{
				// When back type is 1, the flight details currently on screen are saved to
				// preferences under fixed keys, each committed separately. This happens before the
				// money and flight-number texts are rewritten below.
				if(FlightsGoWriteActivity.getBackType(activity) == 1)
				{
					FlightsGoWriteActivity.getPrefs(activity).edit().putString("texttitle", FlightsGoWriteActivity.getTitleText(activity).getText().toString()).commit();
					FlightsGoWriteActivity.getPrefs(activity).edit().putString("textgoadr", FlightsGoWriteActivity.getFromAddrText(activity).getText().toString()).commit();
					FlightsGoWriteActivity.getPrefs(activity).edit().putString("texttoadr", FlightsGoWriteActivity.getToAddrText(activity).getText().toString()).commit();
					FlightsGoWriteActivity.getPrefs(activity).edit().putString("textnadr1", FlightsGoWriteActivity.getNewFromAddrText(activity).getText().toString()).commit();
					FlightsGoWriteActivity.getPrefs(activity).edit().putString("textnadr2", FlightsGoWriteActivity.getNewToAddrText(activity).getText().toString()).commit();
					FlightsGoWriteActivity.getPrefs(activity).edit().putString("textofftime", FlightsGoWriteActivity.getOffTimeText(activity).getText().toString()).commit();
					FlightsGoWriteActivity.getPrefs(activity).edit().putString("textarrtime", FlightsGoWriteActivity.getArrTimeText(activity).getText().toString()).commit();
					FlightsGoWriteActivity.getPrefs(activity).edit().putString("textcompany", FlightsGoWriteActivity.getCompanyText(activity).getText().toString()).commit();
					FlightsGoWriteActivity.getPrefs(activity).edit().putString("texttype", FlightsGoWriteActivity.getFlightNoText(activity).getText().toString()).commit();
					FlightsGoWriteActivity.getPrefs(activity).edit().putString("textmonty", FlightsGoWriteActivity.getMoneyText(activity).getText().toString()).commit();
				}
				
				// Price = fare parsed by str2double + oil, with oil defaulting to 0 when the
				// intent lacks it. For example, fare 800 and oil 50 gives 850.0, displayed as
				// "850.0" by the string concatenation.
				activity.price = MsStringUtils.str2double(activity.flightsMoney.fare) + activity.getIntent().getDoubleExtra("oil", 0);
				FlightsGoWriteActivity.getMoneyText(activity).setText( activity.price + "" );
				FlightsGoWriteActivity.getFlightNoText(activity).setText(FlightsGoWriteActivity.getCabinName(activity)+""+FlightsGoWriteActivity.getCabin(activity) + "  机票价:￥" + MsStringUtils.str2double(activity.flightsMoney.fare) + "  机/油:￥"
				+ activity.getIntent().getDoubleExtra("oil", 0));
			} 
			else 
			{
				activity.price = MsStringUtils.str2double(activity.flightsMoney.sale) + activity.getIntent().getDoubleExtra("oil", 0);
				FlightsGoWriteActivity.getMoneyText(activity).setText(activity.price + "");
				FlightsGoWriteActivity.getFlightNoText(activity).setText(FlightsGoWriteActivity.getCabinName(activity)+""+FlightsGoWriteActivity.getCabin(activity) + "  机票价:￥" + MsStringUtils.str2double(activity.flightsMoney.sale) + "  机/油:￥"+ activity.getIntent().getDoubleExtra("oil", 0));
			}
			
			// When a visor is present, this branch overrides whichever price was set above. The
			// price becomes sale × (1 + userName parsed as a number) + oil. For example, sale
			// 1000, userName "0.5" and oil 50 gives 1000 × 1.5 + 50 = 1550.
			if (null != activity.visor && null != activity.flightsMoney) 
			{
				// m is the marked-up sale without oil, shown as the ticket price in the
				// flight-number text.
				double m = MsStringUtils.str2double(activity.flightsMoney.sale)*( 1 + MsStringUtils.str2double(activity.userName) );
				activity.price = MsStringUtils.str2double(activity.flightsMoney.sale) * (1 + MsStringUtils.str2double(activity.userName))+ activity.getIntent().getDoubleExtra("oil", 0);
				FlightsGoWriteActivity.getMoneyText(activity).setText( Validate.subZeroAndDot( Validate.formateRate( activity.price+"" ))+"" );
				FlightsGoWriteActivity.getFlightNoText(activity).setText(FlightsGoWriteActivity.getCabinName(activity)+""+FlightsGoWriteActivity.getCabin(activity) + "  机票价:￥" + Validate.subZeroAndDot(Validate.formateRate(m+"")) + "  机/油:￥"+ activity.getIntent().getDoubleExtra("oil", 0));
			}
			
			// Reached only when everything above ran without an exception.
			Api api = new Api(activity.orderCallBack, activity.mApp);
			api.viatorRecord(2);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Placed after the try block, so the form becomes visible and loading ends even after a
		// parse error.
		FlightsGoWriteActivity.getScrollView(activity).setVisibility(View.VISIBLE);
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}
	
	@Override
	public final void onFailure(String msg)
	{
		super.onFailure(msg);
		FlightsGoWriteActivity.getScrollView(activity).setVisibility(View.VISIBLE);
		((FLActivity)activity.mActivity).dismissLoadingLayout();
		activity.showMessage(msg);
		// A failed price request closes the screen after showing the message.
		activity.mActivity.finish();
	}
}
