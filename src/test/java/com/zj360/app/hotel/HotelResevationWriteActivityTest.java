/*
 * Robolectric tests that drive the hotel booking form against the local stub server that
 * TestServer.start brings up, waiting on each asynchronous reply with TestServer.idleUntil.
 * openBooking walks from the search screen through hotel H1002's page to the booking screen for
 * its second room. Each test then fills the form and submits, and follows the started Intent into
 * the pay or order screens. The two submitting tests store a sign-in token and phone in the
 * application's preferences before they open the form. The third test feeds guests in by broadcast
 * and never signs in.
 */
package com.zj360.app.hotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.flights.PayActivity;
import com.zj360.app.order.OrderHotelViewActivity;
import com.zj360.app.type.Hodels;
import com.zj360.app.type.Person;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HotelResevationWriteActivityTest {

	/** The hotel H1002's page, as the search opens it; its second room's 预订, once the booking screen has the room. */
	static HotelResevationWriteActivity openBooking() throws Exception {
		// The search screen is built and set up but not kept; nothing from it is read afterwards.
		Robolectric.buildActivity(HotelsSearchActivity.class).setup();
		// The Hodels object travels as the "hotel" extra, and its ID also travels separately as
		// "id".
		Hodels h = new Hodels();
		h.ID = "H1002";
		h.Name = "越秀快捷酒店";
		h.CityName = "广州";
		h.Address = "越秀区北京路66号";
		HotelReservationActivity hotel = Robolectric.buildActivity(HotelReservationActivity.class,
				new Intent().putExtra("id", h.ID).putExtra("hotel", h)).setup().get();
		LinearLayout rooms = (LinearLayout) hotel.findViewById(R.id.rooms_container);
		// The room rows arrive asynchronously from the server, so clicking before both exist would
		// miss; child 1 is the second room.
		TestServer.idleUntil(() -> rooms.getChildCount() == 2);
		rooms.getChildAt(1).findViewById(R.id.booking_button).performClick();

		// The booking screen is built from the exact Intent the 预订 click started, so it gets
		// whatever extras the hotel page put on it.
		HotelResevationWriteActivity write = Robolectric.buildActivity(HotelResevationWriteActivity.class,
				shadowOf(hotel).getNextStartedActivity()).setup().get();
		// selectedRoom is filled after a server reply; returning earlier would let a test submit
		// before the room is known.
		TestServer.idleUntil(() -> write.selectedRoom != null);
		return write;
	}

	@Test
	public void bookingAnOnlineRoomOpensThePaymentAndStaysUnpaidWithTheStandIn() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		// The token comes from signing in the store's existing user 13800138000, and the phone
		// preference is set to the same number to match.
		app.setPreference("local.zj360.token", server.store.signIn(server.store.users.get("13800138000")));
		app.setPreference("local.zj360.phone", "13800138000");
		HotelResevationWriteActivity write = openBooking();
		write.findViewById(R.id.reservationSubmitButton).performClick();
		// With the guest name still empty, submitting only shows this toast and starts no
		// activity.
		assertEquals("请填写入住人姓名", ShadowToast.getTextOfLatestToast());

		((EditText) write.findViewById(R.id.reservationGuest1Edit)).setText("张三");
		((EditText) write.findViewById(R.id.remarkInputEdit)).setText("张三");
		write.findViewById(R.id.reservationSubmitButton).performClick();
		// A one-element array lets the lambda keep the Intent it polled, since a local variable
		// used in a lambda must be effectively final.
		Intent[] next = new Intent[1];
		TestServer.idleUntil(() -> (next[0] = shadowOf(write).getNextStartedActivity()) != null);
		assertEquals(PayActivity.class.getName(), next[0].getComponent().getClassName());
		// The order_sn handed to the pay screen is reused below to open the same order's detail
		// page.
		String sn = next[0].getStringExtra("order_sn");

		// left unpaid, the new order's 去支付 pays as the pay screen preselects (微信支付, no client here)
		OrderHotelViewActivity fresh = Robolectric.buildActivity(OrderHotelViewActivity.class,
				new Intent().putExtra("order_sn", sn)).setup().get();
		TestServer.idleUntil(() -> fresh.orderHotel != null);
		fresh.findViewById(R.id.btn_bottom_pay).performClick();
		// The latest toast is polled rather than read once because the payment attempt answers
		// asynchronously.
		TestServer.idleUntil(() -> "尚未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));

		// The pay screen is built from the same Intent the booking screen started. The option
		// panel is picked and then submitted, and the test waits until orderIsPay is filled.
		Activity pay = Robolectric.buildActivity(PayActivity.class, next[0]).setup().get();
		pay.findViewById(R.id.flights_pay_option_panel).performClick();
		pay.findViewById(R.id.top_search_button).performClick();
		TestServer.idleUntil(() -> ((PayActivity) pay).orderIsPay != null);

		OrderHotelViewActivity order = Robolectric.buildActivity(OrderHotelViewActivity.class,
				new Intent().putExtra("order_sn", sn)).setup().get();
		TextView status = (TextView) order.findViewById(R.id.txt_hotel_order_status);
		TestServer.idleUntil(() -> status.getText().length() > 0);
		// The payment attempt left the order unpaid. ￥259 is the one-room total, half of the ￥518
		// the two-room test expects.
		assertEquals("待付款", status.getText().toString());
		assertEquals("￥259", ((TextView) order.findViewById(R.id.txt_total_price)).getText().toString());

		// then 去支付 pays as the pay screen chose: Alipay's stand-in, which answers unpaid
		ShadowToast.reset();
		order.findViewById(R.id.btn_bottom_pay).performClick();
		TestServer.idleUntil(() -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));
		// Order pages pay with the method last chosen on the pay screen; the option click above
		// leads to type 2.
		assertEquals(2, order.payFromType);
	}

	@Test
	public void roomCountGoesUpAndDownAndTheContactIsSent() throws Exception {
		TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Store.User u = TestServer.signInUser(app, "13700002401");
		HotelResevationWriteActivity write = openBooking();

		TextView count = (TextView) write.findViewById(R.id.reservationRoomPriceText);
		// The room count starts at 1: two clicks on the check-out arrow give 3, and one on the
		// check-in arrow brings it back to 2.
		write.findViewById(R.id.reservationCheckOutArrow).performClick();
		write.findViewById(R.id.reservationCheckOutArrow).performClick();
		assertEquals("3", count.getText().toString());
		write.findViewById(R.id.reservationCheckInArrow).performClick();
		assertEquals("2", count.getText().toString());
		// There is one guest field per room, so with two rooms the second guest row shows and the
		// third stays hidden.
		assertEquals(View.VISIBLE, write.findViewById(R.id.reservationGuest2Layout).getVisibility());
		assertEquals(View.GONE, write.findViewById(R.id.reservationGuest3Layout).getVisibility());

		((EditText) write.findViewById(R.id.reservationGuest1Edit)).setText("张三");
		((EditText) write.findViewById(R.id.reservationGuest2Edit)).setText("王五");
		((EditText) write.findViewById(R.id.remarkInputEdit)).setText("李四");
		write.findViewById(R.id.reservationSubmitButton).performClick();
		Intent[] next = new Intent[1];
		TestServer.idleUntil(() -> (next[0] = shadowOf(write).getNextStartedActivity()) != null);
		OrderHotelViewActivity order = Robolectric.buildActivity(OrderHotelViewActivity.class,
				new Intent().putExtra("order_sn", next[0].getStringExtra("order_sn"))).setup().get();
		TextView contact = (TextView) order.findViewById(R.id.txt_hotel_contact_name);
		TestServer.idleUntil(() -> contact.getText().length() > 0);
		// The order's contact name comes from the remark input ("李四"), not from either guest
		// field.
		assertEquals("李四", contact.getText().toString());
		// Two rooms at ￥259 each give ￥518.
		assertEquals("￥518", ((TextView) order.findViewById(R.id.txt_total_price)).getText().toString());
	}

	@Test
	public void guestsFromThePersonListShowAndOneIsDeleted() throws Exception {
		TestServer.start();
		HotelResevationWriteActivity write = openBooking();
		// Gson parses this lenient JSON, with unquoted keys and single quotes, into two Person
		// objects.
		Person[] chosen = new Gson().fromJson("[{name:'张三',idcard:'440101199001011234'},{name:'王五',idcard:'440101199001015678'}]", Person[].class);
		// The booking screen picks up chosen guests from a "train.person.list" broadcast carrying
		// an ArrayList under "personlist".
		write.sendBroadcast(new Intent("train.person.list").putExtra("personlist", new ArrayList<Person>(Arrays.asList(chosen))));
		// Idling the main looper delivers the broadcast and lets the guest rows be added before
		// they are read.
		shadowOf(Looper.getMainLooper()).idle();
		LinearLayout guests = (LinearLayout) write.findViewById(R.id.reservationGuestLayout);
		assertEquals("入住人  王五", ((TextView) guests.getChildAt(1).findViewById(R.id.checkintenantCellPersonText)).getText().toString());

		// Tapping the first guest cell and then addPersonButton deletes that guest, leaving only
		// 王五 at index 0.
		guests.getChildAt(0).findViewById(R.id.checkintenantCellLayout).performClick();
		write.findViewById(R.id.addPersonButton).performClick();
		assertEquals(1, guests.getChildCount());
		assertEquals("入住人  王五", ((TextView) guests.getChildAt(0).findViewById(R.id.checkintenantCellPersonText)).getText().toString());
	}
}
