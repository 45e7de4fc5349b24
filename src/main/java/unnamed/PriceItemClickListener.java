/*
 * Reports a chosen price entry to whatever listens for the "tehui_price" broadcast, sending its id
 * and name, then finishes the price picker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelPriceSelectActivity;
import com.zj360.app.type.CityType;

import java.util.ArrayList;

public final class PriceItemClickListener
  implements android.view.View.OnClickListener
{
  final HotelPriceSelectActivity activity;
private final ArrayList list;
private final int position;

  public PriceItemClickListener(HotelPriceSelectActivity hotelpriceselectactivity, ArrayList arraylist, int i)
  {
	  activity = hotelpriceselectactivity;
	  list = arraylist;
	  position = i;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent("tehui_price");
    // Entries are CityType objects built by PriceListCallBack, so row 0 sends id 0 and the name
    // "不限".
    intent.putExtra("id", ((CityType)list.get(position)).id);
    intent.putExtra("name", ((CityType)list.get(position)).name);
    activity.sendBroadcast(intent);
    // finish runs right after sendBroadcast, so the picker closes without waiting for receivers.
    activity.finish();
  }
}
