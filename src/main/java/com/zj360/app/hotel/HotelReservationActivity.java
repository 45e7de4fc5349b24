/*
 * Loads and displays one hotel's details, its room plans and its pictures, using the hotel id and
 * the extras passed in the intent. ensureUi hides the scroll view, shows a loading layout and
 * starts three Api requests. Each request gets its own callback object built with this activity,
 * and those callbacks use the static setters and getters here to store results and reach private
 * views. Completion is tracked by three boolean flags, and showWhenAllLoaded reveals the content
 * only once all three are set. The stay dates sent with the room request come from the "user"
 * SharedPreferences, chosen by the "type" extra.
 */
package com.zj360.app.hotel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Hodels;
import com.zj360.app.type.HotelDetailMsg;
import com.zj360.app.type.Hotelpiture;
import com.zj360.app.type.Hotelroom;
import com.zj360.app.type.Room;
import com.zj360.app.widget.BannerLayout_160;
import com.zj360.app.widget.FLActivity;

import java.io.PrintStream;
import java.util.ArrayList;

import unnamed.HotelRoomCallBack;
import unnamed.HotelPictureCallBack;
import unnamed.HotelDetailCallBack;
import unnamed.BackClickListener5;
import unnamed.BookRoomClickListener;

public class HotelReservationActivity extends FLActivity {

    private LinearLayout headerLayout;

    private RelativeLayout contentLayout;

    private LinearLayout footerLayout;

    private ScrollView scrollView;

    /**
     * Public so code outside the class can read or update the image directly.
     */
    public ImageView hotelImage;

    public LinearLayout bookingLayout;

    private TextView nameText;

    private TextView addressText;

    private TextView startDateText;

    private TextView endDateText;

    private TextView phoneText;

    public TextView titleText;

    /**
     * Hotel object passed as a serializable intent extra. It is null if the extra is absent.
     */
    public Hodels hotel;

    private BannerLayout_160 bannerLayout;

    private LinearLayout roomsContainer;

    private SharedPreferences preferences;

    private ArrayList<Room> rooms;

    private String positionX;

    private String positionY;

    private HotelDetailMsg hotelDetail;

    private Hotelpiture pictures;

    private ArrayList<Hotelroom> hotelRooms;

    /**
     * The three flags start false and are set to true only through the static setters below.
     * Nothing here resets them.
     */
    private boolean roomsLoaded = false;

    private boolean hotelInfoLoaded = false;

    private boolean picturesLoaded = false;

    /**
     * The callbacks are created during field initialisation, before onCreate, and each one keeps a
     * reference to this activity.
     */
    CallBack roomsCallback = new HotelRoomCallBack(this);

    CallBack picturesCallback = new HotelPictureCallBack(this);

    CallBack hotelInfoCallback = new HotelDetailCallBack(this);

    private LayoutInflater inflater;

    /**
     * on create
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_reservation);
        // setCertification uses this inflater, so it must be assigned before any room list is
        // rendered.
        inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

        ic_close.setOnClickListener(new BackClickListener5(this));

        headerLayout = (LinearLayout) findViewById(R.id.header_layout);

        contentLayout = (RelativeLayout) findViewById(R.id.content_layout);

        // preferences must be assigned here because ensureUi, which runs after linkUiVar in
        // onCreate, reads the stay dates from it.
        preferences = getSharedPreferences("user", MODE_PRIVATE);

        footerLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        bannerLayout = (BannerLayout_160) findViewById(R.id.banner_layout);
        nameText = (TextView) findViewById(R.id.name_text);
        addressText = (TextView) findViewById(R.id.address_text);
        startDateText = (TextView) findViewById(R.id.start_date_text);
        endDateText = (TextView) findViewById(R.id.end_date_text);
        phoneText = (TextView) findViewById(R.id.phone_text);
        hotelImage = (ImageView) findViewById(R.id.hotel_image);
        roomsContainer = (LinearLayout) findViewById(R.id.rooms_container);
        titleText = (TextView) findViewById(R.id.title_text);
        bookingLayout = (LinearLayout) findViewById(R.id.booking_layout);
    }

    /**
     * bindListener
     */
    @Override
    public void bindListener() {
    }

    /**
     * ensureUi
     */
    @Override
    public void ensureUi() {
        // A missing "id" extra gives null, and that null is passed unchanged to all three
        // requests.
        String hotelId = this.getIntent().getStringExtra("id");

        // Defaults to -1 when absent, which falls to the else branch below.
        int t = getIntent().getIntExtra("type", -1);

        // The scroll view starts hidden until showWhenAllLoaded shows it.
        scrollView.setVisibility(View.GONE);

        positionX = this.getIntent().getStringExtra("x");
        positionY = this.getIntent().getStringExtra("y");

        hotel = (Hodels) this.getIntent().getSerializableExtra("hotel");

        // Debug messages are built but never printed
        PrintStream out = System.out;
        String typeMessage = "t:" + t;

        // Both dates default to "-1" when their keys are missing. Type 2 reads "hotel_start2" and
        // "hotel_end2", and every other type, including -1, reads "hotel_start" and "hotel_end".
        // For example, t = 2 with no saved end date sends the saved start and "-1".
        String start = "-1";
        String end = "-1";
        if (t == 2) {
            start = preferences.getString("hotel_start2", "-1");
            end = preferences.getString("hotel_end2", "-1");
            PrintStream startOut = System.out;
            String startMessage = "start:" + start;
            PrintStream endOut = System.out;
            String endMessage = "end:" + end;
        } else {
            start = preferences.getString("hotel_start", "-1");
            end = preferences.getString("hotel_end", "-1");
        }

        ((FLActivity) mActivity).showLoadingLayout("努力加载中...");
        // All three requests start at once without waiting for each other, and their completion
        // order is not fixed, which is why a separate flag tracks each one.
        new Api(hotelInfoCallback).hotelInfo(hotelId);
        new Api(roomsCallback).rooms(hotelId, start, end);
        new Api(picturesCallback).pictures(hotelId);
    }

