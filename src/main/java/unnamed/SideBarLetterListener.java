package unnamed;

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
		if (position != -1) {
			SelectCity.getListView(selectCity).getRefreshableView().setSelection(position);
		}
	}
}
