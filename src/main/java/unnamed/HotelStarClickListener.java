/*
 * Click handler for one star-rating row: it broadcasts the chosen item's id and name under the
 * "tehui_star" action, then closes the selection screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelStarSelectActivity;
import com.zj360.app.type.CityType;

import java.util.ArrayList;

//星级
public final class HotelStarClickListener implements View.OnClickListener {
    private final int position;
    final HotelStarSelectActivity activity;
    private final ArrayList items;
    public HotelStarClickListener(HotelStarSelectActivity a, ArrayList list, int i) {
        this.activity = a;
        this.items = list;
        this.position = i; }
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent("tehui_star");
        // position must be a valid index into items and the element must be a CityType, or the get
        // or the cast throws.
        intent.putExtra("id",  ((CityType) items.get(position)).id);
        intent.putExtra("name", ((CityType) items.get(position)).name);
        activity.sendBroadcast(intent);		
		activity.finish(); 
	}
}
