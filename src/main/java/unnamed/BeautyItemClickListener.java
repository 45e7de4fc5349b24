/*
 * Click handler for one beauty item. It opens BeautyViewActivity when the item's vip flag is
 * exactly "0" and BeautyView2Activity for any other value, passing the item id under "id" in both
 * cases.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;
import com.zj360.app.beauty.BeautyViewActivity;
import com.zj360.app.list.BeautyList;
import com.zj360.app.type.BeautyType;
import com.zj360.app.widget.FLActivity;

public final class BeautyItemClickListener implements View.OnClickListener {
    final BeautyList beautyList;
    private final BeautyType beautyType;

    public BeautyItemClickListener(BeautyList beautyList, BeautyType beautyType) {
        this.beautyList = beautyList;
        this.beautyType = beautyType;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // equals is called on vip itself, so a null vip throws NullPointerException instead of
        // selecting either screen.
        if (this.beautyType.vip.equals("0")) {
            intent = new Intent(this.beautyList.mContext, BeautyViewActivity.class);
            intent.putExtra("id", this.beautyType.id);
            ((FLActivity) this.beautyList.mActivity).startActivity(intent);
            return;
        }
        intent = new Intent(this.beautyList.mContext, BeautyView2Activity.class);
        intent.putExtra("id", this.beautyType.id);
        ((FLActivity) this.beautyList.mActivity).startActivity(intent);
    }
}
