/*
 * Stores a check box's state in the activity's DateChecked flag. It then rebuilds the note text
 * from the DateChecked, TimeChecked and InvoiceChecked flags, in that fixed order.
 * InvoiceCheckListener does the same for the TimeChecked flag, and both write the same note view.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.zj360.app.food.TakeoutActivity;

import java.util.ArrayList;

public final class FeeCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final TakeoutActivity activity;
  
  public FeeCheckListener(TakeoutActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    int i = 0;
    if (isChecked)
    {
      // The flag is written before the labels are read, so the new state is included in the note.
      TakeoutActivity.setDateChecked(this.activity, true);
      // When checking, the note view is shown at once because this flag's label is certain to be
      // present.
      TakeoutActivity.getNoteText(this.activity).setVisibility(View.VISIBLE);
      ArrayList notes = new ArrayList();
      String note = "";
      if (TakeoutActivity.isDateChecked(this.activity)) {
        notes.add("微辣");
      }
      if (TakeoutActivity.isTimeChecked(this.activity)) {
        notes.add("加辣");
      }
      if (TakeoutActivity.isInvoiceChecked(this.activity)) {
        notes.add("自备零钱");
      }
      while (i < notes.size())
      {
        // Each label is followed by a comma. For example, DateChecked and InvoiceChecked set give
        // the first and third labels, each with a comma, including one after the last.
        note = String.valueOf(note) + (String)notes.get(i) + ",";
        i++;
      }
      TakeoutActivity.getNoteText(this.activity).setText(note);
      return;
    }
    TakeoutActivity.setDateChecked(this.activity, false);
    ArrayList notes = new ArrayList();
    String note = "";
    if (TakeoutActivity.isDateChecked(this.activity)) {
      notes.add("微辣");
    }
    if (TakeoutActivity.isTimeChecked(this.activity)) {
      notes.add("加辣");
    }
    if (TakeoutActivity.isInvoiceChecked(this.activity)) {
      notes.add("自备零钱");
    }
    // After unchecking, the note is hidden only when no flag remains set. Otherwise it stays
    // visible with the remaining labels.
    if (notes.size() > 0)
    {
      for (int j = 0; j < notes.size(); j++) {
        note = String.valueOf(note) + (String)notes.get(j) + ",";
      }
      TakeoutActivity.getNoteText(this.activity).setVisibility(View.VISIBLE);
      TakeoutActivity.getNoteText(this.activity).setText(note);
      return;
    }
    TakeoutActivity.getNoteText(this.activity).setVisibility(View.GONE);
  }
}
