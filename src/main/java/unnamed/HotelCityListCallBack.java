/*
 * Callback for the hotel city request. onSuccess parses a city array with Gson, sorts it with
 * HotelComparator and rebuilds the rows: a hot-city header, seven fixed hot-city rows, then letter
 * headers each followed by their cities. It records each header's item position in the letter
 * index and then shows the side bar.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.HotelCityList;
import com.zj360.app.type.CityType;
import com.zj360.app.type.Frist;
import com.zj360.app.type.HotCity2;
import com.zj360.app.type.HotCity3;
import com.zj360.app.util.HanZiToPinYin;
import com.zj360.app.util.HotelComparator;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public final class HotelCityListCallBack extends CallBack {
    public HotelCityListCallBack(HotelCityList hotelcitylist) {
        list = hotelcitylist;
    }

    public final void onSuccess(String s) {
        Gson gson = new Gson();
        Type type = (new HotelCityListTypeToken(this)).getType();
        // cities is set to null first, so a parse failure leaves it null rather than holding the
        // previous response.
        list.cities = null;
        try {
            list.cities = (ArrayList) gson.fromJson(s, type);
        } catch (JsonSyntaxException jsonsyntaxexception) {
            jsonsyntaxexception.printStackTrace();
        }
        if (list.cities != null)
            Collections.sort(list.cities, new HotelComparator());
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
                // The counter and the letter index restart together with the rows, so positions
                // count from the new first row.
                list.itemCount = 0;
                HotelCityList.getLetterIndex(list).clear();
                list.hotCities.clear();
                // falls through to rebuild the list
            case 3:
                // When cities is null, the header and hot rows are skipped too, which leaves an
                // empty list after a reset.
                if (list.cities != null) {
                    list.mDataList.add("热门城市");
                    list.itemCount = 1 + list.itemCount;
                    // After a reset itemCount is 1 at this point, so the hot section's key maps to
                    // 1.
                    HotelCityList.getLetterIndex(list).put("热门", Integer.valueOf(list.itemCount));
                    HotCity3 citya1 = new HotCity3(65, 129, 2001, "北京", "上海", "广州", 3);
                    list.mDataList.add(citya1);
                    HotCity3 citya2 = new HotCity3(1101, 2003, 257, "南京", "深圳", "重庆", 3);
                    list.mDataList.add(citya2);
                    HotCity3 citya3 = new HotCity3(2701, 2501, 1201, "西安", "昆明", "杭州", 3);
                    list.mDataList.add(citya3);
                    HotCity3 citya4 = new HotCity3(1401, 1901, 2202, "厦门", "长沙", "海口", 3);
                    list.mDataList.add(citya4);
                    HotCity3 citya5 = new HotCity3(1801, 3101, 1701, "武汉", "乌鲁木齐", "郑州", 3);
                    list.mDataList.add(citya5);
                    HotCity3 citya6 = new HotCity3(2201, 2401, 1601, "三亚", "贵阳", "青岛", 3);
                    list.mDataList.add(citya6);
                    HotCity2 citya7 = new HotCity2(2301, 1001, "成都", "哈尔滨", 2);
                    list.mDataList.add(citya7);
                    // Each of the seven hot-city rows counts as an item, so itemCount becomes 8 and
                    // the first letter header maps to 9.
                    list.itemCount = 7 + list.itemCount;
                    // group the cities under a header per pinyin initial
                    for (int j = 0; j < list.cities.size(); j++) {
                        // The section key is toPinYin of the first char of suoxie. A header is
                        // added whenever the key differs from the last one, so the grouping relies
                        // on HotelComparator keeping equal keys next to each other.
                        String s1 = HanZiToPinYin.toPinYin(((CityType) list.cities.get(j)).suoxie.charAt(0));
                        if (!HotelCityList.getLastLetter(list).equals(s1)) {
                            list.mDataList.add(new Frist(s1));
                            HotelCityList.setLastLetter(list, s1);
                            list.itemCount = 1 + list.itemCount;
                            // For example, cities with keys A, A, B give header A at 9, cities at
                            // 10 and 11, header B at 12 and a city at 13.
                            HotelCityList.getLetterIndex(list).put(s1, Integer.valueOf(list.itemCount));
                        }
                        list.mDataList.add((CityType) list.cities.get(j));
                        list.itemCount = 1 + list.itemCount;
                    }

                }
                break;
        }
        // Paging is switched off after every successful response, whatever its size.
        list.setMorePage(false);
        list.setFinish();
        HotelCityList.getSideBar(list).setVisibility(View.VISIBLE);
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }

    /**
     * Shows the message and dismisses the loading layout; the rows are left as they were.
     */
    public final void onFailure(String s) {
        list.showMessage(s);
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }

    final HotelCityList list;
}
