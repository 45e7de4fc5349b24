/*
 * Click handler for one cake item. It opens CakeViewActivity when the item's vip flag is exactly
 * "0" and CakeView2Activity for any other value, passing the item id under "id" in both cases.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.cake.CakeView2Activity;
import com.zj360.app.cake.CakeViewActivity;
import com.zj360.app.list.CakeList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

public final class CakeItemClickListener implements View.OnClickListener {
    final CakeList cakeList;
    private final FoodListType.res foodItem;

    public CakeItemClickListener(CakeList cakeList, FoodListType.res foodItem) {
        this.cakeList = cakeList;
        this.foodItem = foodItem;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // equals is called on vip itself, so a null vip throws NullPointerException instead of
        // selecting either screen.
        if (this.foodItem.vip.equals("0")) {
            intent = new Intent(this.cakeList.mContext, CakeViewActivity.class);
            intent.putExtra("id", this.foodItem.id);
            ((FLActivity) this.cakeList.mActivity).startActivity(intent);
            return;
        }
        intent = new Intent(this.cakeList.mContext, CakeView2Activity.class);
        intent.putExtra("id", this.foodItem.id);
        ((FLActivity) this.cakeList.mActivity).startActivity(intent);
    }
}
