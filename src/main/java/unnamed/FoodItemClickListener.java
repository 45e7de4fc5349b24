/*
 * Opens the detail screen for the FoodList row that was tapped. The row's vip flag picks the
 * activity, and the row's id is passed as the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.food.FoodViewActivity;
import com.zj360.app.list.FoodList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

public final class FoodItemClickListener implements View.OnClickListener {
    final FoodList list;
    private final FoodListType.res res;

    public FoodItemClickListener(FoodList list, FoodListType.res res1) {
        this.list = list;
        this.res = res1;
    }

    @Override
    public final void onClick(View view) {
        Intent i = new Intent();
        // A vip value of "1" leads to FoodView2Activity, which also receives type 1 when can_book
        // is "1". Any other vip value leads to FoodViewActivity, which gets only the id.
        if (res.vip.equals("1")) {
            i.setClass(list.mContext, FoodView2Activity.class);
            if (res.can_book.equals("1")) {
                i.putExtra("type", 1);
            }
        } else {
            i.setClass(list.mContext, FoodViewActivity.class);
        }
        i.putExtra("id", res.id);
        ((FLActivity) (list.mActivity)).startActivity(i);
    }
}
