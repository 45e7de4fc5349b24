/*
 * Opens a detail screen for the flower list row that was tapped. It passes the row's id as the
 * "id" extra and starts the screen through the list's activity, cast to FLActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flower.FlowerView2Activity;
import com.zj360.app.flower.FlowerViewActivity;
import com.zj360.app.list.FlowerList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

public final class FlowerItemClickListener implements View.OnClickListener {
    final FlowerList list;
    private final FoodListType.res res;

    public FlowerItemClickListener(FlowerList list, FoodListType.res res1) {
        this.list = list;
        this.res = res1;
    }

    @Override
    public final void onClick(View view) {
        // A vip value of exactly "0" selects FlowerViewActivity. Any other value, including "1",
        // selects FlowerView2Activity.
        if (res.vip.equals("0")) {
            Intent i = new Intent(list.mContext, FlowerViewActivity.class);
            i.putExtra("id", res.id);
            ((FLActivity) (list.mActivity)).startActivity(i);
        } else {
            Intent i = new Intent(list.mContext, FlowerView2Activity.class);
            i.putExtra("id", res.id);
            ((FLActivity) (list.mActivity)).startActivity(i);
        }
    }
}
