/*
 * Selects one table from the list. It shows the table's name in the title, then stores its name,
 * id, formatted minimum spend and seat count on the activity for FoodSelectConfirmListener to
 * broadcast. Finally it passes the tapped image view to set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.zj360.app.food.FoodSelectTableActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.util.Validate;

import java.io.PrintStream;
import java.util.ArrayList;

public final class FoodSelectTableSelectListener implements View.OnClickListener {
    private final ArrayList sorts;
    private final int position;
    private final ImageView view;
    final FoodSelectTableActivity activity;

    public FoodSelectTableSelectListener(FoodSelectTableActivity activity, ArrayList sorts,
                                         int position, ImageView view) {
        this.activity = activity;
        this.sorts = sorts;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View arg0) {
        FoodSelectTableActivity.getTitleView(activity).setText("座位：" + ((TableSort) sorts.get(position)).name);
        // categoryId receives the table's name, and the confirm step later sends the title text
        // rather than this field.
        activity.categoryId = ((TableSort) sorts.get(position)).name;
        activity.tableId = ((TableSort) sorts.get(position)).id;
        // The minimum consumption is formatted by Validate.setmoneyString before it is stored; the
        // confirm listener sends this stored value as minMoney.
        FoodSelectTableActivity.setSelectedTime(activity, Validate.setmoneyString(((TableSort) sorts.get(position)).min_consume));
        activity.selectedId = ((TableSort) sorts.get(position)).seatingNum;
        PrintStream out = System.out;
        String s = "tableName:" + activity.categoryId;
        PrintStream out1 = System.out;
        String s1 = "tableId:" + activity.tableId;
        activity.set(view);
    }
}
