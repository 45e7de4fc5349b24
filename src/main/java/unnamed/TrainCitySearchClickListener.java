/*
 * Click handler for the city search button, whose label doubles as its state. While it shows "搜索",
 * a click searches the list for the entered text and relabels the button "清除". Otherwise a click
 * restores the full list through search2, relabels the button "搜索" and clears the field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainSelectCityActivity;

public final class TrainCitySearchClickListener implements View.OnClickListener {
	final TrainSelectCityActivity trainSelectCityActivity;
	
	
	public TrainCitySearchClickListener(TrainSelectCityActivity trainSelectCityActivity) {
		super();
		this.trainSelectCityActivity = trainSelectCityActivity;
	}


	@Override
	public void onClick(View v) {
		String str = TrainSelectCityActivity.getSearchEdit(trainSelectCityActivity).getText().toString();
		if ("搜索".equals(TrainSelectCityActivity.getSearchButton(trainSelectCityActivity).getText().toString())) {
			// Empty input shows a prompt and returns early, leaving the keyboard open and the
			// label unchanged.
			if (str.length() == 0) {
				trainSelectCityActivity.showMessage("请输入搜索关键字");
				return;
			}
			TrainSelectCityActivity.getCityList(trainSelectCityActivity).search(str);
			TrainSelectCityActivity.getSearchButton(trainSelectCityActivity).setText("清除");
		} else {
			TrainSelectCityActivity.getCityList(trainSelectCityActivity).search2();
			TrainSelectCityActivity.getSearchButton(trainSelectCityActivity).setText("搜索");
			TrainSelectCityActivity.getSearchEdit(trainSelectCityActivity).setText("");
		}
		trainSelectCityActivity.hideSoftInput(TrainSelectCityActivity.getSearchEdit(trainSelectCityActivity));
		
	}
}
