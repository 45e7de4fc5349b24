/*
 * Builds the cinema search screen. onCreate measures the display, links and wires the views, and
 * ensureUi reads the saved coordinates and city id, then requests the hot keyword list through
 * tagsCallBack. The keyword tags, the result list and the loading view are reached by helper
 * objects through the static accessors. showEmpty and disshowEmpty switch between the empty notice
 * and the list.
 */
package com.zj360.app.film;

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
import com.zj360.app.list.FilmList;
import com.zj360.app.widget.FLActivity;

import unnamed.BackClickListener2;
import unnamed.FilmSearchTagsCallBack;
import unnamed.SearchClickListener3;

/**
 * 电影院搜索：打开时加载热门关键词，输入关键词或点关键词后显示结果列表。
 */
public class FilmSearchActivity extends FLActivity {

	private ImageButton backButton;
	private EditText searchEdit;
	private Button searchButton;
	private PullToRefreshListView listView;
	private LinearLayout emptyLayout;
	private LinearLayout resultLayout;
	private LinearLayout keywordLayout;
	private LinearLayout tagsContainer;
	private LinearLayout loadingView;

	/**
	 * The listener and callback classes in package unnamed reach the private views through these.
	 */
	public static EditText getSearchEdit(FilmSearchActivity activity) {
		return activity.searchEdit;
	}

	public static PullToRefreshListView getListView(FilmSearchActivity activity) {
		return activity.listView;
	}

	public static LinearLayout getResultLayout(FilmSearchActivity activity) {
		return activity.resultLayout;
	}

	public static LinearLayout getKeywordLayout(FilmSearchActivity activity) {
		return activity.keywordLayout;
	}

	public static LinearLayout getTagsContainer(FilmSearchActivity activity) {
		return activity.tagsContainer;
	}

	public static LinearLayout getLoadingView(FilmSearchActivity activity) {
		return activity.loadingView;
	}

	// 列表查询参数：纬度、经度、城市id
	public String filterId, filterName, searchType;
	public FilmList filmList;
	public DisplayMetrics displayMetrics;

	/**
	 * Created at construction, before onCreate, so it already exists when ensureUi hands it to the
	 * API.
	 */
	CallBack tagsCallBack = new FilmSearchTagsCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		displayMetrics = new DisplayMetrics();
		// Filled before the layout is set and before ensureUi runs, so the public displayMetrics
		// is ready before the keyword request is sent.
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		setContentView(R.layout.activity_film_search);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.back);
		searchEdit = (EditText) findViewById(R.id.search_input);
		searchButton = (Button) findViewById(R.id.search_button);
		listView = (PullToRefreshListView) findViewById(R.id.search_list);
		emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
		resultLayout = (LinearLayout) findViewById(R.id.result_layout);
		keywordLayout = (LinearLayout) findViewById(R.id.keywordLayout);
		tagsContainer = (LinearLayout) findViewById(R.id.tagsContainer);
		loadingView = (LinearLayout) findViewById(R.id.loadingView);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new BackClickListener2(this));
		searchButton.setOnClickListener(new SearchClickListener3(this));
	}

	@Override
	public void ensureUi() {
		// All three are kept as raw strings, empty when the preference was never saved; nothing is
		// parsed here.
		filterId = mApp.getPreference("local.zj360.lat");
		filterName = mApp.getPreference("local.zj360.lng");
		searchType = mApp.getPreference("local.zj360.city.id");
		// 热门关键词，7 为电影
		new Api(tagsCallBack, mApp).getPromptList(7);
	}

	/**
	 * Both methods change the two views together, so after either call exactly one of the empty
	 * notice and the list is visible.
	 */
	public void showEmpty() {
		emptyLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
	}

	public void disshowEmpty() {
		emptyLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}
}
