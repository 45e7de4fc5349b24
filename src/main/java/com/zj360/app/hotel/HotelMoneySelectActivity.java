/*
 * Shows a pick list of seven rows, numbered 0 to 6, each with an icon, and marks the icon of the
 * currently chosen row with the check drawable. onCreate inflates the layout, then linkUiVar looks
 * up the views, then bindListener attaches one listener object per row, each built with this
 * activity. That order matters because bindListener dereferences the row fields that linkUiVar
 * fills. The static icon getters let those listener classes, which live in another package, reach
 * the private icon fields. The preselected row comes from the int extra "money", read again on
 * every resume.
 */
package com.zj360.app.hotel;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import unnamed.HotelMoneyCloseListener;
import unnamed.HotelMoneyAmount0Listener;
import unnamed.HotelMoneyAmount1Listener;
import unnamed.HotelMoneyAmount2Listener;
import unnamed.HotelMoneyAmount3Listener;
import unnamed.HotelMoneyAmount4Listener;
import unnamed.HotelMoneyAmount5Listener;
import unnamed.HotelMoneyAmount6Listener;

public class HotelMoneySelectActivity extends FLActivity {

    private ImageView option0Icon;

    private ImageView option1Icon;

    private ImageView option2Icon;

    private ImageView option3Icon;

    private ImageView option4Icon;

    private ImageView option5Icon;

    private ImageView option6Icon;

    private LinearLayout option1Row;

    private LinearLayout option2Row;

    private LinearLayout option3Row;

    private LinearLayout option4Row;

    private LinearLayout option5Row;

    private LinearLayout option6Row;

    private LinearLayout option0Row;

    /**
     * Static accessors take the activity as a parameter so code outside this class can reach the
     * private icons. They return null until linkUiVar has run.
     */
    public static ImageView getOption0Icon(HotelMoneySelectActivity activity) {
        return activity.option0Icon;
    }

    public static ImageView getOption2Icon(HotelMoneySelectActivity activity) {
        return activity.option2Icon;
    }

    public static ImageView getOption3Icon(HotelMoneySelectActivity activity) {
        return activity.option3Icon;
    }

    public static ImageView getOption4Icon(HotelMoneySelectActivity activity) {
        return activity.option4Icon;
    }

    public static ImageView getOption1Icon(HotelMoneySelectActivity activity) {
        return activity.option1Icon;
    }

    public static ImageView getOption5Icon(HotelMoneySelectActivity activity) {
        return activity.option5Icon;
    }

    public static ImageView getOption6Icon(HotelMoneySelectActivity activity) {
        return activity.option6Icon;
    }

    /**
     * on create
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_money_select);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    /**
     * linkUiVar
     */
    @Override
    public void linkUiVar() {
        ImageView ic_close = (ImageView) findViewById(R.id.ic_close);

        // The close icon gets its own listener holding this activity, and the click behaviour is
        // defined in that listener class.
        ic_close.setOnClickListener(new HotelMoneyCloseListener(this));

        /*链接布局*/
        option0Icon = (ImageView) findViewById(R.id.option0_icon);
        option1Icon = (ImageView) findViewById(R.id.option1_icon);
        option2Icon = (ImageView) findViewById(R.id.option2_icon);
        option3Icon = (ImageView) findViewById(R.id.option3_icon);
        option4Icon = (ImageView) findViewById(R.id.option4_icon);
        option5Icon = (ImageView) findViewById(R.id.option5_icon);
        option6Icon = (ImageView) findViewById(R.id.option6_icon);

        option1Row = (LinearLayout) findViewById(R.id.option1_row);
        option2Row = (LinearLayout) findViewById(R.id.option2_row);
        option3Row = (LinearLayout) findViewById(R.id.option3_row);
        option4Row = (LinearLayout) findViewById(R.id.option4_row);
        option5Row = (LinearLayout) findViewById(R.id.option5_row);
        option6Row = (LinearLayout) findViewById(R.id.option6_row);
        // Option 0's row is the view with id bottom_layout, while rows 1 to 6 use optionN_row ids,
        // so the layout must keep that id for row 0 to be clickable.
        option0Row = (LinearLayout) findViewById(R.id.bottom_layout);
    }

    /**
     * bindListener
     */
    @Override
    public void bindListener() {
        // Row N is handled by the listener class with the same index N, and each listener receives
        // this activity so it can use the static icon getters.
        option0Row.setOnClickListener(new HotelMoneyAmount0Listener(this));
        option1Row.setOnClickListener(new HotelMoneyAmount1Listener(this));
        option2Row.setOnClickListener(new HotelMoneyAmount2Listener(this));
        option3Row.setOnClickListener(new HotelMoneyAmount3Listener(this));
        option4Row.setOnClickListener(new HotelMoneyAmount4Listener(this));
        option5Row.setOnClickListener(new HotelMoneyAmount5Listener(this));
        option6Row.setOnClickListener(new HotelMoneyAmount6Listener(this));
    }

    /**
     * ensureUi
     */
    @Override
    public void ensureUi() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing extra yields -1, which matches no branch, so no icon is checked, and any value
        // outside 0 to 6 behaves the same way. For example, money 3 sets the check background on
        // option3Icon only. Icons are never cleared here, so a background set on an earlier resume
        // stays.
        int money = this.getIntent().getIntExtra("money", -1);
        if (money == 0) {
            option0Icon.setBackgroundResource(R.drawable.check);
        } else if (money == 1) {
            option1Icon.setBackgroundResource(R.drawable.check);
        } else if (money == 2) {

            option2Icon.setBackgroundResource(R.drawable.check);
        } else if (money == 3) {

            option3Icon.setBackgroundResource(R.drawable.check);
        } else if (money == 4) {

            option4Icon.setBackgroundResource(R.drawable.check);
        } else if (money == 5) {

            option5Icon.setBackgroundResource(R.drawable.check);
        } else if (money == 6) {

            option6Icon.setBackgroundResource(R.drawable.check);
        }
    }
}
