/*
 * Parses a train search response into TrainF items and adds them to the owning TrainList by
 * actionType. When the list's flag is set, only trains whose id starts with D or G are kept.
 * Paging is off after every success, and failure clears the list and shows the tip.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.TrainList;
import com.zj360.app.type.TrainF;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TrainListCallBack extends CallBack {
	final TrainList trainList;

	public TrainListCallBack(TrainList trainList) {
		this.trainList = trainList;
	}

	@Override
	public final void onSuccess(String message) {
		Gson gson = new Gson();
		Type type = new TrainTypeToken(this).getType();
		ArrayList<TrainF> items = null;

		try {
			items = gson.fromJson(message, type);
		} catch (JsonSyntaxException jsonSyntaxException) {
			jsonSyntaxException.printStackTrace();
		}

		// actionType 1 and 2 clear both lists and continue into case 3, so they replace the
		// content, while 3 appends.
		switch (this.trainList.actionType) {
		case 1:
		case 2:
			this.trainList.mLVIsList.clear();
			this.trainList.mDataList.clear();
		case 3:
			if (items != null) {
				// The tip is hidden only when parsing produced a list, even one with no rows.
				this.trainList.disshowTip();
				for (int index=0; index<items.size(); index++) {
					if (TrainList.getFlag(this.trainList)) {
						// The id's first character decides the filter, so each id must be
						// non-empty here. With the flag set, G101 and D305 are kept and K123 is
						// skipped.
						String type2 = items.get(index).getTrainID().substring(0, 1);
						if ("D".equals(type2) || "G".equals(type2)) {
							this.trainList.mDataList.add(items.get(index));
						}
					} else {
						this.trainList.mDataList.add(items.get(index));
					}
				}
			}
			break;
		default:
		}

		this.trainList.setMorePage(false);
		this.trainList.setFinish();
		((FLActivity) this.trainList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		this.trainList.mLVIsList.clear();
		this.trainList.mDataList.clear();
		this.trainList.setFinish();
		((FLActivity) this.trainList.mActivity).dismissLoadingLayout();
		// The tip is shown after the lists are emptied, so it appears over an empty list.
		this.trainList.showTip();
	}
}
