package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.FlightsCityList;
import com.zj360.app.type.Frist;
import com.zj360.app.type.HotCity;
import com.zj360.app.type.HotCity3;
import com.zj360.app.util.FligthsComparator;
import com.zj360.app.util.HanZiToPinYin;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

/**
 * builds the flight city list: a hot-city block, then cities under letter headers, plus an index
 * from label to row
 */
public final class FlightsCityListCallback extends CallBack {
	public FlightsCityListCallback(FlightsCityList paramFlightsCityList) {
		this.list = paramFlightsCityList;
	}

	@Override
	public final void onFailure(String paramString) {
		this.list.showMessage(paramString);
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		// the TypeToken subclass keeps the list's element type for Gson
		Type localType = new CityListTypeToken4(this).getType();
		this.list.cities = null;
		try {
			this.list.cities = ((ArrayList) localGson.fromJson(paramString,
					localType));
		} catch (JsonSyntaxException localJsonSyntaxException) {
			localJsonSyntaxException.printStackTrace();
		}
		// the sort must group cities by initial, since a header is added whenever the initial
		// changes from the last one
		if (this.list.cities != null)
			Collections.sort(this.list.cities, new FligthsComparator());
		switch (this.list.actionType) {
		case 1:
		case 2:
			// a reload clears the list and the index, then appends
			this.list.mLVIsList.clear();
			this.list.mDataList.clear();
			// rowIndex counts rows added so far; each index value is one more than its header's
			// position, e.g. "热门" maps to 1 after a reload
			this.list.rowIndex = 0;
			FlightsCityList.getIndexMap(this.list).clear();
		case 3:
			if (this.list.cities != null) {
				this.list.mDataList.add("热门城市");
				this.list.rowIndex = (1 + this.list.rowIndex);
				FlightsCityList.getIndexMap(this.list).put("热门",
						Integer.valueOf(this.list.rowIndex));
				HotCity3 localHotCity3 = new HotCity3("BJP", "SHH", "GZQ",
						"北京", "上海", "广州", 3);
				this.list.mDataList.add(localHotCity3);
				this.list.rowIndex = (1 + this.list.rowIndex);
				HotCity localHotCity = new HotCity("成都", "CDW", 1);
				this.list.mDataList.add(localHotCity);
				this.list.rowIndex = (1 + this.list.rowIndex);
				// a header row starts each new initial letter
				for (int i = 0; i < this.list.cities.size(); i++) {
					// ShotPY must not be empty
					char c = this.list.cities.get(i).ShotPY
							.charAt(0);
					String str = HanZiToPinYin.toPinYin(c);
					if (!FlightsCityList.getLastPinyin(this.list)
							.equals(str)) {
						this.list.mDataList.add(new Frist(str));
						FlightsCityList.setLastPinyin(this.list, str);
						this.list.rowIndex = (1 + this.list.rowIndex);
						FlightsCityList.getIndexMap(this.list)
								.put(str,
										Integer.valueOf(this.list.rowIndex));
					}
					this.list.mDataList.add(this.list.cities.get(i));
					this.list.rowIndex = (1 + this.list.rowIndex);
				}
			}
			break;
		default:
			break;
		}
		// paging is always off here, and the side bar is shown after every success
		this.list.setMorePage(false);
		this.list.setFinish();
		FlightsCityList.getSideBar(this.list).setVisibility(View.VISIBLE);
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}

	final FlightsCityList list;
}
