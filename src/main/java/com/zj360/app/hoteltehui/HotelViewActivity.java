/*
 * Shows one hotel's detail page. onCreate finds the views and binds click listeners. ensureUi then
 * reads the hotel id and stay dates from the launching Intent, shows a loading layout and starts
 * two Api requests, whose results arrive in hotelDetailCallback and shareCallback. Those callbacks
 * and the listener classes are all built with this activity, so they reach its public fields
 * (hotel, shareInfo, the text views, joinDate, leaveDate) directly. setRooms renders a product
 * list into roomsContainer, and getSpecifiedDayAfter moves the leave date to one day after a given
 * date. A receiver registered in onCreate for the six actions listed there stays active until
 * onDestroy removes it.
 */
package com.zj360.app.hoteltehui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.ShareType;
import com.zj360.app.type.TehuiHotelType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.TimeUtil;
import com.zj360.app.widget.BannerLayout_160;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.ShareInfoCallback;
import unnamed.CalendarJoinClickListener;
import unnamed.CalendarBackClickListener;
import unnamed.PhotoListClickListener2;
import unnamed.HotelDescClickListener;
import unnamed.MapNavClickListener;
import unnamed.CollectClickListener2;
import unnamed.ShareClickListener3;
import unnamed.DateSelectReceiver;
import unnamed.ProductPhotoClickListener;
import unnamed.ProductBookClickListener;
import unnamed.CollectSuccessCallback;
import unnamed.CancelCollectCallback;
import unnamed.HotelDetailCallback;
import unnamed.ReplyListClickListener2;
import unnamed.FinishClickListener4;
import unnamed.EmptyClickListener3;
import unnamed.DismissDialogClickListener;
import unnamed.SigninClickListener4;

public class HotelViewActivity extends FLActivity {

    public LinearLayout loginPrompt;

    public BannerLayout_160 banner;

    public ScrollView scrollView;

    public ImageView coverImage;

    public TextView titleText;
    public TextView subtitleText;
    public TextView addressText;
    public TextView infoText;

    public ImageView thumbImage;
    public ImageView photoImage;

    public TextView joinDateText;
    public TextView leaveDateText;
    public TextView nightsText;

    public TextView descText;

    public TextView priceText;

    LinearLayout infoLayout;

    LinearLayout mapLayout;

    LinearLayout descLayout;

    // hotel container
    LinearLayout roomsContainer;

    public LinearLayout extraLayout;

    ImageButton backButton;

    ImageButton shareButton;
    public ImageButton collectButton;

    Button bottomButtonLeft;

    Button bottomButtonRight;

    /**
     * yyyy-MM-dd string, taken from the Intent or defaulted in ensureUi; getSpecifiedDayAfter
     * overwrites it.
     */
    public String leaveDate;

    /**
     * yyyy-MM-dd string from the "join" extra, or today when that extra is missing or empty.
     */
    public String joinDate;

    public String localPhone;

    public TehuiHotelType hotel;

    private LayoutInflater inflater;

    String hotelId;

    public ShareType shareInfo;

    CallBack shareCallback = new ShareInfoCallback(this);

    public CallBack collectSuccessCallback = new CollectSuccessCallback(this);

    public CallBack cancelCollectCallback = new CancelCollectCallback(this);

    BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hotel_view);

        inflater = (LayoutInflater) getBaseContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        linkUiVar();
        bindListener();
        ensureUi();

        // The receiver holds this activity, so it must be removed in onDestroy. It is registered
        // only after ensureUi, so a broadcast sent before that point is not received.
        receiver = new DateSelectReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("to.setjoin");
        filter.addAction("zj360.user.signin");
        filter.addAction("to.setback");
        filter.addAction("tehui_city");
        filter.addAction("tehui_star");
        filter.addAction("tehui_price");
        registerReceiver(receiver, filter);

    }

    /**
     * Parses with a two-letter year pattern, but SimpleDateFormat reads a year that is not exactly
     * two digits literally, so "2024-01-31" keeps year 2024. Calendar is lenient by default, so
     * setting DATE to 32 rolls over: 2024-01-31 becomes 2024-02-01. The join date is not
     * consulted.
     */
    public void getSpecifiedDayAfter(String spdate) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");
        try {
            date = simpleDateFormat.parse(spdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day + 1);
        String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c
                .getTime());
        leaveDateText.setText(dayAfter + "离店");
        leaveDate = dayAfter;
        // The count is fixed at one night because the new leave date is always the day after
        // spdate.
        nightsText.setText("1晚");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the unconditional registerReceiver in onCreate; unregistering a receiver that
        // was never registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    @Override
    public void linkUiVar() {

        // Must run before bindListener and ensureUi, which both dereference these fields; an id
        // missing from the layout leaves its field null and fails later.
        scrollView = (ScrollView) findViewById(R.id.scroll_view);

        banner = (BannerLayout_160) findViewById(R.id.product_detail_banner);

        titleText = (TextView) findViewById(R.id.hotel_view_title);
        subtitleText = (TextView) findViewById(R.id.hotel_view_subtitle);
        addressText = (TextView) findViewById(R.id.hotel_view_address);
        infoText = (TextView) findViewById(R.id.item_hotel_info);

        infoLayout = (LinearLayout) findViewById(R.id.item_more_info);
        mapLayout = (LinearLayout) findViewById(R.id.ride_view_map_layout);
        descLayout = (LinearLayout) findViewById(R.id.hotel_view_desc_layout);
        roomsContainer = (LinearLayout) findViewById(R.id.about_container);

        extraLayout = (LinearLayout) findViewById(R.id.hotel_view_extra_layout);

        backButton = (ImageButton) findViewById(R.id.back_button);

        coverImage = (ImageView) findViewById(R.id.hire_view_cover);

        shareButton = (ImageButton) findViewById(R.id.hire_share_button);

        collectButton = (ImageButton) findViewById(R.id.hire_star_button);

        descText = (TextView) findViewById(R.id.hotel_view_desc);

        joinDateText = (TextView) findViewById(R.id.hotel_view_start);
        leaveDateText = (TextView) findViewById(R.id.hotel_view_end);
        nightsText = (TextView) findViewById(R.id.hotel_view_nights);

        photoImage = (ImageView) findViewById(R.id.hire_view_photo);
        thumbImage = (ImageView) findViewById(R.id.hire_view_thumb);

        priceText = (TextView) findViewById(R.id.hotel_view_price);
        bottomButtonLeft = (Button) findViewById(R.id.bottom_left_button);
        bottomButtonRight = (Button) findViewById(R.id.bottom_right_button);
        loginPrompt = (LinearLayout) findViewById(R.id.bottom_layout);
    }

    @Override
    public void bindListener() {

        // Each listener receives this activity, so at click time it reads the current field
        // values, including those set after binding by ensureUi or the callbacks.
        infoLayout.setOnClickListener(new ReplyListClickListener2(this));
        backButton.setOnClickListener(new FinishClickListener4(this));
        loginPrompt.setOnClickListener(new EmptyClickListener3(this));
        bottomButtonLeft.setOnClickListener(new DismissDialogClickListener(this));
        bottomButtonRight.setOnClickListener(new SigninClickListener4(this));
        joinDateText.setOnClickListener(new CalendarJoinClickListener(this));
        leaveDateText.setOnClickListener(new CalendarBackClickListener(this));
        photoImage.setOnClickListener(new PhotoListClickListener2(this));
        descLayout.setOnClickListener(new HotelDescClickListener(this));
        mapLayout.setOnClickListener(new MapNavClickListener(this));
        collectButton.setOnClickListener(new CollectClickListener2(this));
        shareButton.setOnClickListener(new ShareClickListener3(this));
    }

    @Override
    public void ensureUi() {

        // The content stays hidden behind the loading layout; nothing in this method makes it
        // visible again.
        scrollView.setVisibility(View.GONE);

        showLoadingLayout("努力加载中...");

        // Extras: "id" for the hotel, "join" for the check-in date and "level" for the leave date,
        // the dates as yyyy-MM-dd strings.
        hotelId = getIntent().getStringExtra("id");

        localPhone = mApp.getPreference("local.zj360.phone");

        joinDate = getIntent().getStringExtra("join");
        leaveDate = getIntent().getStringExtra("level");

        // Only a missing or empty join date triggers the defaults, and then both dates are
        // replaced, with today and the next day from TimeUtil. A supplied join date keeps whatever
        // leave date came with it.
        if(joinDate == null||joinDate.length()<=0){
            joinDate = TimeUtil.getNowTime();
            leaveDate = TimeUtil.getAddDay(1);
        }

        String date2 = joinDate + "---------";

        joinDateText.setText(joinDate + "入住");

        leaveDateText.setText(leaveDate + "离店");

        // Nights are the whole-day difference of the two dates at midnight: 2024-05-01 to
        // 2024-05-03 gives 172800000 ms / 86400000 = 2, shown as "2晚". Integer division drops any
        // remainder. A ParseException is only logged, leaving the nights text unchanged.
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = myFmt.parse(joinDate);
            Date date2_1 = myFmt.parse(leaveDate);
            long diff = date2_1.getTime() - date1.getTime();
            long days = diff / (1000 * 60 * 60 * 24);// 天
            nightsText.setText(days + "晚");

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Each Api instance is bound to one callback, so the detail request and the share request
        // use separate instances.
        Api Api1 = new Api(hotelDetailCallback, mApp);
        Api1.getHotelInfo(hotelId);

        Api Api3 = new Api(shareCallback, mApp);
        Api3.share(1);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Declared here, but like every field initializer it runs when the object is constructed,
     * before onCreate, so it is already non-null when ensureUi passes it to Api.
     */
    CallBack hotelDetailCallback = new HotelDetailCallback(this);

    /**
     * 分享
     */
    public static void shareHotel(HotelViewActivity activity, String name, String url, String title, String imageUrl) {
        // Static, so code holding only the activity reference can start sharing. showShare
        // receives false and null first, then title before name, then imageUrl and url.
        activity.showShare(false, null, title, name, imageUrl, url);
    }

    /**
     * Removes existing rows first, so a second call replaces the list instead of appending to it.
     * One row is added per product, in list order, and an empty list leaves the container empty.
     * The local text views shadow the activity fields of the same name and refer only to the row's
     * own views.
     */
    public void setRooms(ArrayList<TehuiHotelType.Product> rooms) {
        roomsContainer.removeAllViews();
        for (int i = 0; i < rooms.size(); i++) {
            View view = inflater.inflate(R.layout.item_tehui_room, null);
            ImageView pictureView = (ImageView) view.findViewById(R.id.item_tehui_room_img);
            TextView titleText = (TextView) view.findViewById(R.id.item_tehui_room_title);
            TextView subtitleText = (TextView) view.findViewById(R.id.item_tehui_room_subtitle);
            TextView priceText = (TextView) view.findViewById(R.id.item_tehui_room_price);

            TextView roomFullText = (TextView) view.findViewById(R.id.item_tehui_room_full);
            // Always hidden; a room's fullness is shown only through the book button.
            roomFullText.setVisibility(View.GONE);

            Button bookButton = (Button) view.findViewById(R.id.bottom_button);

            titleText.setText(rooms.get(i).title);
            subtitleText.setText(rooms.get(i).subtitle);
            priceText.setText(rooms.get(i).price);
            AsyncImageUtils.setImagePicasso(mContext, pictureView, rooms.get(i).picture,
                    R.drawable.default_product);

            // The listeners receive the whole list and the row index rather than the item, so they
            // see any later change to the list.
            pictureView.setOnClickListener(new ProductPhotoClickListener(this, rooms, i));

            // Only hotel_full == 1 disables booking and shows "订完". Any other value, such as 0 or
            // 2, enables the button with "预订". The listener is attached in both cases, but a
            // disabled button delivers no clicks.
            if (rooms.get(i).hotel_full == 1) {
                bookButton.setEnabled(false);
                bookButton.setSelected(false);
                bookButton.setText("订完");
            } else {
                bookButton.setEnabled(true);
                bookButton.setSelected(true);
                bookButton.setText("预订");
            }

            bookButton.setOnClickListener(new ProductBookClickListener(this, rooms, i));
            roomsContainer.addView(view);
        }

    }
}
