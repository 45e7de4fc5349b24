/*
 * Runs a keyword search in the city picker: it reads the search box, hides the keyboard, filters
 * the city list with Bykeyword and then empties the box.
 */
package unnamed;

import android.view.View;

import com.zj360.app.SelectCity;

public final class SearchClickListener implements View.OnClickListener {

	final SelectCity selectCity;

	public SearchClickListener(SelectCity selectCity) {
		this.selectCity = selectCity;
	}

	@Override
	public void onClick(View arg0) {
		String key = SelectCity.getKeywordEdit(selectCity).getText().toString();
		String pro = SelectCity.getProvinceText(selectCity).getText().toString();
		selectCity.hideSoftInput(SelectCity.getKeywordEdit(selectCity));
		SelectCity.getCityList(selectCity).Bykeyword(key);
		SelectCity.getKeywordEdit(selectCity).setText("");
	}
}
