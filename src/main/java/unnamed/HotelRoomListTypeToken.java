/*
 * A Gson TypeToken that captures ArrayList<Hotelroom>, so HotelRoomCallBack can parse a JSON array
 * into that generic list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.type.Hotelroom;

import java.util.ArrayList;

final class HotelRoomListTypeToken extends TypeToken<ArrayList<Hotelroom>> {

	HotelRoomListTypeToken(HotelRoomCallBack owner) {
		super();
		this.owner = owner;
	}

	final HotelRoomCallBack owner;
}
