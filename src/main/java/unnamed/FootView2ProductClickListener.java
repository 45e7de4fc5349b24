/*
 * Opens the product view for one entry of a product list. The entry's id goes in as "id" and the
 * shop's name as "s_name".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootShopViewActivity;
import com.zj360.app.foot.FootView2Activity;
import com.zj360.app.type.FunType;

import java.util.ArrayList;

public final class FootView2ProductClickListener implements View.OnClickListener {
    final FootView2Activity activity;
    /**
     * Each item is cast to FunType.Product on click, so the list must hold only those.
     */
    private final ArrayList products;
    /**
     * The index into products is fixed at construction, so each row keeps its own listener.
     */
    private final int position;

    public FootView2ProductClickListener(FootView2Activity activity, ArrayList arrayList, int i) {
        this.activity = activity;
        this.products = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, FootShopViewActivity.class);
        intent.putExtra("id", ((FunType.Product) this.products.get(this.position)).id);
        intent.putExtra("s_name", this.activity.shop.name);
        this.activity.mActivity.startActivity(intent);
    }
}
