/*
 * Order form for one hotel product. ensureUi fills the form from the hotel and product objects in
 * the launching intent and from its "join" and "level" date strings. It computes the nights
 * between those dates and shows nights times the unit price as the total. It also prefills the
 * phone field from a stored preference and only then reveals the content. The listeners built in
 * bindListener and the payment callback each receive this activity and share state with it through
 * public fields such as roomCount, nameInput and phoneInput.
 */
package com.zj360.app.hoteltehui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.type.TehuiHotelType;
import com.zj360.app.widget.FLActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.HotelBookClickListener;
import unnamed.HotelSubPayCallback;
import unnamed.RoomCountDecrementListener;
import unnamed.RoomCountIncrementListener;

/**
 * @类 名： HotelSubActivity
 * @包 名： com.zj360.app.hoteltehui
 * @描 述：提交订单
 */
public class HotelSubActivity extends FLActivity {
    TextView nameText;
    TextView joinText;
    TextView nightsText;
    TextView detailText;
    TextView priceText;
    TextView titleText;
    public TextView checkInText;
    public TextView totalText;
    ImageView backButton;
    ImageView phoneButton;
    public Button submitButton;
    public EditText nameInput;
    public EditText phoneInput;
    ScrollView contentScroll;
    LinearLayout contentLayout;
    public TehuiHotelType hotelType;
    public TehuiHotelType.Product product;
    public String checkIn;
    public String checkOut;
    public String note;
    /**
     * Starts at 1 and keeps that value when either date fails to parse. Otherwise ensureUi
     * overwrites it.
     */
    public long nights = 1;
    public int roomCount = 1;
    public CallBack callBack = new HotelSubPayCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navSetContentView(R.layout.activity_tehuihotels_sub);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        contentScroll = (ScrollView) findViewById(2131099662);
        nameText = (TextView) findViewById(2131099712);
        joinText = (TextView) findViewById(2131099722);
        nightsText = (TextView) findViewById(2131100108);
        detailText = (TextView) findViewById(2131099723);
        priceText = (TextView) findViewById(2131099783);
        titleText = (TextView) findViewById(2131099991);
        checkInText = (TextView) findViewById(2131100313);
        totalText = (TextView) findViewById(2131099969);
        backButton = (ImageView) findViewById(2131099666);
        phoneButton = (ImageView) findViewById(2131099668);
        nameInput = (EditText) findViewById(2131100314);
        phoneInput = (EditText) findViewById(2131100003);
        submitButton = (Button) findViewById(2131099670);
        contentLayout = (LinearLayout) findViewById(2131100099);
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(new RoomCountDecrementListener(this));
        phoneButton.setOnClickListener(new RoomCountIncrementListener(this));
        // 提交订单
        submitButton.setOnClickListener(new HotelBookClickListener(this));
    }

    @Override
    public void ensureUi() {
        setNavbarTitleText("订单填写");
        // Both containers stay hidden until every field below is filled.
        contentScroll.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Both extras must be present, because hotelType and product are dereferenced below
        // without null checks.
        hotelType = (TehuiHotelType) intent.getSerializableExtra("tehuiHotelType");
        product = (TehuiHotelType.Product) intent.getSerializableExtra("product");
        // Expected in yyyy-MM-dd form, matching the parser below.
        checkIn = getIntent().getStringExtra("join");
        checkOut = getIntent().getStringExtra("level");
        joinText.setText("入住：" + checkIn + "   离店：" + checkOut);
        nameText.setText(hotelType.name);
        detailText.setText(product.detail + "\n" + product.subtitle);
        priceText.setText("￥" + product.price);
        titleText.setText("" + product.title);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = df.parse(checkIn);
            date2 = df.parse(checkOut);
            // Integer division truncates to whole days. A check-out two days after check-in gives
            // 172800000 / 86400000 = 2. If either parse fails, nights keeps its earlier value and
            // nightsText is not updated.
            long diff = date2.getTime() - date1.getTime();
            nights = diff / (24 * 60 * 60 * 1000);// 计算差多少天
            nightsText.setText(nights + "晚");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If the price converts to 299.0, then 2 nights show 598.0, because the double is
        // concatenated with an empty string.
        totalText.setText(nights * MsStringUtils.str2double(product.price) + "");

        String myPhone = mApp.getPreference("local.zj360.phone");
        // Only a non-empty stored phone replaces the field's content.
        if (myPhone != null && myPhone.length() > 0) {
            phoneInput.setText(myPhone);
        }
        // Reached only when the extras were present, since a null hotel or product throws earlier.
        contentScroll.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
