/*
 * Handles the room list response for HotelReservationActivity. onSuccess parses the JSON into an
 * ArrayList<Hotelroom> through HotelRoomListTypeToken. If the first entry has a non-empty rooms
 * list, those rooms are stored, passed to setCertification and shown in the rooms container.
 * Otherwise the booking layout is shown and, when an entry exists, the title says the hotel is
 * full between its tm1 and tm2. On both outcomes and on failure, rooms are marked loaded and
 * showWhenAllLoaded runs.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.hotel.HotelReservationActivity;
import com.zj360.app.type.Hotelroom;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class HotelRoomCallBack extends CallBack {

	public HotelRoomCallBack(HotelReservationActivity activity) {
		super();
		this.activity = activity;
	}

	final HotelReservationActivity activity;

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		// Gson needs the TypeToken to keep the element type; parsing with ArrayList.class alone
		// would give untyped map entries instead of Hotelroom objects.
		Type type = new HotelRoomListTypeToken(this).getType();
		HotelReservationActivity.setRoomsLoaded(activity);
		try {
			HotelReservationActivity.setHotelRooms(activity,
					(ArrayList<Hotelroom>) gson.fromJson(result, type));
			HotelReservationActivity.setRoomsLoaded(activity);
			// Only the first Hotelroom is looked at; any later entries in the list are ignored.
			if (HotelReservationActivity.getHotelRooms(activity)!=null
					&& !HotelReservationActivity.getHotelRooms(activity).isEmpty()
					&& HotelReservationActivity.getHotelRooms(activity).get(0).rooms != null
					&& HotelReservationActivity.getHotelRooms(activity).get(0).rooms.size() > 0) {

				HotelReservationActivity.setRooms(activity,
						HotelReservationActivity.getHotelRooms(activity).get(0).rooms);
				activity
						.setCertification(HotelReservationActivity.getRooms(activity));
				HotelReservationActivity.getRoomsContainer(activity).setVisibility(View.VISIBLE);
				activity.bookingLayout.setVisibility(View.GONE);
			} else {
				// This if has no braces, so it guards only the title text. The container and
				// booking layout toggles below run even when the list is null or empty.
				if (HotelReservationActivity.getHotelRooms(activity) != null
						&& !HotelReservationActivity.getHotelRooms(activity).isEmpty())
				activity.titleText.setText("您好，"
						+ activity.hotel.getName()
						+ "在"
						+ HotelReservationActivity.getHotelRooms(activity).get(0).tm1
						+ "至"
						+ HotelReservationActivity.getHotelRooms(activity).get(0).tm2
						+ "期间，已经满房或暂时无法预订");
				HotelReservationActivity.getRoomsContainer(activity).setVisibility(View.GONE);
				activity.bookingLayout.setVisibility(View.VISIBLE);
			}
			HotelReservationActivity.showWhenAllLoaded(activity);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			// A parse error is routed to onFailure, so the loaded flag and showWhenAllLoaded are
			// still handled.
			onFailure(e.getMessage());
		}
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		activity.showMessage(error);
		HotelReservationActivity.setRoomsLoaded(activity);
		HotelReservationActivity.showWhenAllLoaded(activity);
	}
}
