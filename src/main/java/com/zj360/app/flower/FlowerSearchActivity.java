/*
 * Search screen for flowers: onCreate reads the screen metrics, sets the layout, then runs
 * linkUiVar, bindListener and ensureUi in that order. ensureUi stores the saved coordinates and
 * city id and sends getPromptList(4), whose reply goes to searchCallBack, while the back and
 * submit buttons get listeners built with this activity. showEmpty and disshowEmpty switch between
 * the empty-state and result layouts, and the static getters expose private views to other
 * classes.
 */
package com.zj360.app.flower;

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
import com.zj360.app.list.FlowerList;
import com.zj360.app.widget.FLActivity;

import unnamed.FlowerSearchResultCallBack;
import unnamed.FlowerSearchBackClick;
import unnamed.FlowerSearchSubmitClick;

// 鲜花搜索页
public class FlowerSearchActivity extends FLActivity
{
	/**
	 * Created along with the activity, so it exists before ensureUi hands it to the Api.
	 */
	CallBack searchCallBack = new FlowerSearchResultCallBack(this);
	
	// 当前位置和城市
	public String latitude;
	public String longitude;
	/**
	 * Public, so other classes can read the saved location once ensureUi fills these fields.
	 */
	public String cityId;
	private ImageButton backButton;
	private EditText searchInput;
	private Button searchButton;
	//列表
	private PullToRefreshListView listView;
	private LinearLayout emptyLayout;
	private LinearLayout resultLayout;
	private LinearLayout headerLayout;
	public FlowerList flowerList;
	public DisplayMetrics displayMetrics;

	/**
	 * Static accessors for private views, each taking the activity explicitly.
	 */
	public static EditText getSearchInput(FlowerSearchActivity activity)
	{
		return activity.searchInput;
	}

	public static PullToRefreshListView getListView(FlowerSearchActivity activity)
	{
		return activity.listView;
	}

	public static LinearLayout getHeaderLayout(FlowerSearchActivity activity)
	{
		return activity.headerLayout;
	}

	public static LinearLayout getResultLayout(FlowerSearchActivity activity)
	{
		return activity.resultLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// 获取当前屏幕大小
		this.displayMetrics = new DisplayMetrics();
		this.mActivity.getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);

		// The metrics above need no view, but setContentView must precede linkUiVar so
		// findViewById finds the ids.
		this.setContentView(R.layout.activity_flower_search);

		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}

	@Override
	public void linkUiVar()
	{
		this.backButton = ((ImageButton) this.findViewById(2131099660));
		this.searchInput = ((EditText) this.findViewById(2131099702));
		this.searchButton = ((Button) this.findViewById(2131099703));
		this.listView = ((PullToRefreshListView) this.findViewById(2131099699));
		this.emptyLayout = ((LinearLayout) this.findViewById(2131099705));
		this.resultLayout = ((LinearLayout) this.findViewById(2131099698));
		this.headerLayout = ((LinearLayout) this.findViewById(2131099704));
	}

	@Override
	public void bindListener()
	{
		// Both views must be non-null here, which holds only if the layout contains the ids used
		// in linkUiVar.
		this.backButton.setOnClickListener(new FlowerSearchBackClick(this));
		this.searchButton.setOnClickListener(new FlowerSearchSubmitClick(this));
	}

	@Override
	public void ensureUi()
	{
		this.latitude = this.mApp.getPreference("local.zj360.lat");
		this.longitude = this.mApp.getPreference("local.zj360.lng");
		this.cityId = this.mApp.getPreference("local.zj360.city.id");

		Api api = new Api(this.searchCallBack, this.mApp);
		// Nothing is returned here; the reply goes to searchCallBack, the callback this Api was
		// built with.
		api.getPromptList(4);
	}

	/**
	 * Shows the empty state and hides the results; disshowEmpty does the reverse, so after either
	 * call just one of the two layouts is visible.
	 */
	public void showEmpty()
	{
		this.emptyLayout.setVisibility(View.VISIBLE);
		this.resultLayout.setVisibility(View.GONE);
	}

	public void disshowEmpty()
	{
		this.emptyLayout.setVisibility(View.GONE);
		this.resultLayout.setVisibility(View.VISIBLE);
	}

}
