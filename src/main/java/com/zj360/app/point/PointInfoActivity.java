/*
 * Shows the detail page of one good: banner, title, prices, spec choices, a single comment preview
 * and sharing. onCreate gets the inflater and display metrics first, then sets the layout, links
 * the views, binds listeners and runs ensureUi. ensureUi reads the intent extras, shows a loading
 * layout, hides the scroll view and starts two Api requests (goodDetail with the id, share with
 * 4), whose results go to callback fields. The public builders fill views from data and keep the
 * selection state: the sort button and value pairs, standardButtons and standardTextViews keyed by
 * spec group index, and the chosen Spec per group in selectedSpecs. Static accessors expose
 * private fields to code outside the class that passes in the activity.
 */
package com.zj360.app.point;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.type.MallInfo;
import com.zj360.app.type.MallInfo.Comment;
import com.zj360.app.type.MallInfo.Spec;
import com.zj360.app.type.MallInfo.Specs;
import com.zj360.app.type.ShareType;
import com.zj360.app.util.ImageLoaderUtil;
import com.zj360.app.widget.BannerLayout_160;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.PointInfoVisibleCallBack;
import unnamed.PointInfoOpenCommentsListener;
import unnamed.PointInfoNoopClickListener;
import unnamed.PointInfoHideLoginHintListener;
import unnamed.PointInfoLoginRedirectListener;
import unnamed.PointInfoShareListener;
import unnamed.PointInfoAddCartListener;
import unnamed.PointCommentPhotoClickListener2;
import unnamed.PointInfoSortListener;
import unnamed.PointInfoSecondSortListener;
import unnamed.PointInfoSpecSelectListener;
import unnamed.PointInfoShareCallBack;
import unnamed.PointInfoSpecSelectTwoListener;
import unnamed.PointInfoDetailCallBack;
import unnamed.PointInfoCloseListener;
import unnamed.PointInfoHideResultListener;
import unnamed.PointInfoDismissResultListener;
import unnamed.PointInfoToCartClickListener;
import unnamed.PointInfoMinusClickListener;
import unnamed.PointInfoPlusClickListener;

public class PointInfoActivity extends FLActivity{








	
	public TextView goodsNameText;
	private TextView strikePriceText,titleText,brandText,sellerText,ratingText,salesText,stockText;
	TextView commentNickText,commentTimeText,commentContentText,replyText;

	public WebView detailWebView;
	DisplayMetrics displayMetrics;
	private LayoutInflater inflater;
	private String shakeId;
	private int freeFlag;
	private SharedPreferences userPrefs;


	
	public LinearLayout bottomLayout,cartLayout;
	LinearLayout sectionLayout;
	public EditText messageEdit;
	Button sortButton1,sortButton2,scoreStar1Button,scoreStar2Button,scoreStar3Button,scoreStar4Button,scoreStar5Button;
	LinearLayout sortOptionsLayout1,sortOptionsLayout2;
	public LinearLayout tagLayout1,tagLayout2,sortLayout1;
	Button primaryButton,secondaryButton;
	public LinearLayout actionLayout;
	LinearLayout commentPicsLayout,replyLayout;
	public TextView priceText,originalPriceText;

	/**
	 * These callbacks are created during construction, so they exist before onCreate runs, and
	 * each one receives this activity.
	 */
	public CallBack defaultCallback = new PointInfoVisibleCallBack(this);
	public String localPhone;
	CallBack shareCallback = new PointInfoShareCallBack(this);
	CallBack goodDetailCallback = new PointInfoDetailCallBack(this);
	private Button buyNowButton;
	private ImageButton shareButton;
	LinearLayout standardLayout;
	private LinearLayout specLayout;
	private ScrollView scrollView;
	private BannerLayout_160 bannerLayout;
	public ArrayList<HomeBanner> banners;
	
	Button selectedSortButton1 = null;
	Button selectedSortButton2 = null;
	String selectedSortValue1 = "";
	String selectedSortValue2 = "";
	
	String titlePic;




