/*
 * Jumps the city list to the section for the letter touched on the side bar.
 */
package unnamed;

import android.widget.ListView;

import com.zj360.app.SelectCity;
import com.zj360.app.widget.SideBar;

public final class SideBarLetterListener implements SideBar.OnTouchingLetterChangedListener {

	final SelectCity selectCity;

	public SideBarLetterListener(SelectCity activity) {
		this.selectCity = activity;
	}

	@Override
	public void onTouchingLetterChanged(String s) {
		// 该字母对应的位置
		int position = SelectCity.getCityList(selectCity).getl(s);
		// -1 means the letter has no position. Example: position 3 with one header row selects row
		// 4.
		if (position != -1) {
			ListView listView = SelectCity.getListView(selectCity).getRefreshableView();
			// 列表前有下拉刷新的头部
			listView.setSelection(position + listView.getHeaderViewsCount());
		}
	}
}
