/*
 * Callback for the hotel detail request on the reservation screen. It parses the response into a
 * HotelDetailMsg and stores it in the activity. It then fills five header text views, either from
 * the detail's d part or from activity.hotel. It marks the hotel info as loaded and calls
 * showWhenAllLoaded. The failure path marks it loaded too and fills the same views, so the header
 * is populated whether the request succeeds or fails.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.hotel.HotelReservationActivity;
import com.zj360.app.type.HotelDetailMsg;

public final class HotelDetailCallBack extends CallBack {
	
	/**
	 * This is the reservation screen whose stored detail and text views both callbacks read and
	 * write.
	 */
	final HotelReservationActivity activity;
	
	        public HotelDetailCallBack(HotelReservationActivity activity) {
				this.activity=activity;
		}
	         

			/**
			 * Stores the parsed detail first, so the null check below sees this response's result.
			 * If JSON parsing fails, the response is handled as a failure.
			 */
			@Override
	         public final void onSuccess(String response) {
	                 Gson mGson = new Gson();
	                 try{
	                         HotelReservationActivity.setHotelDetail(activity, mGson.fromJson(response, HotelDetailMsg.class));
	                         // This flag is set on both paths before showWhenAllLoaded, so that
	                         // call sees this load as finished even when the response could not be
	                         // used.
	                         HotelReservationActivity.setHotelInfoLoaded(activity);
	                         
	                         // The views get detail fields by position, not by matching names:
	                         // nameText gets address, addressText gets kaiye, startDateText gets
	                         // service, endDateText gets content and phoneText gets hotelname.
	                         if (HotelReservationActivity.getHotelDetail(activity) != null && HotelReservationActivity.getHotelDetail(activity).d != null) {
	                                 HotelReservationActivity.getNameText(activity).setText(HotelReservationActivity.getHotelDetail(activity).d.address);
	                                 HotelReservationActivity.getAddressText(activity).setText(HotelReservationActivity.getHotelDetail(activity).d.kaiye);
	                                 HotelReservationActivity.getStartDateText(activity).setText(HotelReservationActivity.getHotelDetail(activity).d.service);
	                                 HotelReservationActivity.getEndDateText(activity).setText(HotelReservationActivity.getHotelDetail(activity).d.content);
	                                 HotelReservationActivity.getPhoneText(activity).setText(HotelReservationActivity.getHotelDetail(activity).d.hotelname);
	                         } else {
	                                 // In the fallback, addressText and endDateText get a single
	                                 // space because activity.hotel supplies only address, service
	                                 // and name here.
	                                 HotelReservationActivity.getNameText(activity).setText(activity.hotel.getAddress());
	                                 HotelReservationActivity.getAddressText(activity).setText(" ");
	                                 HotelReservationActivity.getStartDateText(activity).setText(activity.hotel.getService());
	                                 HotelReservationActivity.getEndDateText(activity).setText(" ");
	                                 HotelReservationActivity.getPhoneText(activity).setText(activity.hotel.getName());
	                         }
	                         HotelReservationActivity.showWhenAllLoaded(activity);
	                         // The header layout is made visible only on this success path.
	                         // onFailure does not touch its visibility.
	                         HotelReservationActivity.getHeaderLayout(activity).setVisibility(View.VISIBLE);
	                 }catch (JsonSyntaxException e) {
	                         e.printStackTrace();
	                         // When fromJson throws, setHotelDetail is never reached, so onFailure
	                         // works with whatever detail was stored before this call, possibly
	                         // null.
	                         onFailure(e.getMessage());
	                 }
	         }

	         @Override
	         public final void onFailure(String strMsg) {
	                 super.onFailure(strMsg);
	                 // A null or empty message shows no toast, but the header is still filled and
	                 // the loaded flag is still set.
	                 if(strMsg != null && strMsg.length() > 0){
	                         activity.showMessage(strMsg);
	                 }
	                 HotelReservationActivity.setHotelInfoLoaded(activity);
	                 
	                 // This branch mirrors the success path, so a detail stored earlier is still
	                 // used to fill the views after a failed request.
	                 if (HotelReservationActivity.getHotelDetail(activity) != null && HotelReservationActivity.getHotelDetail(activity).d != null) {
	                         HotelReservationActivity.getNameText(activity).setText(HotelReservationActivity.getHotelDetail(activity).d.address);
	                         HotelReservationActivity.getAddressText(activity).setText(HotelReservationActivity.getHotelDetail(activity).d.kaiye);
	                         HotelReservationActivity.getStartDateText(activity).setText(HotelReservationActivity.getHotelDetail(activity).d.service);
	                         HotelReservationActivity.getEndDateText(activity).setText(HotelReservationActivity.getHotelDetail(activity).d.content);
	                         HotelReservationActivity.getPhoneText(activity).setText(HotelReservationActivity.getHotelDetail(activity).d.hotelname);
	                 } else {
	                         HotelReservationActivity.getNameText(activity).setText(activity.hotel.getAddress());
	                         HotelReservationActivity.getAddressText(activity).setText(" ");
	                         HotelReservationActivity.getStartDateText(activity).setText(activity.hotel.getService());
	                         HotelReservationActivity.getEndDateText(activity).setText(" ");
	                         HotelReservationActivity.getPhoneText(activity).setText(activity.hotel.getName());
	                 }
	                 HotelReservationActivity.showWhenAllLoaded(activity);
	         }
}
