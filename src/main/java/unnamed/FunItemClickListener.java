/*
 * Click handler for a FunList entry. It opens a detail screen for the entry's id through the
 * list's activity cast to FLActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunView2Activity;
import com.zj360.app.fun.FunViewActivity;
import com.zj360.app.list.FunList;
import com.zj360.app.type.BeautyType;
import com.zj360.app.widget.FLActivity;

public final class FunItemClickListener implements View.OnClickListener {
    public FunItemClickListener(FunList funlist, BeautyType betype) {
        list = funlist;
        beautyType = betype;
    }

    public final void onClick(View view) {
        // The comparison is an exact string match, so only "0" opens FunViewActivity and any other
        // vip value opens FunView2Activity. Both branches pass the same "id" extra.
        if (beautyType.vip.equals("0")) {
            Intent intent = new Intent(list.mContext, FunViewActivity.class);
            intent.putExtra("id", beautyType.id);
            ((FLActivity) list.mActivity).startActivity(intent);
        } else {
            Intent intent = new Intent(list.mContext, FunView2Activity.class);
            intent.putExtra("id", beautyType.id);
            ((FLActivity) list.mActivity).startActivity(intent);
        }
    }

    final FunList list;
    private final BeautyType beautyType;
}
