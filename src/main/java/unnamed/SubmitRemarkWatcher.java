/*
 * On each edit, copies the text of one order's remark box into the remark of the order at the same
 * index in orderCheck.order_list, so the next submit serializes the latest remark.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zj360.app.shop.ShopSubmitActivity;

public final class SubmitRemarkWatcher implements TextWatcher
{
  
    final ShopSubmitActivity activity;
    private final int position;

    public SubmitRemarkWatcher(ShopSubmitActivity shopSubmitActivity, int index)
    {
        activity = shopSubmitActivity;
        position = index;
    }

    public final void afterTextChanged(Editable editable)
    {
        String s = editable.toString();
        // Requires orderCheck to be loaded and position to be within order_list; otherwise this
        // line throws.
        activity.orderCheck.order_list.get(position).remark = s;
    }

    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after)
    {
    }

    public final void onTextChanged(CharSequence sequence, int start, int before, int count)
    {
    }
}
