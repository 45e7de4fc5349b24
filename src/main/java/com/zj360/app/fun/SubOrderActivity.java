/*
 * Builds an order form from the FunShopType list passed as "foodselect": each item gets a row with
 * its title, unit price, count and line total, and totalCount adds up the counts. The shop name
 * and uuid extras are kept in public fields, and a stored phone number is filled in when one
 * exists. The minus, plus, submit and back listeners each receive this activity and work on the
 * public quantity, totalCount, text views and edit fields; layoutInflater must be set in onCreate
 * before ensureUi calls setShops.
 */
package com.zj360.app.fun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.zj360.app.type.FunShopType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.SubOrderCallBack2;
import unnamed.SubOrderCloseListener3;
import unnamed.SubOrderMinusListener;
import unnamed.SubOrderPlusListener;
import unnamed.SubOrderSubmitListener3;

public class SubOrderActivity extends FLActivity {

    TextView shopNameText, priceText;
    public TextView quantityText, amountText;
    ImageView backImage, minusImage, plusImage;
    LinearLayout shopListLayout;
    public Button submitButton;

    ScrollView scrollView;
    public EditText nameEdit, phoneEdit;

    public ArrayList<FunShopType> shops;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fun_sub_order);
        // Set before ensureUi, because setShops inflates every row with this inflater.
        layoutInflater = (LayoutInflater) getBaseContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        linkUiVar();
        bindListener();
        ensureUi();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void linkUiVar() {
        backImage = (ImageView) findViewById(R.id.back_image);
        scrollView = (ScrollView) findViewById(R.id.main_view);
        shopNameText = (TextView) findViewById(R.id.shop_name);
        quantityText = (TextView) findViewById(R.id.fun_order_name);
        amountText = (TextView) findViewById(R.id.fun_order_detail_price);
        minusImage = (ImageView) findViewById(R.id.fun_order_name_minus);
        plusImage = (ImageView) findViewById(R.id.fun_order_name_plus);
        submitButton = (Button) findViewById(R.id.bank_button1);
        priceText = (TextView) findViewById(R.id.img_num_txt);
        shopListLayout = (LinearLayout) findViewById(R.id.fun_order_list);

        phoneEdit = (EditText) findViewById(R.id.fun_order_phone);
        nameEdit = (EditText) findViewById(R.id.fun_order_tel);
    }


    @Override
    public void bindListener() {
        backImage.setOnClickListener(new SubOrderCloseListener3(this));
        minusImage.setOnClickListener(new SubOrderMinusListener(this));
        plusImage.setOnClickListener(new SubOrderPlusListener(this));
        submitButton.setOnClickListener(new SubOrderSubmitListener3(this));
    }

  public String shopName;
    public String orderId;
    private LayoutInflater layoutInflater;
    @Override
    public void ensureUi() {
        Intent intent = getIntent();
        // An unchecked cast of the serialized extra; if the extra is missing, shops is null and
        // setShops throws when it calls size().
        shops = (ArrayList<FunShopType>) intent.getSerializableExtra("foodselect");
        shopName = intent.getStringExtra("s_name");
        orderId = intent.getStringExtra("uuid");

        setShops(shops);
       String phone= mApp.getPreference("local.zj360.phone");
        // Only a non-empty saved phone number replaces the field's contents; a null or empty
        // preference leaves the field as it is.
        if (phone!=null&&phone.length()>0){
        phoneEdit.setText(phone);}
    }

    protected void setShops(ArrayList<FunShopType> buyCarTypeList) {

        // Removes the old rows so that repeated calls do not stack rows.
        shopListLayout.removeAllViews();// 移除shoplist中的全部view

        for (int i = 0; i < buyCarTypeList.size(); i++) {
            View shopView = layoutInflater.inflate(
                    R.layout.productlist_item_line, null);

            TextView item_txt = (TextView) shopView
                    .findViewById(R.id.shop_name);

            TextView item_price_txt = (TextView) shopView
                    .findViewById(R.id.img_num_txt);
            TextView goodsNumTextView = (TextView) shopView
                    .findViewById(R.id.fun_order_name);
            TextView detailPriceTextView = (TextView) shopView
                    .findViewById(R.id.fun_order_detail_price);

            item_txt.setText(buyCarTypeList.get(i).title);
            item_price_txt.setText("￥" + buyCarTypeList.get(i).price);
            goodsNumTextView.setText(buyCarTypeList.get(i).num + "");
            // The line total is the parsed price times num, joined to "￥" as a double; for
            // example, price "12.5" and num 2 give "￥25.0".
            detailPriceTextView.setText(("￥" + MsStringUtils.str2double(buyCarTypeList.get(i).price) * buyCarTypeList.get(i).num) + "");
            shopListLayout.addView(shopView);

            // totalCount is only ever added to here, so it holds the sum of num over every call
            // since the field started at 0.
            totalCount += buyCarTypeList.get(i).num;
        }
    }

    /**
     * Field initializers run before onCreate even though they are declared last, so totalCount is
     * 0, quantity is 1 and callBack exists when setShops first runs.
     */
    public CallBack callBack = new SubOrderCallBack2(this);

    public int quantity = 1;
    public int totalCount = 0;
}
