/*
 * Toggles the city search on FlightsSelectCityActivity. The confirm button's label doubles as the
 * state, so a click either filters the city list by the typed keyword or clears the filter. The
 * soft keyboard is hidden afterwards.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsSelectCityActivity;

public final class SearchToggleListener
  implements View.OnClickListener
{
  final FlightsSelectCityActivity activity;

  public SearchToggleListener(FlightsSelectCityActivity paramFlightsSelectCityActivity)
  {
    this.activity = paramFlightsSelectCityActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    String str = FlightsSelectCityActivity.getSearchInput(this.activity).getText().toString();
    // While the label reads 搜索, the click searches and relabels the button 清除. Any other label
    // runs search2, restores 搜索 and empties the input.
    if ("搜索".equals(FlightsSelectCityActivity.getConfirmButton(this.activity).getText().toString()))
    {
      if (str.length() == 0)
      {
        // Empty input shows a prompt and returns before hideSoftInput, so the keyboard stays open.
        this.activity.showMessage("请输入搜索关键字");
        return;
      }
      FlightsSelectCityActivity.getCityList(this.activity).search(str);
      FlightsSelectCityActivity.getConfirmButton(this.activity).setText("清除");
    }
    else
    {
      FlightsSelectCityActivity.getCityList(this.activity).search2();
      FlightsSelectCityActivity.getConfirmButton(this.activity).setText("搜索");
      FlightsSelectCityActivity.getSearchInput(this.activity).setText("");
    }
    this.activity.hideSoftInput(FlightsSelectCityActivity.getSearchInput(this.activity));
  }
}
