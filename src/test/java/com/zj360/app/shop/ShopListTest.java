/*
 * Opens the goods of category 1 in city 101, area 0, changes the sort, and runs the in-category
 * search with a blank word, a matching word and a word with no match. The list keeps each row as a
 * List of ShopType, two goods to a row, which the name helper reads by row and column.
 */
package com.zj360.app.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.list.ShopList;
import com.zj360.app.type.ShopType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The goods of a category, two to a row, sorted; the search inside that category. */
@RunWith(RobolectricTestRunner.class)
public class ShopListTest {

	@SuppressWarnings("unchecked")
	static String name(ShopList list, int row, int col) {
		// Throws if row or col lies past the data, so callers wait for the row count first.
		return ((List<ShopType>) list.mDataList.get(row)).get(col).name;
	}

	@Test
	public void aCategoryListsSortsAndSearchesItsGoods() throws Exception {
		TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		app.setPreference("local.zj360.city.id", "101");
		app.setPreference("local.zj360.area.id", "0");
		Intent in = new Intent().putExtra("category_id", 1).putExtra("category_name", "生鲜水果");
		ShopListActivity a = Robolectric.buildActivity(ShopListActivity.class, in).setup().get();
		// 3 goods: a row of two and a row of one
		TestServer.idleUntil(() -> a.shopList.mDataList.size() == 2);
		assertEquals("赣南脐橙 5斤装", name(a.shopList, 0, 0));
		a.findViewById(R.id.shaixuan_fanwei_layout).performClick();
		// The condition checks both the count and the first name, since the count is already 2
		// before the re-sorted data arrives.
		TestServer.idleUntil(() -> a.shopList.mDataList.size() == 2 && "有机西兰花".equals(name(a.shopList, 0, 0)));
		assertEquals("海南香蕉", name(a.shopList, 0, 1));

		a.findViewById(R.id.search_btn).performClick();
		ShopSearchActivity s = Robolectric.buildActivity(ShopSearchActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		EditText edit = (EditText) s.findViewById(R.id.serch_area_null);
		edit.setText("  ");
		s.findViewById(R.id.serch_edit_area).performClick();
		// Two spaces are refused like an empty word, with this toast.
		assertEquals("请输入要搜索的商品！", ShadowToast.getTextOfLatestToast());
		edit.setText("香蕉");
		s.findViewById(R.id.serch_edit_area).performClick();
		TestServer.idleUntil(() -> s.shopList.mDataList.size() == 1);
		assertEquals("海南香蕉", name(s.shopList, 0, 0));
		edit.setText("大米");
		s.findViewById(R.id.serch_edit_area).performClick();
		// A word with no match shows the inc_null_bg view rather than rows.
		TestServer.idleUntil(() -> s.findViewById(R.id.inc_null_bg).getVisibility() == View.VISIBLE);
	}
}
