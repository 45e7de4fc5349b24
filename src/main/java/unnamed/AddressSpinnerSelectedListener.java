/*
 * Handles selection on the area spinner: the chosen entry's text goes into the area text view, and
 * its id becomes the area index unless that id is 0.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zj360.app.food.AddressEditActivity;

public final class AddressSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
    final AddressEditActivity activity;

    public AddressSpinnerSelectedListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the activity's areas list directly, so that list must be the one
        // backing the spinner's adapter.
        AddressEditActivity.getAreaText(this.activity).setText(this.activity.areas.get(position).toString());
        // An entry with id 0 updates the text but leaves the previous area index unchanged.
        if (this.activity.areas.get(position).id != 0) {
            AddressEditActivity.setAreaIndex(this.activity, this.activity.areas.get(position).id);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