	/**
	 * Maps a spec group index to the buttons that setStandard built for it, and selectBtnByIndex
	 * reads it. Rebuilding overwrites the entry for each index but does not clear the map.
	 */
	Map<Integer, ArrayList<Button>> standardButtons = new HashMap<Integer, ArrayList<Button>>();
	/**
	 * Same mapping for the text views built by setStandard2, read by selectBtnByIndex2.
	 */
	Map<Integer, ArrayList<TextView>> standardTextViews = new HashMap<Integer, ArrayList<TextView>>();
	public ShareType shareInfo;
	/**
	 * Chosen Spec per group index, written by both selection methods. A LinkedHashMap keeps keys
	 * in the order each index was first put, and putting an existing key again does not move it.
	 */
	public Map<Integer, Spec> selectedSpecs = new LinkedHashMap<Integer, Spec>();
	public String selectedSpecIds = "";
	public String selectedSpecNames = "";
	public MallInfo mallInfo;
	private String[] sortValues;
	private ImageView leftImage;
	private ImageView rightImage;





	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
        // The inflater and metrics are set before linkUiVar and ensureUi. Every dynamic builder
        // below inflates with this inflater or scales sizes by displayMetrics.density.
        inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        setContentView(R.layout.point_info_layout);

		linkUiVar();
		bindListener();
		ensureUi();
	}





    @Override
    public void linkUiVar(){

		strikePriceText = (TextView)findViewById(R.id.strike_price_text);
		ImageButton button = (ImageButton)findViewById(R.id.info_close_image_button);
		// The close button's listener is attached here in linkUiVar rather than in bindListener.
		button.setOnClickListener(new PointInfoCloseListener(this));
		scrollView = (ScrollView)findViewById(R.id.mall_info_scrollview);
    	

		userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);

    	titleText = (TextView)findViewById(R.id.title_text);
    	brandText = (TextView)findViewById(R.id.brand_text);
    	sellerText = (TextView)findViewById(R.id.seller_text);
    	ratingText = (TextView)findViewById(R.id.rating_star);
    	salesText = (TextView)findViewById(R.id.sales_text);



		
		specLayout = (LinearLayout)findViewById(R.id.spec_layout);

		stockText = (TextView)findViewById(R.id.stock_text);


		sortButton1 = (Button) findViewById(R.id.sort_fragment_button1);
		sortButton2 = (Button) findViewById(R.id.sort_fragment_button2);

		bottomLayout = (LinearLayout) findViewById(R.id.Bottom);
		
		buyNowButton = (Button) findViewById(R.id.cart_buy_now_button);
		shareButton = (ImageButton) findViewById(R.id.share_connect_btn);

		goodsNameText = (TextView) findViewById(R.id.goods_name_text);
		
		leftImage = (ImageView) findViewById(R.id.left_image);
		rightImage = (ImageView) findViewById(R.id.right_image);
		
		tagLayout2 = (LinearLayout) findViewById(R.id.head_layout2);
		tagLayout1 = (LinearLayout) findViewById(R.id.head_layout1);
		sortOptionsLayout1 = (LinearLayout)findViewById(R.id.price);
		sortOptionsLayout2 = (LinearLayout)findViewById(R.id.brands);
		
		detailWebView = (WebView)findViewById(R.id.detail_webview);
		messageEdit = (EditText)findViewById(R.id.message_text);

		standardLayout = (LinearLayout)findViewById(R.id.standard);

		cartLayout = (LinearLayout)findViewById(R.id.mall_info_cart_layout);
		primaryButton = (Button)findViewById(R.id.dismiss_button);
		secondaryButton = (Button)findViewById(R.id.to_cart_button);
		actionLayout = (LinearLayout) findViewById(R.id.action_layout);
		priceText = (TextView)findViewById(R.id.mall_info_price_text);
		originalPriceText = (TextView)findViewById(R.id.mall_info_original_price_text);
		
		sectionLayout = (LinearLayout)findViewById(R.id.section_layout);
		
		commentNickText = (TextView)findViewById(R.id.comment_nick_text);
		commentTimeText = (TextView)findViewById(R.id.comment_time_text);
		commentContentText = (TextView)findViewById(R.id.comment_content_text);
		commentPicsLayout = (LinearLayout)findViewById(2131100073);

		replyLayout = (LinearLayout)findViewById(R.id.reply_layout);
		replyText = (TextView)findViewById(R.id.reply_content_text);
		
		scoreStar1Button = (Button)findViewById(R.id.comment_score_star1_button);
		scoreStar2Button = (Button)findViewById(R.id.comment_score_star2_button);
		scoreStar3Button = (Button)findViewById(R.id.comment_score_star3_button);
		scoreStar4Button = (Button)findViewById(R.id.comment_score_star4_button);
		scoreStar5Button = (Button)findViewById(R.id.comment_score_star5_button);
		
		sortLayout1 = (LinearLayout)findViewById(R.id.sort_layout1);
	}
    
    
    @SuppressLint("ResourceAsColor") 
    @Override
	public void bindListener() {
		// Every listener receives this activity. bindListener must run after linkUiVar, because it
		// dereferences the fields that linkUiVar assigns.
		actionLayout.setOnClickListener(new PointInfoHideResultListener(this));
		primaryButton.setOnClickListener(new PointInfoDismissResultListener(this));
		secondaryButton.setOnClickListener(new PointInfoToCartClickListener(this));
		leftImage.setOnClickListener(new PointInfoMinusClickListener(this));
		rightImage.setOnClickListener(new PointInfoPlusClickListener(this));
		sectionLayout.setOnClickListener(new PointInfoOpenCommentsListener(this));
		bottomLayout.setOnClickListener(new PointInfoNoopClickListener(this));

		sortButton1.setOnClickListener(new PointInfoHideLoginHintListener(this));
		sortButton2.setOnClickListener(new PointInfoLoginRedirectListener(this));
		shareButton.setOnClickListener(new PointInfoShareListener(this));
		buyNowButton.setOnClickListener(new PointInfoAddCartListener(this));


	}
    
    
	@Override
	public void ensureUi() {
		// Paint.setFlags replaces the whole flag set with the strike-through flag alone, rather
		// than adding it to existing flags.
		strikePriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		Intent intent = this.getIntent();
		// Missing string extras come back null, and a missing "free" extra gives 0.
		String id = intent.getStringExtra("id");
		titlePic = intent.getStringExtra("titlePic");
		freeFlag = intent.getIntExtra("free", 0);
		shakeId = intent.getStringExtra("shakeId");
		
		bannerLayout = (BannerLayout_160) findViewById(R.id.mall_info_banner_layout);
		bannerLayout.update(mActivity);
		// The banner list starts empty.
		banners = new ArrayList<HomeBanner>();		
		
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		scrollView.setVisibility(View.GONE);
		Api api = new Api(this.goodDetailCallback, this.mApp);
		api.goodDetail(id);
		
		// localPhone comes from the app preference "local.zj360.phone". The share request is sent
		// with argument 4 and reports to shareCallback.
		this.localPhone = mApp.getPreference("local.zj360.phone");
		Api shareApi = new Api(this.shareCallback, this.mApp);
		shareApi.share(4);
	}


    
    /**
     * Wraps an HTML fragment in a page with a device-width, non-zoomable viewport and a style
     * capping images at 100% width, so images scale down to fit the WebView. A null fragment
     * becomes the text "null" through string concatenation.
     */
    public static String buildDetailHtml(String html){
    	String formatHtml = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + html + "</body></html>";
    	return formatHtml;
    }
    
    /**
     * Fills the comment preview. The reply row is shown only for a non-null, non-empty reply and
     * is hidden otherwise.
     */
    public void setComment(Comment comment){
		commentNickText.setText(comment.nick);

		commentTimeText.setText(comment.created_at);
		commentContentText.setText(comment.content);

		if (comment.reply != null && comment.reply.length() > 0) {
			replyText.setText(comment.reply);
			replyLayout.setVisibility(View.VISIBLE);
		}else {
			replyLayout.setVisibility(View.GONE);
		}

		// The score string is parsed to an int. Values 1 to 5 select that many leading stars and
		// clear the rest, so "3" selects stars 1 to 3 and clears 4 and 5. Any other result falls
		// to default and leaves every star's selected state as it was before.
		int s = MsStringUtils.str2int(comment.score);
		switch (s) {
		case 1:
			scoreStar1Button.setSelected(true);
			scoreStar2Button.setSelected(false);
			scoreStar3Button.setSelected(false);
			scoreStar4Button.setSelected(false);
			scoreStar5Button.setSelected(false);
			break;
		case 2:
			scoreStar1Button.setSelected(true);
			scoreStar2Button.setSelected(true);
			scoreStar3Button.setSelected(false);
			scoreStar4Button.setSelected(false);
			scoreStar5Button.setSelected(false);
			break;
		case 3:
			scoreStar1Button.setSelected(true);
			scoreStar2Button.setSelected(true);
			scoreStar3Button.setSelected(true);
			scoreStar4Button.setSelected(false);
			scoreStar5Button.setSelected(false);
			break;
		case 4:
			scoreStar1Button.setSelected(true);
			scoreStar2Button.setSelected(true);
			scoreStar3Button.setSelected(true);
			scoreStar4Button.setSelected(true);
			scoreStar5Button.setSelected(false);
			break;
		case 5:
			scoreStar1Button.setSelected(true);
			scoreStar2Button.setSelected(true);
			scoreStar3Button.setSelected(true);
			scoreStar4Button.setSelected(true);
			scoreStar5Button.setSelected(true);
			break;

		default:
			break;
		}



		// Old thumbnails are removed before rebuilding, but when there are no pictures the layout
		// is only hidden and its old children stay.
		if (comment.picsArr != null && comment.picsArr.size() > 0) {
			commentPicsLayout.removeAllViews();
			int i = 0;
			for (i = 0; i < comment.picsArr.size(); i++) {
				// A per-iteration copy of i, so each photo listener gets the position of its own
				// picture along with the comment.
				int index = i;
				ImageView image = new ImageView(mContext);
				// Thumbnails are 70dp squares with a 10dp right margin. At density 2.0 that is
				// 140px with a 20px margin.
				int w = (int) (70 * displayMetrics.density);
				int h = (int) (70 * displayMetrics.density);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
				params.rightMargin = (int) (10 * displayMetrics.density);
				image.setLayoutParams(params);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				ImageLoaderUtil.setImage(image, comment.picsArr.get(i), R.drawable.image_empty_10);
				image.setOnClickListener(new PointCommentPhotoClickListener2(this, comment, index));
				commentPicsLayout.addView(image);
			}
			commentPicsLayout.setVisibility(View.VISIBLE);
		}else {
			commentPicsLayout.setVisibility(View.GONE);
		}
    	
    }
    
    
    
    /**
     * Builds one inflated row per inner list and one button per string inside sortOptionsLayout1.
     * Each button is 90dp by 32dp with a 10dp left margin, and its text and tag are both the
     * string. The first button of the first row is selected as the rows are built. With an empty
     * outer list or an empty first inner list, nothing is selected and the previous selection
     * fields stay.
     */
    public void setParams(List<List<String>> params){
    	this.sortOptionsLayout1.removeAllViews();
    	for (int i = 0; i < params.size(); i++) {
    		View contentView = this.inflater.inflate(R.layout.popu_order_layout, null);
    		LinearLayout paramsLayout = (LinearLayout) contentView.findViewById(R.id.popu_order_status_layout);
    		for (int j = 0; j < params.get(i).size(); j++) {
    			Button paramButton = new Button(mContext);
    			paramButton.setTextAppearance(mContext, R.style.text_medium_style);
    			paramButton.setBackgroundResource(R.drawable.common_button_inverse);
    			paramButton.setShadowLayer(0, 0, 0, 0);
    			float b = getMetricsDensity();
    			int w = (int) (90 * b);
    			int h = (int) (32 * b);
    			LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(w, h);
    			
    			int left = (int) (10 * b);
    			int top = 0;
    			int right = 0;
    			int bottom = 0;
    			buttonParams.setMargins(left, top, right, bottom);
    			paramButton.setLayoutParams(buttonParams);
    			paramButton.setText(params.get(i).get(j));
    			paramButton.setTag(params.get(i).get(j));
    			paramButton.setOnClickListener(new PointInfoSortListener(this));
    			
    			if (i == 0 && j == 0) {
					this.selectedSort(paramButton);
				}
    			
    			paramsLayout.addView(paramButton);
			}

    		this.sortOptionsLayout1.addView(contentView);
		} 	
    }
    
    /**
     * Deselects the previous button, selects the new one and stores its tag as selectedSortValue1.
     * The tag must be a String for the cast; setParams always tags with one.
     */
    public void selectedSort(Button sortButton){

    	if (this.selectedSortButton1 != null) {
    		this.selectedSortButton1.setSelected(false);
		}
    	this.selectedSortButton1 = sortButton;
    	this.selectedSortButton1.setSelected(true);
    	this.selectedSortValue1 = (String) sortButton.getTag();
    }
    
    
    /**
     * Mirrors setParams for sortOptionsLayout2, with popu_order_layout2 and a different listener.
     * Its default selection goes to the second pair of selection fields, so the two sort
     * selections stay independent.
     */
    public void setParams2(List<List<String>> params){
    	this.sortOptionsLayout2.removeAllViews();
    	for (int i = 0; i < params.size(); i++) {
    		View contentView = this.inflater.inflate(R.layout.popu_order_layout2, null);
    		LinearLayout paramsLayout = (LinearLayout) contentView.findViewById(R.id.popu_order_status_layout);
    		for (int j = 0; j < params.get(i).size(); j++) {
    			Button paramButton = new Button(mContext);
    			paramButton.setTextAppearance(mContext, R.style.text_medium_style);
    			paramButton.setBackgroundResource(R.drawable.common_button_inverse);
    			paramButton.setShadowLayer(0, 0, 0, 0);
    			float b = getMetricsDensity();
    			int w = (int) (90 * b);
    			int h = (int) (32 * b);
    			LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(w, h);
    			
    			int left = (int) (10 * b);
    			int top = 0;
    			int right = 0;
    			int bottom = 0;
    			buttonParams.setMargins(left, top, right, bottom);
    			paramButton.setLayoutParams(buttonParams);
    			paramButton.setText(params.get(i).get(j));
    			paramButton.setTag(params.get(i).get(j));
    			paramButton.setOnClickListener(new PointInfoSecondSortListener(this));
    			
    			if (i == 0 && j == 0) {
					this.selectedSort2(paramButton);
				}
    			
    			paramsLayout.addView(paramButton);
			}

    		this.sortOptionsLayout2.addView(contentView);
		} 
    }
    
    /**
     * Same as selectedSort, but for selectedSortButton2 and selectedSortValue2.
     */
    public void selectedSort2(Button sortButton){

    	if (this.selectedSortButton2 != null) {
    		this.selectedSortButton2.setSelected(false);
		}
    	this.selectedSortButton2 = sortButton;
    	this.selectedSortButton2.setSelected(true);
    	this.selectedSortValue2 = (String) sortButton.getTag();
    }


    /**
     * Builds the first count groups from specsList, so count must not exceed its size. Each group
     * gets its name followed by a full-width colon, then rows of up to three fixed-size buttons.
     */
    protected void setStandard(ArrayList<Specs> specsList, int count) {
    	this.standardLayout.removeAllViews();
    	for (int i = 0; i < count; i++) {
    		int index = i;
    		Specs gspec = specsList.get(index);
			View standardGroup = inflater.inflate(R.layout.standard_group, null);
			
			TextView standardText = (TextView)standardGroup.findViewById(R.id.standard_name_text);
			String standardName = new StringBuilder().append(gspec.name).append("：").toString();
			standardText.setText(standardName);
			
			LinearLayout btnLayout = (LinearLayout)standardGroup.findViewById(R.id.sort_options_layout);
			btnLayout.removeAllViews();
			// split the specs into rows of at most three
			ArrayList<List<Spec>> standardItemList = new ArrayList<List<Spec>>();
			// Steps by three. For 7 specs this gives the sublists [0,3), [3,6) and [6,7). For 6
			// specs it gives [0,3) and [3,6), and the loop stops because 6 < 6 is false. The
			// sublists are views backed by gspec.spec.
			for (int j = 0; j < gspec.spec.size(); j+=3) {
				if (j+3 > gspec.spec.size()) {
					standardItemList.add(gspec.spec.subList(j, gspec.spec.size()));
					break;
				}
				standardItemList.add(gspec.spec.subList(j, j+3));
			}
			
			ArrayList<Button> tempBtns = new ArrayList<Button>();

			for (int k = 0; k < standardItemList.size(); k++) {
				View standardContent = inflater.inflate(R.layout.sort_order_container_layout, null);
				LinearLayout parambtnLayout = (LinearLayout)standardContent.findViewById(R.id.popu_order_status_layout);
				for (int l = 0; l < standardItemList.get(k).size(); l++) {
					Button standardButton = new Button(mContext);
					standardButton.setTextAppearance(mContext, R.style.text_small_style);
					standardButton.setBackgroundResource(R.drawable.common_button_inverse);
					standardButton.setShadowLayer(0, 0, 0, 0);
	    			float b = getMetricsDensity();
	    			int w = (int) (90 * b);
	    			int h = (int) (32 * b);
	    			LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(w, h);
	    			
	    			int left = (int) (10 * b);
	    			int top = 0;
	    			int right = 0;
	    			int bottom = 0;
	    			buttonParams.setMargins(left, top, right, bottom);
	    			standardButton.setLayoutParams(buttonParams);

	    			standardButton.setText(standardItemList.get(k).get(l).name);
	    			standardButton.setTag(standardItemList.get(k).get(l));
	    			
					// The listener gets only the group index; the clicked Spec travels in the
					// button's tag.
					standardButton.setOnClickListener(new PointInfoSpecSelectListener(this, index));
	    			
	    			tempBtns.add(standardButton);
	    			parambtnLayout.addView(standardButton);
				}
				btnLayout.addView(standardContent);
			}
			
			// Registered before selectBtnByIndex runs, because that method finds the group's
			// buttons through this map.
			this.standardButtons.put(index, tempBtns);
			
			// Selects the group's first spec by default. This requires at least one spec per
			// group, since an empty group gives an empty row list and get(0) throws.
			selectBtnByIndex(standardItemList.get(0).get(0), index);
			this.standardLayout.addView(standardGroup);
		}
	}


    /**
     * Looks up the buttons for the given group index, with Integer keys unboxed for the
     * comparison. It marks buttons whose tagged Spec id equals spec.id as selected and all others
     * as not, and records the match in selectedSpecs. If no id matches, the group shows nothing
     * selected and selectedSpecs keeps its old entry for that index.
     */
    public void selectBtnByIndex(Spec spec, int index) {
    	if (this.standardButtons.size() == 0) {
			return;
		}else {
			Set<Integer> btnset = this.standardButtons.keySet();
			for (Integer ss : btnset) {
				if (index == ss) {
					ArrayList<Button> bts = this.standardButtons.get(ss);
					for (int j = 0; j < bts.size(); j++) {
						Button btn = bts.get(j);
						Spec tspec = (Spec)	btn.getTag();
						if (spec.id == tspec.id) {
							btn.setSelected(true);
							selectedSpecs.put(index, tspec);
						}else {
							btn.setSelected(false);
						}
					}
				}
			}
		}
	}


    /**
     * Wrap-flow version of setStandard. Each spec label becomes a text view that is measured
     * without constraints and placed on the current horizontal row until that row would pass
     * maxWidth. It keeps the same preconditions on count and non-empty groups, and it fills
     * standardTextViews instead of standardButtons.
     */
    public void setStandard2(ArrayList<Specs> specsList, int count) {

    	
    	this.standardLayout.removeAllViews();
    	for (int i = 0; i < count; i++) {
    		int index = i;
    		Specs gspec = specsList.get(index);
			View standardGroup = inflater.inflate(R.layout.standard_group, null);
			
			TextView standardText = (TextView)standardGroup.findViewById(R.id.standard_name_text);
			String standardName = new StringBuilder().append(gspec.name).append("：").toString();
			standardText.setText(standardName);
			
			LinearLayout btnLayout = (LinearLayout)standardGroup.findViewById(R.id.sort_options_layout);
			btnLayout.removeAllViews();
    	
			// The usable row width is the screen width minus 14dp.
			int maxWidth = displayMetrics.widthPixels - (int)(14 * displayMetrics.density);
			ArrayList<Spec> spec = gspec.spec;
			LinearLayout linearLayout = new LinearLayout(mContext);
			LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			linearLayout.setLayoutParams(textParams);
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			btnLayout.addView(linearLayout);
			int widthSum=0;
			ArrayList<TextView> tempTextBtns = new ArrayList<TextView>();
			for (int k=0; k<spec.size(); k++){
				TextView tempTextView = new TextView(mContext);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, (int)(32 * displayMetrics.density));
				params.leftMargin =  (int)(10 * displayMetrics.density);
				tempTextView.setLayoutParams(params);
				tempTextView.setTextAppearance(mContext, R.style.text_small_style);
				tempTextView.setBackgroundResource(R.drawable.common_button_inverse);
				tempTextView.setPadding((int)(10 * displayMetrics.density), 1, (int)(10 * displayMetrics.density), 1);
				tempTextView.setGravity(Gravity.CENTER);
				tempTextView.setText(spec.get(k).name);
				tempTextView.setTag(spec.get(k));
				Spec tspec = spec.get(k);
				tempTextView.setOnClickListener(new PointInfoSpecSelectTwoListener(this, index));
				tempTextView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				// Each item costs its measured width plus its 10dp left margin.
				int textWidth = tempTextView.getMeasuredWidth()+(int)(10 * displayMetrics.density);

				// start a new row when this item would overflow the current one
				if(widthSum+textWidth > maxWidth){
					linearLayout = new LinearLayout(mContext);
					LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
					mLayoutParams.topMargin = (int)(10 * displayMetrics.density);
					linearLayout.setLayoutParams(mLayoutParams);
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					btnLayout.addView(linearLayout);
					widthSum = 0;
				}
				linearLayout.addView(tempTextView);
				widthSum = widthSum + textWidth;
				tempTextBtns.add(tempTextView);
			}
			this.standardTextViews.put(index, tempTextBtns);

			selectBtnByIndex2(spec.get(0), index);
			this.standardLayout.addView(standardGroup);
    	}
	}


    /**
     * Same selection logic as selectBtnByIndex, applied to the text views from setStandard2. It
     * writes to the same selectedSpecs map, so both builders share the chosen specs.
     */
    public void selectBtnByIndex2(Spec spec, int index) {
    	if (this.standardTextViews.size() == 0) {
			return;
		}else {
			Set<Integer> btnset = this.standardTextViews.keySet();
			for (Integer ss : btnset) {
				if (index == ss) {
					ArrayList<TextView> bts = this.standardTextViews.get(ss);
					for (int j = 0; j < bts.size(); j++) {
						TextView btn = bts.get(j);
						Spec tspec = (Spec)	btn.getTag();
						if (spec.id == tspec.id) {
							btn.setSelected(true);
							selectedSpecs.put(index, tspec);
						}else {
							btn.setSelected(false);
						}
					}
				}
			}
		}
	}
    




    /**
     * Forwards to the inherited showShare, with false and null ahead of the good's fields.
     */
    public static void shareGood(PointInfoActivity activity, String uuid, String shortName, String createBy, String createAt) {
    	activity.showShare(false, null,  uuid, shortName, createBy, createAt);
    }


	/**
	 * The static accessors read or write the private fields of the given activity. They reflect
	 * whatever linkUiVar and ensureUi have assigned, so the fields are null before those have run.
	 */
	public static TextView getStrikePriceText(PointInfoActivity activity) {
		return activity.strikePriceText;
	}


	public static BannerLayout_160 getBannerLayout(PointInfoActivity activity) {
		return activity.bannerLayout;
	}


	public static ScrollView getScrollView(PointInfoActivity activity) {
		return activity.scrollView;
	}


	public static TextView getTitleText(PointInfoActivity activity) {
		return activity.titleText;
	}


	public static TextView getBrandText(PointInfoActivity activity) {
		return activity.brandText;
	}


	public static TextView getSellerText(PointInfoActivity activity) {
		return activity.sellerText;
	}


	public static LinearLayout getSpecLayout(PointInfoActivity activity) {
		return activity.specLayout;
	}


	/**
	 * Stores the given array reference as it is.
	 */
	public static void setSortValues(PointInfoActivity activity,
			String[] sortValues) {
		activity.sortValues = sortValues;
	}


	public static String[] getSortValues(PointInfoActivity activity) {
		return activity.sortValues;
	}


	/**
	 * 0 when the intent carried no "free" extra.
	 */
	public static int getFreeFlag(PointInfoActivity activity) {
		return activity.freeFlag;
	}


	public static ImageView getLeftImage(PointInfoActivity activity) {
		return activity.leftImage;
	}


	public static ImageView getRightImage(PointInfoActivity activity) {
		return activity.rightImage;
	}









}
