/*
 * Walks one signed-in user's passenger book through its whole life. The list opened with type 10
 * starts empty. A passenger is added after choosing a document type, failing once on a short phone
 * number. It is then edited from its row, picked by a second list opened with type 1 that
 * broadcasts the choice and closes, and finally deleted in edit mode. The first list activity a
 * and its LinearLayout stay open throughout, so later assertions read the refreshed rows of that
 * same list.
 */
package com.zj360.app.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.type.Persontype;
import com.zj360.app.user.WalletTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.StubServer;

/** Passengers: added with their document type, edited, picked by a flight booking, deleted. */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {

	@Test
	public void passengersAreAddedEditedPickedAndDeleted() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		WalletTest.signIn(server, app, "13700137009", "0.00");
		PersonListActivity a = Robolectric.buildActivity(PersonListActivity.class, new Intent().putExtra("type", 10)).setup().get();
		LinearLayout list = (LinearLayout) a.findViewById(R.id.list);
		// scrollView turning visible marks the end of the first load; only then is the empty
		// view's visibility meaningful.
		TestServer.idleUntil(() -> a.scrollView.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, a.findViewById(R.id.empty).getVisibility());
		// Clicking the header starts the add screen, and person_layout on it starts the
		// document-type picker.
		PersonAddActivity add = (PersonAddActivity) WalletTest.open(a, R.id.header, PersonAddActivity.class);
		CardTypeAcivity cards = (CardTypeAcivity) WalletTest.open(add, R.id.person_layout, CardTypeAcivity.class);
		((LinearLayout) cards.findViewById(R.id.categorys)).getChildAt(1).findViewById(R.id.item_layout).performClick();
		// The second category entry is 護照's counterpart 护照. Choosing it closes the picker, and the
		// add screen shows the type in its date view, which is what this waits on.
		TestServer.idleUntil(() -> "护照".equals(((TextView) add.findViewById(R.id.date)).getText().toString()));

		((EditText) add.findViewById(R.id.name_edit)).setText("王五");
		((EditText) add.findViewById(R.id.tel)).setText("1380013");
		// A seven-digit phone is refused with a toast checked at once, without waiting on the
		// server.
		add.findViewById(R.id.apply).performClick();
		assertEquals("请填写正确的联系电话", ShadowToast.getTextOfLatestToast());
		((EditText) add.findViewById(R.id.tel)).setText("13800138009");
		((EditText) add.findViewById(R.id.idcard_edit)).setText("440101199202021234");
		add.findViewById(R.id.apply).performClick();
		// Success both finishes the add screen and leaves exactly one row in the list that stayed
		// open.
		TestServer.idleUntil(() -> add.isFinishing() && list.getChildCount() == 1);
		// The row's code line is the document type, four spaces, then the number.
		assertEquals("护照    440101199202021234", ((TextView) list.getChildAt(0).findViewById(R.id.code)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.empty).getVisibility());

		list.getChildAt(0).findViewById(R.id.item).performClick();
		// The row tap starts an edit screen from the list's intent. It loads the stored passenger,
		// so the name field is awaited before being changed.
		PersonAddActivity edit = Robolectric.buildActivity(PersonAddActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		EditText name = (EditText) edit.findViewById(R.id.name_edit);
		TestServer.idleUntil(() -> "王五".equals(name.getText().toString()));
		name.setText("王小五");
		edit.findViewById(R.id.apply).performClick();
		// startsWith allows more text after the name in the row's name view.
		TestServer.idleUntil(() -> edit.isFinishing() && ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString().startsWith("王小五"));

		// a flight booking (type 1) picks the passenger
		PersonListActivity pick = Robolectric.buildActivity(PersonListActivity.class, new Intent().putExtra("type", 1)).setup().get();
		LinearLayout picks = (LinearLayout) pick.findViewById(R.id.list);
		TestServer.idleUntil(() -> picks.getChildCount() == 1);
		picks.getChildAt(0).findViewById(R.id.item).performClick();
		// The pick goes out as a Persontype parcelable under people in the latest broadcast, and
		// the picking list finishes right away.
		java.util.List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertEquals("王小五", ((Persontype) sent.get(sent.size() - 1).getParcelableExtra("people")).name);
		assertTrue(pick.isFinishing());

		a.findViewById(R.id.edit).performClick();
		// Edit mode shows ricon_left on each row. A row tap then selects the passenger, and
		// button_right deletes it, emptying the list.
		TestServer.idleUntil(() -> list.getChildAt(0).findViewById(R.id.ricon_left).getVisibility() == View.VISIBLE);
		list.getChildAt(0).findViewById(R.id.item).performClick();
		a.findViewById(R.id.button_right).performClick();
		TestServer.idleUntil(() -> "旅客删除成功！".equals(ShadowToast.getTextOfLatestToast()) && list.getChildCount() == 0);
	}
}
