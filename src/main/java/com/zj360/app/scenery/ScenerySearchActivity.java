/*
 * Shows a keyword search screen for scenery. On creation it records the display metrics, inflates
 * the search layout, wires the back and search buttons, then reads the saved location and city and
 * requests a prompt list whose reply goes to the callback field. The static getters give helper
 * classes in another package access to private views, which they could not read directly.
 * showEmpty and disshowEmpty toggle between the empty-result panel and the list panel, leaving
 * exactly one of the two visible.
 */
package com.zj360.app.scenery;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.list.SceneryList;
import com.zj360.app.widget.FLActivity;

import unnamed.SearchKeywordsCallBack2;
import unnamed.SearchCloseListener;
import unnamed.SearchSubmitListener3;

public class ScenerySearchActivity extends FLActivity {

	private ImageButton backButton;
	private EditText keywordInput;
	private Button searchButton;
	private PullToRefreshListView listView;
	private LinearLayout emptyLayout;
	private LinearLayout listLayout;
	private LinearLayout otherLayout;
	public DisplayMetrics displayMetrics;
	public String latitude;
	public String longitude;
	public String cityId;
	public SceneryList sceneryList;
	/**
	 * Created with this activity during field initialization, so it already exists when ensureUi
	 * passes it to the Api.
	 */
	CallBack callback = new SearchKeywordsCallBack2(this);

	/**
	 * @return the keywordInput
	 */
	public static EditText getKeywordInput(ScenerySearchActivity context) {
		// Static rather than instance accessors: each takes the activity explicitly and returns
		// its private view, which may be null before linkUiVar has run.
		return context.keywordInput;
	}

	/**
	 * @return the listView
	 */
	public static PullToRefreshListView getListView(
			ScenerySearchActivity context) {
		return context.listView;
	}

	public static LinearLayout getKeywordsLayout(ScenerySearchActivity context) {
		return context.otherLayout;
	}

	public static LinearLayout getListLayout(ScenerySearchActivity context) {
		return context.listLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The metrics are captured before the layout is set and kept in a public field so other
		// classes can read the screen size.
		displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		setContentView(R.layout.scenery_search_layout);
		// The order matters. findViewById only finds views after setContentView, and bindListener
		// dereferences the fields that linkUiVar fills, so swapping these calls causes a
		// NullPointerException.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		this.backButton = (ImageButton) findViewById(R.id.activity_titie_back);
		this.keywordInput = (EditText) findViewById(R.id.keywordInput);
		this.searchButton = (Button) findViewById(R.id.searchButton);
		this.listView = (PullToRefreshListView) findViewById(R.id.listView);
		this.emptyLayout = (LinearLayout) findViewById(R.id.searchEmptyLayout);
		this.listLayout = (LinearLayout) findViewById(R.id.listLayout);
		this.otherLayout = (LinearLayout) findViewById(R.id.otherLayout);

	}

	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		listLayout.setVisibility(View.GONE);
	}

	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		listLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void bindListener() {
		this.backButton.setOnClickListener(new SearchCloseListener(this));
		this.searchButton.setOnClickListener(new SearchSubmitListener3(this));
	}

	@Override
	public void ensureUi() {
		// Latitude, longitude and city id are copied into public fields once per creation, so
		// later code reads these values instead of querying preferences again.
		latitude = mApp.getPreference("local.zj360.lat");
		longitude = mApp.getPreference("local.zj360.lng");
		cityId = mApp.getPreference("local.zj360.city.id");
		Api Api = new Api(callback, mApp);
		// The argument 9 selects what getPromptList returns; the result arrives through callback,
		// not as a return value.
		Api.getPromptList(9);
	}

}
