/*
 * Parses the train city JSON into a list of Viewcity, sorts it with ViewComparator, and builds the
 * sectioned data of the owning TrainCityList. That data holds a hot-city header, two fixed
 * hot-city rows, then each city preceded by a letter header whenever its pinyin initial changes.
 * position counts the rows added and is stored in the letter index under each header's key. Paging
 * is turned off and the side bar shown after every success, while failure only shows the message.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.TrainCityList;
import com.zj360.app.type.Frist;
import com.zj360.app.type.HotCity;
import com.zj360.app.type.HotCity3;
import com.zj360.app.util.HanZiToPinYin;
import com.zj360.app.util.ViewComparator;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

/**
 * @func 火车票城市列表的请求回调类
 */
public final class TrainCityListCallBack extends CallBack {
    /**
     * 外部类
     */
    final TrainCityList trainCityList;

    /**
     * @param trainCityList 外部类实例
     */
    public TrainCityListCallBack(TrainCityList trainCityList) {
        this.trainCityList = trainCityList;
    }

    /**
     * @func 监听请求成功
     *
     * @param s 请求城市列表返回的json字符串
     */
    @Override
    public final void onSuccess(String s) {
        Gson gson = new Gson();
        // The token subclass carries the element type Viewcity, which a plain ArrayList class
        // could not give Gson.
        Type type = new CityListTypeToken5(this).getType();
        this.trainCityList.cityList = null;

        try {
            this.trainCityList.cityList = (ArrayList) gson.fromJson(s, type);
        } catch (JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
        }

        if (this.trainCityList.cityList != null) {
            // The loop below adds a header whenever the initial differs from the last one seen, so
            // letter groups stay together only if this sort keeps equal initials adjacent.
            Collections.sort(this.trainCityList.cityList, new ViewComparator());
        }

        switch (this.trainCityList.actionType) {
            case 1:
            case 2:
                this.trainCityList.mLVIsList.clear();
                this.trainCityList.mDataList.clear();
                // position and the letter index are reset with the lists so stored positions count
                // from the new list's first row.
                this.trainCityList.position = 0;
                TrainCityList.getLetterIndex(this.trainCityList).clear();
                this.trainCityList.viewCities.clear();
            case 3:
                if (this.trainCityList.cityList != null) {
                    /*显示热门*/
                    this.trainCityList.mDataList.add("热门城市");
                    this.trainCityList.position++;
                    // Starting from an empty list, the header is at index 0 and 热门 maps to 1. Each
                    // stored value is the header's index plus one, so the first letter header, at
                    // index 3, gets 4.
                    TrainCityList.getLetterIndex(this.trainCityList).put("热门", this.trainCityList.position);
                    // The two hot-city rows are fixed in code and added whether or not the
                    // response contains those cities.
                    HotCity3 city = new HotCity3("BJP", "SHH", "GZQ", "北京", "上海", "广州", 3);
                    this.trainCityList.mDataList.add(city);
                    this.trainCityList.position++;
                    HotCity city1 = new HotCity("成都", "CDW", 1);
                    this.trainCityList.mDataList.add(city1);
                    this.trainCityList.position++;
                      for (int i = 0; i < this.trainCityList.cityList.size(); i++) {
                          /* 显示 字母表 －> */
                          String thisPYIN = HanZiToPinYin.toPinYin(this.trainCityList.cityList.get(i).suoxie.charAt(0));
                          // Initials A, A, B yield headers before the first and third city only,
                          // giving rows A, city, city, B, city.
                          if (!TrainCityList.getCurrentLetter(this.trainCityList).equals(thisPYIN)) {
						    this.trainCityList.mDataList.add(new Frist(thisPYIN));
                              TrainCityList.setCurrentLetter(this.trainCityList, thisPYIN);
                              this.trainCityList.position++;
                              TrainCityList.getLetterIndex(this.trainCityList).put(thisPYIN, this.trainCityList.position);
                          }
                          /* 显示 城市信息－第一组别从 -> A */
                        this.trainCityList.mDataList.add(this.trainCityList.cityList.get(i));
                          this.trainCityList.position++;
                      }
                }
                break;
            default:
        }

        // Paging is switched off on every success, whatever the number of cities.
        this.trainCityList.setMorePage(false);

        this.trainCityList.setFinish();

        // The side bar is shown only after the rows and letter index are in place.
        TrainCityList.getSideBar(this.trainCityList).setVisibility(View.VISIBLE);
        ((FLActivity) this.trainCityList.mActivity).dismissLoadingLayout();
    }

    /**
     * @func 监听请求失败
     *
     * @param s 传入的提示字符串
     */
    @Override
    public final void onFailure(String s) {
        // Failure shows the message and dismisses the loading layout.
        this.trainCityList.showMessage(s);
        ((FLActivity) this.trainCityList.mActivity).dismissLoadingLayout();
    }
}
