/*
 * Opens a detail screen for the FootList row that was tapped. It passes the row's id as the "id"
 * extra and starts the screen through the list's activity, cast to FLActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootView2Activity;
import com.zj360.app.foot.FootViewActivity;
import com.zj360.app.list.FootList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

public final class FootItemClickListener implements View.OnClickListener {
    final FootList list;
    private final FoodListType.res res;

    public FootItemClickListener(FootList list, FoodListType.res res1) {
        this.list = list;
        this.res = res1;
    }

    @Override
    public final void onClick(View view) {
        // A vip value of exactly "0" selects FootViewActivity. Any other value selects
        // FootView2Activity.
        if (res.vip.equals("0")) {
            Intent i = new Intent(list.mContext, FootViewActivity.class);
            i.putExtra("id", res.id);
            ((FLActivity) (list.mActivity)).startActivity(i);
        } else {
            Intent i = new Intent(list.mContext, FootView2Activity.class);
            i.putExtra("id", res.id);
            ((FLActivity) (list.mActivity)).startActivity(i);
        }
    }
}
