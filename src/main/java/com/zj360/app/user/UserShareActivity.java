/*
 * Invitation screen. ensureUi shows the loading layout, hides the scroll view and sends three
 * requests: invite URL, invite points and sign-up points. Each request has its own callback built
 * with this activity. The inviter line is filled from the phone number saved in the "user"
 * preferences. createQRImage is public, so outside code can turn a URL into a 500x500 QR bitmap,
 * which is kept in qrBitmap and shown in qrImageView.
 */
package com.zj360.app.user;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.UserResponse;
import com.zj360.app.widget.FLActivity;

import java.util.Hashtable;

import unnamed.SignUpPointCallBack;
import unnamed.ShareUserInfoCallBack;
import unnamed.SharePointCallBack;
import unnamed.ShareBackClickListener;
import unnamed.ShareButtonClickListener;

/**
 * 邀请码
 */
public class UserShareActivity extends FLActivity {
	
	private SharedPreferences prefs;
	
	public String shareContent;
	private String inviteCode="";
	public String inviteUrl;
	
	public TextView inviteCountText;
	
	public ScrollView scrollView;
	
	private Button shareButton;
	
	private ImageView qrImageView;
	
	private TextView inviterText;
	
	// 图像宽度  
	private int qrWidth = 500;  
	// 图像高度  
	private int qrHeight = 500; 
	// 生成的QRBitmap  
	public Bitmap qrBitmap;
	
	public UserResponse userInfo;
	
	@Override
	public void onCreate(Bundle icycle) {
		super.onCreate(icycle);
		setContentView(R.layout.activity_user_share);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView backImage = (ImageView) findViewById(R.id.toolbar_left_imgbtn);
		backImage.setOnClickListener(new ShareBackClickListener(UserShareActivity.this));

		scrollView = (ScrollView) findViewById(R.id.toolbar_scrollview);
		
		prefs = getSharedPreferences("user", Activity.MODE_PRIVATE);
		
		shareButton = (Button) findViewById(R.id.user_share_apply_btn);
		
		qrImageView = (ImageView) findViewById(R.id.app_qrcode_img);
		
		inviterText = (TextView) findViewById(R.id.app_phone_text);
		
		inviteCountText = (TextView) findViewById(R.id.empty_title_text2);
	}

	@Override
	public void bindListener() {
		shareButton.setOnClickListener(new ShareButtonClickListener(UserShareActivity.this));
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载中...");
		// ensureUi hides the scroll view and never shows it again itself.
		scrollView.setVisibility(View.GONE);
		new Api(inviteUrlCallBack, mApp).inviteUrl();
		
		new Api(invitePointCallBack, mApp).invitePoint();
		
		// If no phone is saved, the default of an empty string leaves only the label.
		inviterText.setText("邀请人： " + prefs.getString("phone", ""));
		
		new Api(signUpCallBack, mApp).signUpPoint();
		
	}
	
	/**
	 * These fields are declared below ensureUi but initialised at construction, before onCreate,
	 * so they are not null when ensureUi passes them to Api.
	 */
	CallBack signUpCallBack = new SignUpPointCallBack(UserShareActivity.this);
	
	CallBack inviteUrlCallBack = new ShareUserInfoCallBack(UserShareActivity.this);
	
	CallBack invitePointCallBack = new SharePointCallBack(UserShareActivity.this);
	

	
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * A null or empty url returns at once, leaving qrBitmap and the image view unchanged.
	 */
	public void createQRImage(String url) 
	{ 
	    try 
	    { 
	        // 判断URL合法性 
	        if (url == null || "".equals(url) || url.length() < 1) 
	        { 
	            return; 
	        } 
	        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>(); 
	        // UTF-8 is passed as the character set so non-ASCII characters in the URL are encoded
	        // as UTF-8 bytes.
	        hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); 
	        // 图像数据转换，使用了矩阵转换 
	        BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hst); 
	        // Row-major buffer of width times height ints, 250000 for 500x500. Pixel (x, y) sits
	        // at y * qrWidth + x; for example x=3, y=2 gives 2*500+3 = 1003.
	        int[] pixels = new int[qrWidth * qrHeight]; 
	        // 下面这里按照二维码的算法，逐个生成二维码的图片， 
	        // 两个for循环是图片横列扫描的结果 
	        for (int y = 0; y < qrHeight; y++) 
	        { 
	            for (int x = 0; x < qrWidth; x++) 
	            { 
	                if (bitMatrix.get(x, y)) 
	                { 
	                    // Set modules become opaque black and all other pixels opaque white, in
	                    // ARGB form.
	                    pixels[y * qrWidth + x] = 0xff000000; 
	                } else { 
	                    pixels[y * qrWidth + x] = 0xffffffff; 
	                } 
	            } 
	        } 
	        // 生成二维码图片的格式，使用ARGB_8888 
	        qrBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888); 
	        qrBitmap.setPixels(pixels, 0, qrWidth, 0, 0, qrWidth, qrHeight);
	        qrImageView.setImageBitmap(qrBitmap); 
	    } catch (WriterException e) { 
	        // If encoding fails, only the stack trace is printed; any earlier qrBitmap and image
	        // stay as they were.
	        e.printStackTrace(); 
	    } 
	}
	
	public static SharedPreferences getPrefs(UserShareActivity activity) {
		return activity.prefs;
	}
	
}
