/*
 * Click handler bound to one area button. It broadcasts the chosen area's id and name on the
 * area-selection action, then closes the screen. The list and index are captured when the button
 * is built.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopAreaActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

public final class ShopAreaItemClickListener implements View.OnClickListener {

	final ShopAreaActivity activity;
	private final ArrayList areas;
	private final int index;

	public ShopAreaItemClickListener(ShopAreaActivity shopareaactivity,
			ArrayList arraylist, int i) {
		activity = shopareaactivity;
		areas = arraylist;
		index = i;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent("com.zj360.shop.area");
		// The numeric id is sent as a string extra; for example, id 12 travels as "12".
		intent.putExtra("areaid", new StringBuilder(String.valueOf(
				((AreaType) areas.get(index)).id)).toString());
		intent.putExtra("name", ((AreaType) areas.get(index)).name);
		activity.sendBroadcast(intent);
		activity.finish();
	}
}
