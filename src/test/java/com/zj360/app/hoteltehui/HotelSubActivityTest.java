/*
 * Books a discount room on the booking screen and pays for it from the account balance with the
 * pay password; a second test checks the room counter and the close button. openBooking() builds
 * the hotel and room objects the hotel page would pass and opens HotelSubActivity for a two-night
 * stay starting three days ahead. Payment goes through PayOrderActivity, built from the intent the
 * booking screen starts, and the server's user record shows whether the balance moved.
 */
package com.zj360.app.hoteltehui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.order.OrderTehuiListActivity;
import com.zj360.app.type.TehuiHotelType;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;

@RunWith(RobolectricTestRunner.class)
public class HotelSubActivityTest {

	/** The booking of th802's 特惠大床房 (128 a night) for two nights from three days on, as its hotel page opens it. */
	static HotelSubActivity openBooking() {
		TehuiHotelType hotel = new TehuiHotelType();
		hotel.uuid = "th802";
		hotel.name = "越秀精品酒店";
		// Product is an inner class, so it is created through its hotel instance.
		TehuiHotelType.Product room = hotel.new Product();
		room.uuid = "th802_p1";
		room.title = "特惠大床房";
		room.price = "128";
		LocalDate in = LocalDate.now().plusDays(3);
		return Robolectric.buildActivity(HotelSubActivity.class, new Intent().putExtra("tehuiHotelType", hotel)
				.putExtra("product", room).putExtra("join", in.toString()).putExtra("level", in.plusDays(2).toString())).setup().get();
	}

	@Test
	public void bookedRoomIsPaidFromTheBalanceWithThePayPassword() throws Exception {
		TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Store.User u = TestServer.signIn(app, "1000");
		HotelSubActivity sub = openBooking();
		sub.submitButton.performClick();
		// Submitting with every field empty stops at the name check first.
		assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
		sub.nameInput.setText("李四");
		sub.phoneInput.setText("13800138000");
		sub.submitButton.performClick();
		Intent[] next = new Intent[1];
		// The assignment inside the condition keeps the started intent once the booking answer
		// arrives.
		TestServer.idleUntil(() -> (next[0] = shadowOf(sub).getNextStartedActivity()) != null);
		// 256.00 is 128 a night for two nights.
		assertEquals("256.00", next[0].getStringExtra("price"));

		PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, next[0]).setup().get();
		TestServer.idleUntil(() -> pay.userInfo != null);
		pay.findViewById(R.id.bottom_button).performClick();
		((EditText) pay.findViewById(R.id.pay_pwd_edit)).setText("654321");
		pay.findViewById(R.id.dialog_right_button).performClick();
		// The name toast was the first; a second toast means the wrong password was answered, and
		// the balance is still 1000.
		TestServer.idleUntil(() -> ShadowToast.shownToastCount() > 1);
		assertEquals("1000", u.currency);

		((EditText) pay.findViewById(R.id.pay_pwd_edit)).setText("123456");
		pay.findViewById(R.id.dialog_right_button).performClick();
		TestServer.idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
		// 744.00 is 1000 less the 256.00 booking.
		assertEquals("744.00", u.currency);
		assertEquals(OrderTehuiListActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void roomCountGoesUpAndDownAndBackCloses() throws Exception {
		TestServer.start();
		HotelSubActivity sub = openBooking();
		sub.phoneButton.performClick();
		sub.phoneButton.performClick();
		sub.backButton.performClick();
		assertEquals("2", sub.checkInText.getText().toString());
		// 512.0 is 128 a night, times two nights, times the two rooms shown.
		assertEquals("512.0", sub.totalText.getText().toString());
		sub.findViewById(R.id.navbar_close).performClick();
		assertTrue(sub.isFinishing());
	}
}
