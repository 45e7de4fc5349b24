/*
 * Runs a text search over entertainment items. ensureUi reads location and city from preferences
 * and requests a prompt list through the Api, with callBack as the receiver. The back and search
 * buttons are handled by listener objects built with this activity. The static getters expose the
 * private input, result list and layouts to such objects. showEmpty and disshowEmpty switch
 * between the empty-result view and the result view.
 */
package com.zj360.app.fun;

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
import com.zj360.app.list.FunList;
import com.zj360.app.widget.FLActivity;

import unnamed.FunSearchTagCallBack;
import unnamed.FunSearchBackClickListener;
import unnamed.FunSearchSubmitClickListener;

public class FunSearchActivity extends FLActivity {
	private ImageButton backButton;
	private EditText searchInput;
	private Button searchButton;
	private PullToRefreshListView resultList;
	private LinearLayout emptyLayout, resultLayout, hintLayout;
	public String latitude, longitude, cityId;
	public DisplayMetrics displayMetrics;
	public FunList funList;
	/**
	 * Given to the prompt-list request in ensureUi; it keeps a reference to this activity.
	 */
	CallBack callBack = new FunSearchTagCallBack(this);

	/**
	 * Static accessors let classes outside this one reach the private views declared above.
	 */
	public static EditText getSearchInput(FunSearchActivity activity) {
		return activity.searchInput;
	}

	public static PullToRefreshListView getResultList(FunSearchActivity activity) {
		return activity.resultList;
	}

	public static LinearLayout getHintLayout(FunSearchActivity activity) {
		return activity.hintLayout;
	}

	public static LinearLayout getResultLayout(FunSearchActivity activity) {
		return activity.resultLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Measured before the layout is set; the field is public, so other classes can read the
		// screen size and density from it.
		displayMetrics = new DisplayMetrics();
		this.mActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		setContentView(R.layout.activity_fun_search);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back_button);
		searchInput = (EditText) findViewById(R.id.search_input);
		searchButton = (Button) findViewById(R.id.search_button);
		resultList = (PullToRefreshListView) findViewById(R.id.list);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_result);
		resultLayout = (LinearLayout) findViewById(R.id.result_wrap);
		hintLayout = (LinearLayout) findViewById(R.id.list_hint_wrap);

	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new FunSearchBackClickListener(this));
		searchButton
				.setOnClickListener(new FunSearchSubmitClickListener(this));
	}

	@Override
	public void ensureUi() {
		latitude = mApp.getPreference("local.zj360.lat");
		longitude = mApp.getPreference("local.zj360.lng");
		cityId = mApp.getPreference("local.zj360.city.id");
		Api api = new Api(callBack, mApp);
		api.getPromptList(6);

	}

	/**
	 * Shows the empty-result layout and hides the results. disshowEmpty is the exact reverse, and
	 * hintLayout is left untouched by both.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		resultLayout.setVisibility(View.GONE);
	}

	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);

	}
}
