/*
 * Callback for the hotel list request. onSuccess parses a Hodel with Gson, clears or extends the
 * rows according to actionType, stores the page of hotels on the list, broadcasts the reported
 * total, adds map points in list type 2 and sets the more-page flag. onFailure shows the message
 * and ends loading.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.list.HotelList;
import com.zj360.app.type.Hodel;
import com.zj360.app.type.Hodels;
import com.zj360.app.type.MapPoint;
import com.zj360.app.widget.FLActivity;

public final class HotelListCallBack extends CallBack {
    public HotelListCallBack(HotelList hotellist) {
        list = hotellist;
    }

    public final void onSuccess(String s) {
        Hodel hodel1;
        Gson gson = new Gson();
        hodel1 = null;
        Hodel hodel = null;
        try {
            hodel1 = gson.fromJson(s, Hodel.class);
            hodel = hodel1;
        } catch (JsonSyntaxException jsonsyntaxexception) {
            jsonsyntaxexception.printStackTrace();
        }
        switch (list.actionType) {
            case 1:
            case 2:
                list.mLVIsList.clear();
                list.mDataList.clear();
                // Map points are cleared only in list type 2, which is the only mode that adds
                // them.
                if (HotelList.getListType(list) == 2)
                    list.mapPoints.clear();
                // falls through to append the new page
            case 3:
                // A null at any level of the parsed response skips the page, leaving the rows as
                // cleared or as they were before.
                if (hodel != null && hodel.d != null && hodel.d.reqdata != null) {
                    HotelList.setHotels(list, hodel.d.reqdata);
                    // The total from d.totalput is sent as "num" on "to.num.total.hotel" through
                    // the app object.
                    Intent intent = (new Intent()).setAction("to.num.total.hotel");
                    intent.putExtra("num", hodel.d.totalput);
                    HotelList.getApp(list).sendBroadcast(intent);
                    for (int j = 0; j < HotelList.getHotels(list).size(); j++) {
                        list.mDataList.add(HotelList.getHotels(list).get(j));
                        // only hotels with plausible coordinates get a map marker
                        if (HotelList.getListType(list) == 2 && MsStringUtils.str2double(HotelList.getHotels(list).get(j).Y) > 0.0D && MsStringUtils.str2double(HotelList.getHotels(list).get(j).X) > 0.0D && MsStringUtils.str2double(HotelList.getHotels(list).get(j).Y) < Double.parseDouble(HotelList.getHotels(list).get(j).X)) {
                            // Each marker gets Y, then X, a label of Name and Address on two
                            // lines, the hotel ID and "2". With Y 30.5 and X 114.3 a marker is
                            // added; with Y 30 and X 20 it is not.
                            MapPoint mappoint = new MapPoint(MsStringUtils.str2double(HotelList.getHotels(list).get(j).Y), MsStringUtils.str2double(HotelList.getHotels(list).get(j).X), (new StringBuilder(String.valueOf(HotelList.getHotels(list).get(j).Name))).append("\n").append(HotelList.getHotels(list).get(j).Address).toString(), HotelList.getHotels(list).get(j).ID, "2");
                            list.mapPoints.add(mappoint);
                        }
                    }

                }
                break;
        }
        // The flag uses the hotels stored on the list, so when this page was skipped it reflects
        // the last stored page.
        if (HotelList.getHotels(list) != null && HotelList.getHotels(list).size() >= list.mPerpage)
            list.setMorePage(true);
        else
            list.setMorePage(false);
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }

    public final void onFailure(String s) {
        list.showMessage(s);
        list.setFinish();
        ((FLActivity) list.mActivity).dismissLoadingLayout();
    }

    final HotelList list;
}