    /**
     * Static setters and getters take the activity as a parameter so the callback classes can
     * store results in its private fields and read them back.
     */
    public static void setRooms(HotelReservationActivity activity, ArrayList<Room> rooms) {
        activity.rooms = rooms;
    }

    public static ArrayList<Room> getRooms(HotelReservationActivity activity) {
        return activity.rooms;
    }

    public static void setHotelRooms(HotelReservationActivity activity, ArrayList<Hotelroom> rooms) {
        activity.hotelRooms = rooms;
    }

    public static ArrayList<Hotelroom> getHotelRooms(HotelReservationActivity activity) {
        return activity.hotelRooms;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Clears the container first, then inflates one hotel_room_item row per plan of each room. The
     * row count is therefore the total number of plans: two rooms with 3 and 1 plans give 4 rows,
     * with the room title repeated on every plan of that room. An empty list just leaves the
     * container empty.
     */
    public void setCertification(final ArrayList<Room> rooms) {
        roomsContainer.removeAllViews();
        for (int i = 0; i < rooms.size(); i++) {
            for (int j = 0; j < rooms.get(i).plans.size(); j++) {
                View view = inflater.inflate(R.layout.hotel_room_item, null);
                TextView titleTextView = (TextView) view.findViewById(R.id.room_title_text);
                TextView nameTextView = (TextView) view.findViewById(R.id.plan_name_text);
                TextView priceTextView = (TextView) view.findViewById(R.id.price_text);
                TextView refundTextView = (TextView) view.findViewById(R.id.refund_text);
                Button bookingButton = (Button) view.findViewById(R.id.booking_button);
                titleTextView.setText(rooms.get(i).title);
                nameTextView.setText(rooms.get(i).plans.get(j).planname);
                priceTextView.setText(rooms.get(i).plans.get(j).totalprice);
                refundTextView.setText(rooms.get(i).plans.get(j).priceCode);

                // Availability is checked on the room, not the plan, so every plan row of a full
                // room gets a disabled button. Putting the constant first avoids an exception when
                // AvailableAmount is null.
                if ("订完".equals(rooms.get(i).AvailableAmount)) {
                    bookingButton.setEnabled(false);
                    bookingButton.setText("订完");
                }

                // The listener receives the whole list plus the room index i and plan index j to
                // identify the chosen plan. A disabled button does not deliver clicks.
                bookingButton.setOnClickListener(new BookRoomClickListener(this, rooms, i, j));
                roomsContainer.addView(view);
            }
        }
    }

    /**
     * Whichever of the rooms, pictures and hotel info loads finishes last, or fails last, reveals
     * the scroll view and hides the loading layout.
     */
    public static void showWhenAllLoaded(HotelReservationActivity activity) {
        // Calling this before all three flags are true does nothing, so each load path can call it
        // after setting its own flag.
        if (activity.roomsLoaded && activity.picturesLoaded && activity.hotelInfoLoaded) {
            activity.scrollView.setVisibility(View.VISIBLE);
            ((FLActivity) activity.mActivity).dismissLoadingLayout();
        }
    }

    /**
     * These setters only set a flag and do not check the other two. The caller must call
     * showWhenAllLoaded afterwards to reveal the content.
     */
    public static void setRoomsLoaded(HotelReservationActivity activity) {
        activity.roomsLoaded = true;
    }

    public static void setPicturesLoaded(HotelReservationActivity activity) {
        activity.picturesLoaded = true;
    }

    public static void setHotelInfoLoaded(HotelReservationActivity activity) {
        activity.hotelInfoLoaded = true;
    }

    public static void setHotelDetail(HotelReservationActivity activity, HotelDetailMsg hotelDetail) {
        activity.hotelDetail = hotelDetail;
    }

    public static HotelDetailMsg getHotelDetail(HotelReservationActivity activity) {
        return activity.hotelDetail;
    }

    public static void setPictures(HotelReservationActivity activity, Hotelpiture pictures) {
        activity.pictures = pictures;
    }

    public static Hotelpiture getPictures(HotelReservationActivity activity) {
        return activity.pictures;
    }

    /**
     * The view getters return null until linkUiVar has run.
     */
    public static LinearLayout getRoomsContainer(HotelReservationActivity activity) {
        return activity.roomsContainer;
    }

    public static LinearLayout getHeaderLayout(HotelReservationActivity activity) {
        return activity.headerLayout;
    }

    public static RelativeLayout getContentLayout(HotelReservationActivity activity) {
        return activity.contentLayout;
    }

    public static BannerLayout_160 getBannerLayout(HotelReservationActivity activity) {
        return activity.bannerLayout;
    }

    public static TextView getNameText(HotelReservationActivity activity) {
        return activity.nameText;
    }
    public static TextView getAddressText(HotelReservationActivity activity) {
        return activity.addressText;
    }
    public static TextView getStartDateText(HotelReservationActivity activity) {
        return activity.startDateText;
    }
    public static TextView getEndDateText(HotelReservationActivity activity) {
        return activity.endDateText;
    }
    public static TextView getPhoneText(HotelReservationActivity activity) {
        return activity.phoneText;
    }
}
