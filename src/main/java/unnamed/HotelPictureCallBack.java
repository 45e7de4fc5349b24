/*
 * Handles the hotel picture response for HotelReservationActivity. onSuccess parses the JSON into
 * a Hotelpiture and turns each entry of its list d into a HomeBanner (pic500 image and title) for
 * the banner layout. If there are none, it shows the static hotelImage instead. Success and
 * failure both mark pictures as loaded and call showWhenAllLoaded, so the screen's combined check
 * runs however the request ends.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.hotel.HotelReservationActivity;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.type.Hotelpiture;

import java.util.ArrayList;

public final class HotelPictureCallBack extends CallBack {

	public HotelPictureCallBack(HotelReservationActivity activity) {
		super();
		this.activity = activity;
	}

	final HotelReservationActivity activity;

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		HotelReservationActivity.setPicturesLoaded(activity);
		try {
			HotelReservationActivity.setPictures(activity,
					gson.fromJson(result, Hotelpiture.class));
			HotelReservationActivity.setPicturesLoaded(activity);
			// When there are no pictures, the static hotelImage is shown instead of the banner.
			if (HotelReservationActivity.getPictures(activity).d != null && HotelReservationActivity.getPictures(activity).d.size() > 0) {
				ArrayList<HomeBanner> images = new ArrayList<HomeBanner>();
				for (int i = 0; i < HotelReservationActivity.getPictures(activity).d
						.size(); i++) {
					images.add(new HomeBanner(
							HotelReservationActivity.getPictures(activity).d.get(i).pic500,
							HotelReservationActivity.getPictures(activity).d.get(i).title));
				}
				HotelReservationActivity.getBannerLayout(activity).update(activity.mActivity);
				HotelReservationActivity.getBannerLayout(activity).refresh(images);
				activity.hotelImage.setVisibility(View.GONE);
			} else {
				activity.hotelImage.setVisibility(View.VISIBLE);
			}
			HotelReservationActivity.showWhenAllLoaded(activity);
			HotelReservationActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			// A malformed body goes to onFailure, which shows the message, marks pictures loaded
			// and still runs showWhenAllLoaded. The content layout is not made visible on that
			// path.
			onFailure(e.getMessage());
		}
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		activity.showMessage(error);
		HotelReservationActivity.setPicturesLoaded(activity);
		HotelReservationActivity.showWhenAllLoaded(activity);
	}
}
