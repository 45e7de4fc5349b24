/*
 * City picker for flights: it binds the views, shows a loading layout and then, at least 100 ms
 * later, runs a CityDataLoader with this activity and the "type" extra from the launching intent.
 * The side-bar letter listener, the confirm-button listener and the loader reach the list view,
 * side bar, title and search box through the static accessors. cityList stays null until
 * setCityList stores a list.
 */
package com.zj360.app.flights;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.FlightsCityList;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.SideBar;

import unnamed.CityLetterListener;
import unnamed.CloseClickListener;
import unnamed.SearchToggleListener;
import unnamed.CityDataLoader;

/**
 * 机票 选择城市 的界面
 *
 */
public class FlightsSelectCityActivity extends FLActivity {

    private TextView letterHintText;
	
	private PullToRefreshListView cityListView;
    private FlightsCityList cityList;
    private SideBar sideBar;
	
	private Button confirmButton;
	private EditText searchInput;
	
	private TextView titleText;
	private LinearLayout emptyPanel;

	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        linkUiVar();
        bindListener();
        ensureUi();
    
        // The side bar gets its hint view after ensureUi has posted the loader. This still happens
        // before the loader runs, because the delayed task cannot run until onCreate returns.
        sideBar.setTextView(letterHintText);
		sideBar.setOnTouchingLetterChangedListener(
				new CityLetterListener(this));
    }

	@Override
	public void linkUiVar() {
		
		letterHintText = (TextView) findViewById(R.id.dialog);
		sideBar = (SideBar) findViewById(R.id.sidebar);
		ImageView closeImage=(ImageView)findViewById(R.id.top_close_image);
		closeImage.setOnClickListener(new CloseClickListener(this));
		cityListView = (PullToRefreshListView) findViewById(
				R.id.city_list_view);
		
		titleText = (TextView) findViewById(R.id.top_title_text);
		emptyPanel = (LinearLayout) findViewById(R.id.empty_view);
		confirmButton = (Button) findViewById(
				R.id.top_confirm_button);
		searchInput = (EditText) findViewById(R.id.search_input);
		
	}

	@Override
	public void bindListener() {
    	confirmButton.setOnClickListener(
    			new SearchToggleListener(this));
	}

	@Override
	public void ensureUi() {
		/**
		 * 加载 所有 城市
		 */
		emptyPanel.setVisibility(View.GONE);
        
		// When the "type" extra is missing this is null, and it is passed to the loader unchanged.
		String type = getIntent().getStringExtra("type");
		
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		
		// The Handler is created on the UI thread, so the loader runs there after onCreate has
		// returned, once the loading layout has had a chance to draw.
		Handler handler = new Handler();
		handler.postDelayed(new CityDataLoader(
				this, type), 100);
		
	
	}

	public static TextView getTitleText(FlightsSelectCityActivity aty) {
		return aty.titleText;
	}

	public static SideBar getSideBar(FlightsSelectCityActivity aty) {
		return aty.sideBar;
	}

	public static PullToRefreshListView getCityListView(FlightsSelectCityActivity aty) {
		return aty.cityListView;
	}

	/**
	 * Returns null until a list has been stored with setCityList.
	 */
	public static FlightsCityList getCityList(FlightsSelectCityActivity aty) {
		return aty.cityList;
	}
	public static void setCityList(FlightsSelectCityActivity aty, FlightsCityList list) {
		aty.cityList = list;
	}

	public static Button getConfirmButton(FlightsSelectCityActivity aty) {
		return aty.confirmButton;
	}

	public static EditText getSearchInput(FlightsSelectCityActivity aty) {
		return aty.searchInput;
	}

	@Override
    protected void onResume() {
        super.onResume();
        
       
    }
}
