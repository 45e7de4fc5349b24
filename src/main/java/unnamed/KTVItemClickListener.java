/*
 * Opens the detail screen for one KTV row, choosing between two activities by the row's vip flag
 * and passing the row id under "id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.ktv.KTVView2Activity;
import com.zj360.app.ktv.KTVViewActivity;
import com.zj360.app.list.KTVList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

public final class KTVItemClickListener implements View.OnClickListener {
	final KTVList list;
	private final FoodListType.res lv;

	public KTVItemClickListener(KTVList list,FoodListType.res lv) {
		this.list = list;
		this.lv = lv;
	}

	@Override
	public final void onClick(View v) {
		// Only the exact string "0" selects KTVViewActivity; any other value, such as "1", goes to
		// KTVView2Activity, and vip must be non-null for equals to run. Both paths need
		// list.mActivity to be an FLActivity.
		if (lv.vip.equals("0")) {
			Intent intent = new Intent(list.mContext,
					KTVViewActivity.class);
			intent.putExtra("id", lv.id);
			((FLActivity) list.mActivity).startActivity(intent);
		} else {
			Intent intent = new Intent(list.mContext,
					KTVView2Activity.class);
			intent.putExtra("id", lv.id);
			((FLActivity) list.mActivity).startActivity(intent);
		}
	}
}
