/*
 * Builds the train city picker from the bundled asset Traincity.txt. run reads the whole file as
 * UTF-8, parses it into Viewcity entries and sorts them with ViewComparator. Then, depending on
 * mode, it titles the screen and installs a TrainCityList on the activity. Mode "go" selects a
 * departure city with list type 1, and "to" selects an arrival city with type 2.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zj360.app.list.TrainCityList;
import com.zj360.app.train.TrainSelectCityActivity;
import com.zj360.app.util.ViewComparator;
import com.zj360.app.widget.FLActivity;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public final class TrainCityLoadTask implements Runnable {
	final TrainSelectCityActivity trainSelectCityActivity;
	private final String mode;
	private String json;
	
	
	public TrainCityLoadTask(TrainSelectCityActivity trainSelectCityActivity, String mode) {
		super();
		this.trainSelectCityActivity = trainSelectCityActivity;
		this.mode = mode;
	}


	@Override
	public final void run() {

		{
			try {
				InputStream is = trainSelectCityActivity.getAssets().open("Traincity.txt");
				// The buffer is sized from available() and filled by a single read call, so the
				// whole asset is expected to arrive at once.
				int size = is.available();
				byte[] buffer = new byte[size];
				is.read(buffer);
				is.close();
				json = new String(buffer, "UTF-8");

				final Gson gson = new Gson();
				final Type type = new TrainCityListType(this).getType();
				try {
					final ArrayList list = gson.fromJson(json, type);
					Collections.sort(list, new ViewComparator());

					// Any other mode leaves the title and the list unset, but the loading layout
					// is still dismissed.
					if ("go".equals(mode)) {
						TrainSelectCityActivity.getTitleView(trainSelectCityActivity).setText("选择出发城市");
						
						TrainSelectCityActivity.setCityList(trainSelectCityActivity, new TrainCityList(TrainSelectCityActivity.getCityListView(trainSelectCityActivity), trainSelectCityActivity.mActivity, "", TrainSelectCityActivity.getSideBar(trainSelectCityActivity), 1, list));
					} else if("to".equals(mode)){
						TrainSelectCityActivity.getTitleView(trainSelectCityActivity).setText("选择到达城市");
						TrainSelectCityActivity.setCityList(trainSelectCityActivity, new TrainCityList(TrainSelectCityActivity.getCityListView(trainSelectCityActivity), trainSelectCityActivity.mActivity, "", TrainSelectCityActivity.getSideBar(trainSelectCityActivity), 2, list));
					}
					((FLActivity)(trainSelectCityActivity.mActivity)).dismissLoadingLayout();
				} catch (JsonSyntaxException e) {
					// On a JSON error the loading layout stays up; an I/O or other exception is
					// swallowed by the outer catch with no output.
					e.printStackTrace();
				}
			} catch (Exception e) {
			}
		}
	}
	
}
