/*
 * Receives "zj360.people.select" broadcasts carrying a Persontype. It adds that person to
 * FlightsGoWriteActivity's passenger list unless one with the same id is already there. It then
 * recomputes the passenger count and displayed total with the same formula as PeopleListCallback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.type.Persontype;
import com.zj360.app.util.Validate;

/**
 * 人员选择接收类
 */
public final class PeopleSelectReceiver extends BroadcastReceiver 
{
	final FlightsGoWriteActivity activity;
	
	public PeopleSelectReceiver(FlightsGoWriteActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		// Broadcasts with any other action are ignored.
		if (intent.getAction().equals("zj360.people.select")) 
		{
			// The received person is stored in the activity's persontype field whether or not it
			// turns out to be a duplicate.
			activity.persontype = (Persontype)intent.getParcelableExtra("people");
			
			// Duplicates are detected by id alone, and the first match ends the scan.
			boolean isRepeat = false;
			if(FlightsGoWriteActivity.getPersons(activity).size()!=0)
			{
				for(int i=0;i<FlightsGoWriteActivity.getPersons(activity).size();i++)
				{
					if(((Persontype)FlightsGoWriteActivity.getPersons(activity).get(i)).id.equals(activity.persontype.id))
					{
						isRepeat = true;
						break;
					}
				}
				if(!isRepeat)
				{
					FlightsGoWriteActivity.getPersons(activity).add(activity.persontype);
				}
			}else{
				FlightsGoWriteActivity.getPersons(activity).add(activity.persontype);
			}
			// Certification is refreshed only when the list actually grew.
			if(!isRepeat)
			{
				activity.setCertification(FlightsGoWriteActivity.getPersons(activity));
			}
			// Count and total are recomputed even for a duplicate, so they always match the list
			// size. For example, two listed people at price 400 with no extra fee gives 800.
			FlightsGoWriteActivity.setPersonIndex(activity, FlightsGoWriteActivity.getPersons(activity).size());
			
			int add = 0;
			if(FlightsGoWriteActivity.isExtraFeeSelected(activity))
			{
				add = 30;
			}
			FlightsGoWriteActivity.getCabinText(activity).setText(Validate.formateRate(Validate.subZeroAndDot((activity.price * FlightsGoWriteActivity.getPersonIndex(activity)+add*FlightsGoWriteActivity.getPersonIndex(activity))+"")));
			FlightsGoWriteActivity.getTypeText(activity).setText("全程￥30/人" +"x"+ FlightsGoWriteActivity.getPersonIndex(activity));
		}
	}
}
