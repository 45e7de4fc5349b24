/*
 * Handles the province list reply. It parses the JSON into a list of ProvinceType, stores the list
 * on the activity and passes it to setCertification. A parse error is only logged, but the loading
 * layout is dismissed either way. onFailure shows the message it receives and does not dismiss the
 * loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.user.CountryActivity;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;

public final class CountryListCallBack extends CallBack {
	final CountryActivity countryActivity;
	
	
	public CountryListCallBack(CountryActivity countryActivity) {
		super();
		this.countryActivity = countryActivity;
	}

	@Override
	public final void onSuccess(String data) {

		final Gson gson = new Gson();
		final Type type = new ProvinceListType(this).getType();
		try {
			countryActivity.provinces = gson.fromJson(data, type);
			countryActivity.setCertification(countryActivity.provinces);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		((FLActivity)(countryActivity.mActivity)).dismissLoadingLayout();
	};

	@Override
	public final void onFailure(String data) {
		super.onFailure(data);
		countryActivity.showMessage(data);
	};
}
