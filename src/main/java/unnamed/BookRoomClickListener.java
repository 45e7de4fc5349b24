/*
 * Click handler for one rate plan of one room on the hotel reservation screen. It gathers hotel,
 * room and plan data into an Intent and opens HotelResevationWriteActivity with it. The hotel name
 * and address come from the loaded hotel detail when present, otherwise from activity.hotel.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hotel.HotelReservationActivity;
import com.zj360.app.hotel.HotelResevationWriteActivity;
import com.zj360.app.type.Hotelroom;
import com.zj360.app.type.Room;

import java.util.ArrayList;

public final class BookRoomClickListener implements View.OnClickListener {
	final HotelReservationActivity activity;
	private final int roomIndex;
	private final int planIndex;
	private final ArrayList roomList;
	
	/**
	 * Every element of list must be a Room, because onClick casts it. roomIndex must be valid for
	 * list, and planIndex must be valid for that room's plans, or onClick throws.
	 */
	public BookRoomClickListener(HotelReservationActivity activity, ArrayList list, final int roomIndex, final int planIndex) {
		this.activity = activity;
		this.roomList = list;
		this.roomIndex = roomIndex;
		this.planIndex = planIndex;
	}
	
	@Override
	public final void onClick(View v) {
		Intent mIntent = new Intent();
		mIntent.setClass(activity.mActivity, HotelResevationWriteActivity.class);
		// The detail and its d part are null until HotelDetailCallBack has stored a parsed
		// response, so both are checked before falling back to activity.hotel.
		if (HotelReservationActivity.getHotelDetail(activity) != null && HotelReservationActivity.getHotelDetail(activity).d != null) {
			mIntent.putExtra("title", HotelReservationActivity.getHotelDetail(activity).d.hotelname);
		 	mIntent.putExtra("adr", HotelReservationActivity.getHotelDetail(activity).d.address);
		} else {
			mIntent.putExtra("title", activity.hotel.getName());
		 	mIntent.putExtra("adr", activity.hotel.getAddress());
		}
		// The join, level and hotelid extras come from the first element of the hotel-room list,
		// whichever room was clicked, so that list must be non-empty.
		mIntent.putExtra("join", HotelReservationActivity.getHotelRooms(activity).get(0).tm1);
		mIntent.putExtra("level", HotelReservationActivity.getHotelRooms(activity).get(0).tm2);
		mIntent.putExtra("adsl", ((Room) this.roomList.get(this.roomIndex)).adsl);
		mIntent.putExtra("floor", ((Room) this.roomList.get(this.roomIndex)).floor);
		mIntent.putExtra("notes", ((Room) this.roomList.get(this.roomIndex)).notes);
		// money, iscard, status, planid and cancelremark all come from the same plan, the one at
		// planIndex inside the room at roomIndex.
		mIntent.putExtra("money", ((Room) this.roomList.get(this.roomIndex)).plans.get(this.planIndex).totalprice);
		mIntent.putExtra("room", ((Room) this.roomList.get(this.roomIndex)).title);
		mIntent.putExtra("type", ((Room)this.roomList.get(this.roomIndex)).roomtype);
		mIntent.putExtra("iscard", ((Room) this.roomList.get(this.roomIndex)).plans.get(this.planIndex).iscard);
		mIntent.putExtra("status", ((Room) this.roomList.get(this.roomIndex)).plans.get(this.planIndex).status);
		mIntent.putExtra("hotelid", HotelReservationActivity.getHotelRooms(activity).get(0).hotelid);
		mIntent.putExtra("rid", ((Room) this.roomList.get(this.roomIndex)).rid);
		mIntent.putExtra("pid", ((Room) this.roomList.get(this.roomIndex)).plans.get(this.planIndex).planid);
		mIntent.putExtra("hotelsupplier", ((Room) this.roomList.get(this.roomIndex)).hotelsupplier);
		//退改策略
		mIntent.putExtra("cancelremark", ((Room) this.roomList.get(this.roomIndex)).plans.get(this.planIndex).cancelremark);
		mIntent.putExtra("CityName", activity.hotel.CityName);
		mIntent.putExtra("Address", activity.hotel.Address);
		activity.mActivity.startActivity(mIntent);
	}
}
