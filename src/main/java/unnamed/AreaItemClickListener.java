package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.beauty.BeautyListActivity;
import com.zj360.app.type.AreaType;

import java.util.ArrayList;

public final class AreaItemClickListener implements android.view.View.OnClickListener {
	private final ArrayList list;

	private final int index;

	final BeautyListActivity activity;


	public AreaItemClickListener(BeautyListActivity activity, ArrayList list, int index) {
		this.activity = activity;
		this.list = list;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		activity.sortIndex = ((AreaType) list.get(index)).id;
		// 关闭list并重新加载列表
		activity.beautyList.refresh(activity.cityId, activity.sortIndex, activity.categoryIndex, activity.pageIndex);
		activity.isAreaLoaded = false;
    	BeautyListActivity.getAreaLayout(activity).setVisibility(View.GONE);
    	BeautyListActivity.getAreaButton(activity).setBackgroundResource(R.drawable.big_select_btn);
    	BeautyListActivity.getAreaText(activity).setTextColor(0xff666666);
		BeautyListActivity.getAreaText(activity).setText(((AreaType)list.get(index)).name);
	}
}
