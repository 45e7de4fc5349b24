/*
 * Toggles one button between searching the city list and clearing the search. The button's label
 * decides the mode, so that text is the only state this listener keeps.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelSelectCityActivity;

public final class CitySearchClickListener implements View.OnClickListener {
final HotelSelectCityActivity activity;
public CitySearchClickListener(HotelSelectCityActivity aHotelSelectCityActivity) {
    this.activity = aHotelSelectCityActivity;
}

    @Override
    public final void onClick(View v) {
      String keyword = HotelSelectCityActivity.getSearchEdit(activity).getText().toString();
      // A label of "搜索" means search mode. A non-empty keyword runs search and relabels the button
      // "清除". An empty keyword shows a prompt and returns early, so hideSoftInput is not reached.
      if ("搜索".equals(HotelSelectCityActivity.getConfirmButton(activity).getText().toString())) {
        if (keyword.length() != 0) {
          
          HotelSelectCityActivity.getCityList(activity).search(keyword);
        
          HotelSelectCityActivity.getConfirmButton(activity).setText("清除");
       
        } else {
          activity.showMessage("请输入搜索关键字");
          return;
        }
      } else {
        
        // Any other label clears the search: search2 is called, the label goes back to "搜索" and
        // the input box is emptied.
        HotelSelectCityActivity.getCityList(activity).search2();
        
        HotelSelectCityActivity.getConfirmButton(activity).setText("搜索");
        HotelSelectCityActivity.getSearchEdit(activity).setText("");
      }
      activity.hideSoftInput(HotelSelectCityActivity.getSearchEdit(activity));
    }

}
