/*
 * Handles the open-city response. It stores the parsed OpenCityType on CityList, then rebuilds or
 * extends the data list with a "title" entry followed by the open cities, mapping each city name
 * to a running index. Paging is always turned off here. On failure it shows a tips layout with a
 * retry button.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.CityList;
import com.zj360.app.type.OpenCityType;
import com.zj360.app.widget.FLActivity;

public final class CityListCallback extends CallBack {
    final CityList cityList;

    public CityListCallback(CityList cityList) {
        this.cityList = cityList;
    }

    @Override
    public final void onSuccess(String str) {
        Gson gson = new Gson();
        try {
            // On a parse error, openCity keeps whatever value it held before, and that value is
            // what the switch below adds.
            this.cityList.openCity = gson.fromJson(str, OpenCityType.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        switch (this.cityList.actionType) {
            case 1:
            case 2:
                this.cityList.mLVIsList.clear();
                this.cityList.mDataList.clear();
                // The index counter and name map are reset together with the lists, so the
                // numbering restarts after a reset.
                this.cityList.cityIndex = 0;
                CityList.getIndexMap(this.cityList).clear();
                // falls through to append the new items
            case 3:
                // "title" is added even when openCity is null, so the header row always precedes
                // the cities.
                this.cityList.mDataList.add("title");
                if (this.cityList.openCity != null) {
                    this.cityList.mDataList.addAll(this.cityList.openCity.openCity);
                    if (this.cityList.openCity.openCity.size() > 0) {
                        for (int i = 0; i < this.cityList.openCity.openCity.size(); i++) {
                            CityList cityList = this.cityList;
                            // The counter is incremented before it is stored. After a reset,
                            // "title" sits at 0, the first city maps to 1 and the second to 2; a
                            // repeated name keeps the later index.
                            cityList.cityIndex++;
                            CityList.getIndexMap(this.cityList).put(this.cityList.openCity.openCity.get(i).name, Integer.valueOf(this.cityList.cityIndex));
                        }
                    } else {
                        // An empty open-city list shows a not-yet-open message but still leaves
                        // the title row.
                        this.cityList.showMessage("您搜索的城市暂未开通");
                    }
                }
                break;
        }
        this.cityList.setMorePage(false);
        this.cityList.setFinish();
        ((FLActivity) this.cityList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String str) {
        ((FLActivity) this.cityList.mActivity).showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new CityListRetryClickListener(this));
    }
}
