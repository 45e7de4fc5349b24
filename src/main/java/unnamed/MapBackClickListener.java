/*
 * Bound to the picker's back control; finishing returns to whichever screen started the picker,
 * and no result is set here.
 */
package unnamed;

import android.view.View;

import com.zj360.app.map.MapPickerActivity;

/**
 * Back button of the map picker: closes it.
 */
public final class MapBackClickListener implements View.OnClickListener {

	final MapPickerActivity activity;

	public MapBackClickListener(MapPickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
