/*
 * Opens BeautyShopViewActivity for one product of the venue shown in BeautyView2Activity. Each
 * instance is bound to a product list and an index fixed at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyShopViewActivity;
import com.zj360.app.beauty.BeautyView2Activity;
import com.zj360.app.type.BeautyView;

import java.util.ArrayList;

public final class ProductItemClickListener implements View.OnClickListener {
    final BeautyView2Activity activity;
    /**
     * Raw list kept by reference, so the element is read when the click happens, not when the
     * listener is made.
     */
    private final ArrayList arrayList;
    private final int position;

    public ProductItemClickListener(BeautyView2Activity activity, ArrayList products, int index) {
        this.activity = activity;
        arrayList = products;
        position = index;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, BeautyShopViewActivity.class);
        // The element must be a BeautyView.Product and position must lie inside the list, or the
        // cast or get throws.
        intent.putExtra("id", ((BeautyView.Product)arrayList.get(position)).id);
        intent.putExtra("s_name", activity.beautyView.name);
        activity.mActivity.startActivity(intent);
    }
}
