/*
 * Opens FootShopViewActivity for the FunShopType item that was tapped in a FootList2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootShopViewActivity;
import com.zj360.app.list.FootList2;
import com.zj360.app.type.FunShopType;

public final class FunShopClickListener implements View.OnClickListener {
    final FootList2 list;
    private final FunShopType type;

    public FunShopClickListener(FootList2 list, FunShopType type) {
        this.list = list;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(list.mActivity, FootShopViewActivity.class);
        intent.putExtra("id", type.id);
        // The list's current sortField and listType are sent along with the item id as "s_name"
        // and "flag".
        intent.putExtra("s_name", list.sortField);
        intent.putExtra("flag", list.listType);
        list.mActivity.startActivity(intent);
    }
}
