/*
 * Builds the hotel list once a location fix arrives. The fix's coordinates become strings, and a
 * new HotelList is created from the activity's star, price range, keyword, city, yu and those
 * coordinates. Either outcome removes the loading layout; an error shows an alert instead of
 * building a list.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.zj360.app.hotel.HotelsListActivity;
import com.zj360.app.list.HotelList;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.onReceiveLocationListener;

public final class HotelsListLocationListener extends onReceiveLocationListener {
  /**
   * Latitude and longitude as decimal strings. They are overwritten on each fix before the list is
   * built.
   */
  private String latitude;

  private String longitude;

  final HotelsListActivity activity;
  public HotelsListLocationListener(HotelsListActivity aHotelsListActivity) {
      this.activity = aHotelsListActivity;
  }

  @Override
  public final void onReceiveLocation(BDLocation location) {
    latitude = location.getLatitude() + "";
    longitude = location.getLongitude() + "";
    String adr = location.getAddrStr();
    ((FLActivity) activity.mActivity).dismissLoadingLayout();


    // Each fix replaces the activity's list with a new HotelList, so repeated fixes rebuild it
    // with the latest coordinates.
    HotelsListActivity.setHotelList(activity, new HotelList(
    		HotelsListActivity.getListView(activity), activity.mActivity, HotelsListActivity.getStar(activity), HotelsListActivity.getMinPriceInt(activity),
            HotelsListActivity.getMaxPriceInt(activity), HotelsListActivity.getKeyword(activity), HotelsListActivity.getCity(activity), latitude, longitude, activity.yu));

  }

  @Override
  public final void onReceiveError(int error) {
    ((FLActivity) activity.mActivity).dismissLoadingLayout();
    activity.showAlert("定位失败");
  }
}
