/*
 * Handles the visor reply for FlightsGoWriteActivity by rendering its visor HTML into the hidden
 * tip text that the toggle listeners show and hide.
 */
package unnamed;

import android.text.Html;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.type.Visor;

public final class VisorCallback extends CallBack
{
	final FlightsGoWriteActivity activity;
	
	public VisorCallback( FlightsGoWriteActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) 
	{
		Gson gson = new Gson();
		try
		{
			Visor visor = gson.fromJson(response, Visor.class);
			// A null reply or a missing visor field leaves the existing tip text unchanged, and
			// parse errors are printed and ignored.
			if (null != visor && null != visor.visor) 
			{
				activity.hiddenTipText.setText(Html.fromHtml(visor.visor));
			}
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
