/*
 * Handles the saved passenger list reply. A non-empty list replaces the activity's passengers,
 * refreshes the certification display and recomputes the total in the cabin text. An empty or
 * unparseable reply changes nothing, but the loading layout is still dismissed.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.type.ViotarPeople;
import com.zj360.app.util.Validate;

/**
 * 乘机人列表回调类
 * <br>
 */
public final class PeopleListCallback extends CallBack 
{
	final FlightsGoWriteActivity activity;
	
	public PeopleListCallback(FlightsGoWriteActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) 
	{
		Gson gson = new Gson();
		try
		{
			ViotarPeople mViotarPeople  = gson.fromJson(response, ViotarPeople.class);
			if(mViotarPeople!=null && mViotarPeople.list!=null && mViotarPeople.list.size()>0)
			{
				FlightsGoWriteActivity.setPersons(activity, mViotarPeople.list);
				activity.setCertification(FlightsGoWriteActivity.getPersons(activity));
				// The passenger count used for pricing is simply the list size.
				FlightsGoWriteActivity.setPersonIndex(activity, FlightsGoWriteActivity.getPersons(activity).size());
				
				// Extra charge of 30 per passenger, applied only when the extra-fee option is
				// selected.
				int add = 0;
				if(FlightsGoWriteActivity.isExtraFeeSelected(activity))
				{
					add = 30;
				}
				// Total = (price + add) × count. For example, price 500 with the extra fee on and
				// 2 passengers gives (500 + 30) × 2 = 1060.
				FlightsGoWriteActivity.getCabinText(activity).setText(Validate.formateRate(Validate.subZeroAndDot((activity.price * FlightsGoWriteActivity.getPersonIndex(activity)+add*FlightsGoWriteActivity.getPersonIndex(activity))+"")));
				FlightsGoWriteActivity.getTypeText(activity).setText("全程￥30/人" +"x"+ FlightsGoWriteActivity.getPersonIndex(activity));
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		activity.dismissLoadingLayout();
	}
	
	@Override
	public final void onFailure(String msg)
	{
		super.onFailure(msg);
	}
}
