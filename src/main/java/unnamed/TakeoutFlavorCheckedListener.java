/*
 * Keeps the takeout note label in step with three option checkboxes. On each change it records the
 * new state of the option it drives, builds a comma-terminated list of the labels of every checked
 * option again, and writes it into the note text view, hiding the view when nothing is checked.
 * The text is built from all three states rather than edited, so the labels always appear in the
 * order 微辣, 加辣, 自备零钱.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.zj360.app.food.TakeoutActivity;

import java.util.ArrayList;
import java.util.List;

public final class TakeoutFlavorCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final TakeoutActivity activity;

  public TakeoutFlavorCheckedListener(TakeoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      // Checking this box means at least one option is selected, so the note is shown without a
      // test; with the first option and this one checked the text becomes "微辣,自备零钱,".
      TakeoutActivity.setInvoiceChecked(activity, true);
      TakeoutActivity.getNoteText(activity).setVisibility(View.VISIBLE);
      List<String> selectFlavorList = new ArrayList<String>();
      String selectFlavorText = "";
      if (TakeoutActivity.isDateChecked(activity)) {
        selectFlavorList.add("微辣");
      }
      if (TakeoutActivity.isTimeChecked(activity)) {
        selectFlavorList.add("加辣");
      }
      if (TakeoutActivity.isInvoiceChecked(activity)) {
        selectFlavorList.add("自备零钱");
      }
      for (int i = 0; i < selectFlavorList.size(); i++) {
        selectFlavorText += selectFlavorList.get(i) + ",";
      }
      TakeoutActivity.getNoteText(activity).setText(selectFlavorText);
    } else {
      TakeoutActivity.setInvoiceChecked(activity, false);
      List<String> selectFlavorList = new ArrayList<String>();
      String selectFlavorText = "";
      if (TakeoutActivity.isDateChecked(activity)) {
        selectFlavorList.add("微辣");
      }
      if (TakeoutActivity.isTimeChecked(activity)) {
        selectFlavorList.add("加辣");
      }
      if (TakeoutActivity.isInvoiceChecked(activity)) {
        selectFlavorList.add("自备零钱");
      }
      // Unchecking the last selected option leaves an empty list, so the note is hidden rather
      // than left showing an empty string.
      if (selectFlavorList.size() > 0) {
        for (int i = 0; i < selectFlavorList.size(); i++) {
          selectFlavorText += selectFlavorList.get(i) + ",";
        }
        TakeoutActivity.getNoteText(activity).setVisibility(View.VISIBLE);
        TakeoutActivity.getNoteText(activity).setText(selectFlavorText);
      } else {
        TakeoutActivity.getNoteText(activity).setVisibility(View.GONE);
      }
    }
  }
}
