/*
 * Shows a hotel's descriptive details. onCreate prepares an inflater and the screen metrics, looks
 * up the views, and attaches click listeners that each receive this activity. It then fills the
 * views from the hotel object passed in the launching intent. The hotel's phone and description go
 * into text views, and its facilities become a grid of inflated icon-and-label items, three per
 * horizontal row, inside facilityContainer. The public hotelType, detailText and mapLayout fields
 * let the listener classes built in bindListener reach this state.
 */
package com.zj360.app.hoteltehui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.R;
import com.zj360.app.type.TehuiHotelType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.DescBlankClickListener;
import unnamed.DescCallPhoneClickListener;
import unnamed.DescCloseClickListener;
import unnamed.DescHideDialogClickListener;
import unnamed.DescPhoneConfirmClickListener;

/**
 * @类 名： HotelDescActivity
 * @包 名： com.zj360.app.hoteltehui
 */
public class HotelDescActivity extends FLActivity {
    ImageButton backButton;
    private LayoutInflater inflater;
    LinearLayout facilityContainer;
    TextView nameText;
    public TextView detailText;
    Button leftButton;
    Button rightButton;
    TextView descText;
    TextView phoneText;
    public LinearLayout mapLayout;
    public TehuiHotelType hotelType;
    /**
     * Filled in onCreate from the default display. Its density converts dp to pixels for the row
     * spacing in ensureUi.
     */
    DisplayMetrics metrics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tehuihotels_view_desc);
        // The inflater and metrics must be ready before ensureUi runs, because it uses both when
        // building facility rows.
        inflater = (LayoutInflater) getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(2131099660);
        descText = (TextView) findViewById(2131099723);
        phoneText = (TextView) findViewById(2131099716);
        facilityContainer = (LinearLayout) findViewById(2131100318);
        nameText = (TextView) findViewById(2131099731);
        detailText = (TextView) findViewById(2131099732);
        leftButton = (Button) findViewById(2131099733);
        rightButton = (Button) findViewById(2131099734);
        mapLayout = (LinearLayout) findViewById(2131099730);
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(new DescCloseClickListener(this));
        mapLayout.setOnClickListener(new DescBlankClickListener(this));
        leftButton.setOnClickListener(new DescHideDialogClickListener(this));
        rightButton.setOnClickListener(new DescCallPhoneClickListener(this));
        phoneText.setOnClickListener(new DescPhoneConfirmClickListener(this));
    }

    @Override
    public void ensureUi() {
        hotelType = (TehuiHotelType) getIntent().getSerializableExtra("tehuiHotelType");
        // Without the "tehuiHotelType" extra, the views keep their layout defaults and no facility
        // rows are built.
        if (hotelType == null) {
            return;
        }
        phoneText.setText(hotelType.fixed_phone);
        descText.setText(hotelType.hotel_desc);

        // A null facility list also stops here, leaving facilityContainer untouched.
        if (hotelType.facilities == null)
            return;
        ArrayList<TehuiHotelType.Facility> facilities = hotelType.facilities;

        View view;
        // Clears any earlier rows and then seeds the first row, so an empty facility list still
        // leaves one empty row.
        facilityContainer.removeAllViews();
        LinearLayout layout = new LinearLayout(mContext);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        facilityContainer.addView(layout);
        for (int i = 0; i < facilities.size(); i++) {
            view = inflater.inflate(R.layout.list_item_tehui_desc, null);
            ImageView icon = (ImageView) view.findViewById(2131099767);
            TextView textView = (TextView) view.findViewById(2131099712);
            textView.setText(facilities.get(i).name);
            AsyncImageUtils.setImagePicasso(mContext, icon, facilities.get(i).picture, 2130837639);
            // 每三个换一行
            if (i > 2 && i % 3 == 0) {
                layout = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // For example, density 2.0 gives a 16 px gap between rows.
                layoutParams.topMargin = (int) (8 * metrics.density);
                layout.setLayoutParams(layoutParams);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                facilityContainer.addView(layout);
            }
            // Each item goes into the current row, so a row opened in this iteration receives the
            // item that triggered it.
            layout.addView(view);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
