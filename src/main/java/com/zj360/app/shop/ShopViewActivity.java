/*
 * Shows the detail page for one product, whose id arrives in the launching intent's "id" extra.
 * onCreate inflates the layout, then calls linkUiVar, bindListener and ensureUi in that order, so
 * every view field is set before a listener is attached or a request is sent. ensureUi hides the
 * content, shows a loading layout and fires the product-detail and share requests. The public
 * fill-in methods (setStandard, setRecommend, setComment) rebuild the spec buttons, up to six
 * recommendation slots and the comment list from data passed to them. Spec selection state lives
 * in specButtonMap and selectedSpecs, which setStandard and selectBtnByIndex keep in step.
 */
package com.zj360.app.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.db.DBCart;
import com.zj360.app.type.CartType;
import com.zj360.app.type.Comment;
import com.zj360.app.type.ShareType;
import com.zj360.app.type.ShopType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.BannerLayout_160;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ViewShareCallback;
import unnamed.ViewNoOpClickListener;
import unnamed.ViewPanelHideListener;
import unnamed.ViewPanelSigninListener;
import unnamed.ViewSharePanelHideListener;
import unnamed.ViewSharePanelCloseListener;
import unnamed.ViewSharePanelCartListener;
import unnamed.ViewReplyClickListener;
import unnamed.FinishClickListener7;
import unnamed.AddToCartClickListener;
import unnamed.SpecButtonClickListener;
import unnamed.AddCartCallBack;
import unnamed.FirstItemCartClickListener;
import unnamed.FirstItemDetailClickListener;
import unnamed.FirstItemCartAltClickListener;
import unnamed.FirstItemDetailAltClickListener;
import unnamed.SecondItemCartClickListener;
import unnamed.SecondItemDetailClickListener;
import unnamed.FirstItemCartBackupClickListener;
import unnamed.FirstItemDetailBackupClickListener;
import unnamed.SecondItemCartAltClickListener;
import unnamed.SecondItemDetailAltClickListener;
import unnamed.ShopDetailCallBack6;
import unnamed.ThirdItemCartClickListener;
import unnamed.ThirdItemDetailClickListener;
import unnamed.FirstItemCartSecondaryClickListener;
import unnamed.FirstItemDetailSecondaryClickListener;
import unnamed.SecondItemCartSecondaryClickListener;
import unnamed.SecondItemDetailSecondaryClickListener;
import unnamed.ThirdItemCartAltClickListener;
import unnamed.ThirdItemDetailAltClickListener;
import unnamed.FourthItemCartClickListener;
import unnamed.FourthItemDetailClickListener;
import unnamed.FavoriteCallBack;
import unnamed.ShopCartClickListener0;
import unnamed.ShopDetailClickListener0;
import unnamed.ShopCartClickListener1;
import unnamed.ShopDetailClickListener1;
import unnamed.ShopCartClickListener2;
import unnamed.ShopDetailClickListener2;
import unnamed.ShopCartClickListener3;
import unnamed.ShopDetailClickListener3;
import unnamed.ShopCartClickListener4;
import unnamed.ShopDetailClickListener4;
import unnamed.CancelFavoriteCallBack2;
import unnamed.ShopCartClickListenerAlt0;
import unnamed.ShopDetailClickListenerAlt0;
import unnamed.ShopCartClickListenerAlt1;
import unnamed.ShopDetailClickListenerAlt1;
import unnamed.ShopCartClickListenerAlt2;
import unnamed.ShopDetailClickListenerAlt2;
import unnamed.ShopCartClickListenerAlt3;
import unnamed.ShopDetailClickListenerAlt3;
import unnamed.ShopCartClickListenerAlt4;
import unnamed.ShopDetailClickListenerAlt4;
import unnamed.ShopViewReceiver;
import unnamed.ShopCartClickListenerAlt5;
import unnamed.ShopDetailClickListenerAlt5;
import unnamed.CollectClickListener3;
import unnamed.ShareClickListener5;
import unnamed.AddressListClickListener;

/**
 *
 * 商品详情类
 * 
 * 
 */
public class ShopViewActivity extends FLActivity {
	/**
	 * Public fields like this one are read and written by the listener and callback objects built
	 * with this activity, so renaming or narrowing them affects those classes too.
	 */
	public WebView detailWebView;
	ImageButton backButton;
	public ImageButton shareButton;
	public ImageButton favButton;
	public ScrollView scrollView;
	public ImageView coverImage;
	public BannerLayout_160 bannerLayout;
	/**
	 * Text views for the main product block; each is looked up once in linkUiVar and then only
	 * written to.
	 */
	public TextView titleText, priceText, oldPriceText, shopNameText, salesText,
			stockText, commentCountText, shareText, commentHeadText,
			commentMoreText;
	LinearLayout tabLayout, moreCommentLayout, specLayout, shareLayout,
			commentListLayout;
	public LinearLayout addressLayout, storeLayout;

	/**
	 * Six fixed recommendation slots; slot n shows list element n-1 in setRecommend, and slots
	 * past the list size are hidden.
	 */
	LinearLayout recommendLayout1, recommendLayout2, recommendLayout3,
			recommendLayout4, recommendLayout5, recommendLayout6;
	ImageView recommendImage1, recommendImage2, recommendImage3,
			recommendImage4, recommendImage5, recommendImage6;
	TextView recommendName1, recommendName2, recommendName3, recommendName4,
			recommendName5, recommendName6, recommendPrice1, recommendPrice2,
			recommendPrice3, recommendPrice4, recommendPrice5, recommendPrice6,
			recommendOldPrice1, recommendOldPrice2, recommendOldPrice3,
			recommendOldPrice4, recommendOldPrice5, recommendOldPrice6,
			recommendArea1, recommendArea2, recommendArea3, recommendArea4,
			recommendArea5, recommendArea6;
	ImageButton recommendButton1, recommendButton2, recommendButton3,
			recommendButton4, recommendButton5, recommendButton6;

	public LinearLayout bottomBar;
	Button bottomButton;

	/**
	 * Product currently shown; it is not assigned anywhere in this class, so it is null until set
	 * from outside.
	 */
	public ShopType shop;

	// bottom bar
	Button serviceButton, collectButton;
	public LinearLayout contactLayout, cartLayout;

	Button addCartButton, buyButton;

	/**
	 * Product id read from the intent in ensureUi and sent as the key of the goodInfo request.
	 */
	String goodId;

	private LayoutInflater inflater;

	/**
	 * Maps a spec group's index (its position in the specs list) to every button of that group,
	 * flattened across rows, so selectBtnByIndex can reach a whole group without walking the view
	 * tree.
	 */
	Map<Integer, ArrayList<Button>> specButtonMap = new HashMap<Integer, ArrayList<Button>>();

	/**
	 * Maps a spec group's index to the id of its selected option. A LinkedHashMap keeps insertion
	 * order, and because setStandard selects groups 0, 1, 2... in turn, iteration follows group
	 * order after the first build.
	 */
	public Map<Integer, Integer> selectedSpecs = new LinkedHashMap<Integer, Integer>();

	/**
	 * Created in onCreate and unregistered in onDestroy; the two calls must stay paired, or the
	 * unregister call fails.
	 */
	BroadcastReceiver cartReceiver;

	/**
	 * Public so the helper objects constructed with this activity can read and update it.
	 */
	public int selectedIndex = 0;
	public String userPhone;

	public ShareType shareInfo;
	public String shareUrl;

	/**
	 * Each CallBack below is built in a field initializer with this activity. That runs before
	 * onCreate, so a callback must not touch views until a response arrives after setup.
	 */
	CallBack shareCallBack = new ViewShareCallback(this);

	/**
	 * Public so code outside this class can hand it to its own Api calls.
	 */
	public CallBack buyInfoCallBack = new AddCartCallBack(this);

	CallBack goodInfoCallBack = new ShopDetailCallBack6(
			this);

	public CallBack collectCallBack = new FavoriteCallBack(
			this);

	public CallBack cancelCollectCallBack = new CancelFavoriteCallBack2(
			this);

	/**
	 * Cart database helper, opened in ensureUi with mContext.
	 */
	DBCart cartDb;
	/**
	 * Snapshot of the cart rows taken once in ensureUi; later changes to the database are not seen
	 * here unless this list is read again.
	 */
	ArrayList<CartType> cartItems;

	/**
	 * Builds a full HTML page around a fragment. The viewport meta fits the page to the device
	 * width and blocks zoom, and the img rule caps images at 100% width with auto height so wide
	 * pictures shrink instead of scrolling sideways. For example, "<p>a</p>" comes back as the
	 * head block followed by "<body><p>a</p></body></html>". A null argument is concatenated as
	 * the text "null".
	 */
	public static String wrapHtml(String html) {
		return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
				+ "<style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
				+ "<body>" + html + "</body></html>";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before linkUiVar, because findViewById returns null until the
		// content view exists.
		setContentView(R.layout.activity_shop_view);

		// The inflater is used by setStandard and setComment to build row views from item layouts.
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Order matters: bindListener and ensureUi dereference the fields that linkUiVar fills.
		linkUiVar();
		bindListener();
		ensureUi();

		// register broadcast receivers
		cartReceiver = new ShopViewReceiver(this);

		// The receiver hears two actions: the cart-address one and user sign-in. What each does is
		// decided inside ShopViewReceiver.
		IntentFilter criteria = new IntentFilter();
		criteria.addAction("com.zj360.cart.address");
		criteria.addAction("zj360.user.signin");

		// Registered as the last step of onCreate, after ensureUi has already sent its requests,
		// so a broadcast can arrive while the page is still loading.
		registerReceiver(cartReceiver, criteria);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the receiver registered in onCreate. Unregistering a receiver that was never
		// registered throws IllegalArgumentException, so this relies on onCreate having finished.
		unregisterReceiver(cartReceiver);
		// Asks the shared image utility to clear its cache when the page closes.
		AsyncImageUtils.clearCache(mContext);
	}

	/**
	 * Binds every view field to its id in activity_shop_view. A missing id gives null and fails
	 * later, at first use.
	 */
	@Override
	public void linkUiVar() {
		detailWebView = (WebView) findViewById(R.id.web_shop_detail);
		backButton = (ImageButton) findViewById(R.id.btn_back);
		shareButton = (ImageButton) findViewById(R.id.btn_share);
		favButton = (ImageButton) findViewById(R.id.btn_fav);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		coverImage = (ImageView) findViewById(R.id.shop_cover);
		bannerLayout = (BannerLayout_160) findViewById(R.id.slider);
		titleText = (TextView) findViewById(R.id.shop_title);

		priceText = (TextView) findViewById(R.id.shop_price);
		oldPriceText = (TextView) findViewById(R.id.shop_old_price);
		shopNameText = (TextView) findViewById(R.id.shop_name);
		salesText = (TextView) findViewById(R.id.shop_sales);
		stockText = (TextView) findViewById(R.id.shop_stock);
		commentCountText = (TextView) findViewById(R.id.shop_commentCount);
		shareText = (TextView) findViewById(R.id.shop_share);
		commentHeadText = (TextView) findViewById(R.id.shop_name_comment);
		commentMoreText = (TextView) findViewById(R.id.shop_count_comment);
		tabLayout = (LinearLayout) findViewById(R.id.tabPanel);
		moreCommentLayout = (LinearLayout) findViewById(R.id.layout_comm_more);
		specLayout = (LinearLayout) findViewById(R.id.layout_type);
		shareLayout = (LinearLayout) findViewById(R.id.layout_share);
		commentListLayout = (LinearLayout) findViewById(R.id.layout_comment);
		addressLayout = (LinearLayout) findViewById(R.id.layout_address);
		storeLayout = (LinearLayout) findViewById(R.id.layout_dialog);
		// recommend
		recommendLayout1 = (LinearLayout) findViewById(R.id.tuijian_item_layout1);
		recommendLayout2 = (LinearLayout) findViewById(R.id.tuijian_item_layout2);
		recommendLayout3 = (LinearLayout) findViewById(R.id.tuijian_item_layout3);
		recommendLayout4 = (LinearLayout) findViewById(R.id.tuijian_item_layout4);
		recommendLayout5 = (LinearLayout) findViewById(R.id.tuijian_item_layout5);
		recommendLayout6 = (LinearLayout) findViewById(R.id.tuijian_item_layout6);
		recommendImage1 = (ImageView) findViewById(R.id.tuijian_item_icon1);
		recommendImage2 = (ImageView) findViewById(R.id.tuijian_item_icon2);
		recommendImage3 = (ImageView) findViewById(R.id.tuijian_item_icon3);
		recommendImage4 = (ImageView) findViewById(R.id.tuijian_item_icon4);
		recommendImage5 = (ImageView) findViewById(R.id.tuijian_item_icon5);
		recommendImage6 = (ImageView) findViewById(R.id.tuijian_item_icon6);
		recommendName1 = (TextView) findViewById(R.id.tuijian_item_name1);
		recommendName2 = (TextView) findViewById(R.id.tuijian_item_name2);
		recommendName3 = (TextView) findViewById(R.id.tuijian_item_name3);
		recommendName4 = (TextView) findViewById(R.id.tuijian_item_name4);
		recommendName5 = (TextView) findViewById(R.id.tuijian_item_name5);
		recommendName6 = (TextView) findViewById(R.id.tuijian_item_name6);
		recommendPrice1 = (TextView) findViewById(R.id.tuijian_item_price1);
		recommendPrice2 = (TextView) findViewById(R.id.tuijian_item_price2);
		recommendPrice3 = (TextView) findViewById(R.id.tuijian_item_price3);
		recommendPrice4 = (TextView) findViewById(R.id.tuijian_item_price4);
		recommendPrice5 = (TextView) findViewById(R.id.tuijian_item_price5);
		recommendPrice6 = (TextView) findViewById(R.id.tuijian_item_price6);
		recommendOldPrice1 = (TextView) findViewById(R.id.tuijian_item_oldPrice1);
		recommendOldPrice2 = (TextView) findViewById(R.id.tuijian_item_oldPrice2);
		recommendOldPrice3 = (TextView) findViewById(R.id.tuijian_item_oldPrice3);
		recommendOldPrice4 = (TextView) findViewById(R.id.tuijian_item_oldPrice4);
		recommendOldPrice5 = (TextView) findViewById(R.id.tuijian_item_oldPrice5);
		recommendOldPrice6 = (TextView) findViewById(R.id.tuijian_item_oldPrice6);
		recommendArea1 = (TextView) findViewById(R.id.tuijian_item_salesAndCate1);
		recommendArea2 = (TextView) findViewById(R.id.tuijian_item_salesAndCate2);
		recommendArea3 = (TextView) findViewById(R.id.tuijian_item_salesAndCate3);
		recommendArea4 = (TextView) findViewById(R.id.tuijian_item_salesAndCate4);
		recommendArea5 = (TextView) findViewById(R.id.tuijian_item_salesAndCate5);
		recommendArea6 = (TextView) findViewById(R.id.tuijian_item_salesAndCate6);
		recommendButton1 = (ImageButton) findViewById(R.id.tuijian_item_cartbtn1);
		recommendButton2 = (ImageButton) findViewById(R.id.tuijian_item_cartbtn2);
		recommendButton3 = (ImageButton) findViewById(R.id.tuijian_item_cartbtn3);
		recommendButton4 = (ImageButton) findViewById(R.id.tuijian_item_cartbtn4);
		recommendButton5 = (ImageButton) findViewById(R.id.tuijian_item_cartbtn5);
		recommendButton6 = (ImageButton) findViewById(R.id.tuijian_item_cartbtn6);

		// bottom Bar
		bottomBar = (LinearLayout) findViewById(R.id.shop_bottombar);
		bottomButton = (Button) findViewById(R.id.bottombtn);
		addCartButton = (Button) findViewById(R.id.btn_addcart);
		buyButton = (Button) findViewById(R.id.btn_buy);
		cartLayout = (LinearLayout) findViewById(R.id.btn_cart);
		serviceButton = (Button) findViewById(R.id.btn_service);
		collectButton = (Button) findViewById(R.id.btn_collect);
		contactLayout = (LinearLayout) findViewById(R.id.btn_contact);
	}

	/**
	 * Attaches one click listener object per control, each built with this activity so it can
	 * reach the public fields and methods here.
	 */
	@Override
	public void bindListener() {
		favButton.setOnClickListener(new CollectClickListener3(
				this));

		shareButton.setOnClickListener(new ShareClickListener5(
				this));

		moreCommentLayout
				.setOnClickListener(new AddressListClickListener(this));

		cartLayout.setOnClickListener(new ViewNoOpClickListener(this
				));

		addCartButton.setOnClickListener(new ViewPanelHideListener(this));

		buyButton.setOnClickListener(new ViewPanelSigninListener(this));

		contactLayout.setOnClickListener(new ViewSharePanelHideListener(
				this));

		serviceButton
				.setOnClickListener(new ViewSharePanelCloseListener(this));

		collectButton
				.setOnClickListener(new ViewSharePanelCartListener(this));

		shareLayout.setOnClickListener(new ViewReplyClickListener(this));

		// The back button's listener is constructed the same way as the others.
		backButton.setOnClickListener(new FinishClickListener7(this));
		bottomButton.setOnClickListener(new AddToCartClickListener(
				this));
	}
	
	/**
	 * Starts loading. The content stays hidden behind the loading layout until a callback shows
	 * it, because nothing in this class makes scrollView or bottomBar visible again.
	 */
	@Override
	public void ensureUi() {
		// The cart rows are read up front so they are ready before any detail response arrives.
		cartDb = new DBCart(mContext);
		cartItems = cartDb.getItems();
		// Both the scroll content and the bottom bar are hidden so the user cannot act on an empty
		// page.
		scrollView.setVisibility(View.GONE);
		bottomBar.setVisibility(View.GONE);
		// get good detail info
		showLoadingLayout("努力加载中...");
		// Null if the launching intent lacked the "id" extra; it is still passed to goodInfo as
		// is.
		goodId = getIntent().getStringExtra("id");
		// Each Api instance is bound to one callback, so a second instance is built below for the
		// share request instead of reusing this one.
		Api api = new Api(goodInfoCallBack, mApp);

		api.goodInfo(goodId);

		// get user info
		userPhone = mApp.getPreference("local.zj360.phone");

		// get share info
		api = new Api(shareCallBack, mApp);
		// Share request; its response goes to shareCallBack, and the argument is passed through
		// unchanged.
		api.share(3);
		// Share and favourite start disabled. Nothing in this class turns them back on, so that is
		// left to code that runs after the responses arrive.
		shareButton.setEnabled(false);
		favButton.setEnabled(false);
	}

	/**
	 * Static pass-through that opens the share panel for an activity with the given picture, text,
	 * title and product id, always passing false and null as the first two arguments.
	 */
	public static void share2(final ShopViewActivity activity, String pic,
			String content, String title, String shopId) {
		activity.showShare(false, null, pic, content, title, shopId);
	}

	/**
	 * Rebuilds the spec selector, one block per group, for the first size groups. size must not
	 * exceed specs.size(). Each group needs at least one option, because its first option is read
	 * unconditionally to make the default selection.
	 */
	public void setStandard(ArrayList<ShopType.Specs> specs, int size) {

		// Clears the old blocks so calling this again does not stack duplicates. specButtonMap is
		// overwritten per index, not cleared.
		specLayout.removeAllViews();
		// i is the group index; it is used as the key in specButtonMap and selectedSpecs and is
		// handed to each button's listener.
		for (int i = 0; i < size; i++) {
			ShopType.Specs spec = specs.get(i);
			// Inflated without a parent, so the item layout's own root layout params are ignored
			// when it is added to specLayout.
			View view = inflater.inflate(R.layout.item_spec_layout, null);

			TextView idView = (TextView) view
					.findViewById(R.id.item_spec_title);
			idView.setText(spec.name + "：");
			LinearLayout buttonLayout = (LinearLayout) view
					.findViewById(R.id.item_spec_buttonlayout);
			// Empties the freshly inflated button container before rows are added, so only
			// generated buttons appear in it.
			buttonLayout.removeAllViews();
			// 将spec分裂成每行几个list
			ArrayList<List<ShopType.Spec>> specInfo = new ArrayList<List<ShopType.Spec>>();
			// Splits the options into rows of three using subList views. With 7 options: j=0 gives
			// [0,3), j=3 gives [3,6), and at j=6, 9 > 7, so the tail [6,7) is taken and the loop
			// breaks, giving rows of 3, 3 and 1. With 6 options the loop ends at j=6 with two full
			// rows and no tail.
			for (int j = 0; j < spec.spec.size(); j = j + 3) {
				// A short final row is clipped to the list end here, because subList(j, j+3) would
				// throw IndexOutOfBoundsException past the end.
				if (j + 3 > spec.spec.size()) {
					specInfo.add(spec.spec.subList(j, spec.spec.size()));
					break;
				}
				// subList returns views backed by spec.spec, so that list must not change while
				// these rows are built.
				specInfo.add(spec.spec.subList(j, j + 3));
			}
			// 创建总list,存储每行的button
			ArrayList<Button> btnArray = new ArrayList<Button>();

			// 创建按钮并且加入到总list,和map中
			for (int k = 0; k < specInfo.size(); k++) {
				// 加入一个新的layout
				View newview = inflater.inflate(
						R.layout.item_spec_button_layout, null);
				LinearLayout layout = (LinearLayout) newview
						.findViewById(R.id.item_spec_button_layout);
				// 每行添加button
				for (int l = 0; l < specInfo.get(k).size(); l++) {
					// Each option becomes a Button built in code, styled with the spec text
					// appearance and background.
					Button button = new Button(mContext);
					button.setTextAppearance(mContext,
							R.style.shop_type_button_text);
					button.setBackgroundResource(R.drawable.shop_type_button);
					button.setShadowLayer(0, 0, 0, 0);
					// Sizes are given in dp and converted to pixels with the screen density: at
					// density 2.0 a button is 180 x 72 px with a 20 px left margin, and at 1.5 it
					// is 135 x 54 px with 15 px.
					float scale = getMetricsDensity();
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							(int) (90 * scale), (int) (36 * scale));
					layoutParams.setMargins((int) (10 * scale), 0, 0, 0);
					button.setLayoutParams(layoutParams);
					button.setText(specInfo.get(k).get(l).name);
					// The option id is stored as the tag, autoboxed to Integer; selectBtnByIndex
					// casts it back to compare with the chosen id.
					button.setTag(specInfo.get(k).get(l).id);
					// Every button in a group gets a listener carrying the same group index i, so
					// a click can be resolved against that group only.
					button.setOnClickListener(new SpecButtonClickListener(
							this, i));
					btnArray.add(button);
					// 加入新的layout
					layout.addView(button);
				}
				// 加入buttonlayout
				buttonLayout.addView(newview);
			}

			// 按钮全部存入Map
			specButtonMap.put(i, btnArray);
			// Default selection is the first option of the first row, which is also option 0 of
			// the group.
			int firstSpecId = specInfo.get(0).get(0).id;
			// Must run after specButtonMap.put for this group; otherwise selectBtnByIndex cannot
			// find the group and records nothing.
			selectBtnByIndex(firstSpecId, i);

			// The finished block is added last, after all its rows and the default selection are
			// in place.
			specLayout.addView(view);
		}
	}

	/**
	 * Marks the button whose tag equals id as selected in group key and clears every other button
	 * in that group. Only the matching button writes selectedSpecs. If no button has that id, the
	 * whole group ends up unselected and the group's previous entry in selectedSpecs stays.
	 */
	public void selectBtnByIndex(int id, int key) {
		// Nothing to select before setStandard has built any group.
		if (specButtonMap.size() == 0) {
			return;
		}
		// Walks the keys and acts only on the one equal to key, so other groups keep their
		// selection. An unknown key changes nothing.
		for (Integer k : specButtonMap.keySet()) {
			if (key == k.intValue()) {
				ArrayList<Button> btnArray = specButtonMap.get(k);
				for (int l = 0; l < btnArray.size(); l++) {
					Button button = btnArray.get(l);
					// The tag is cast to Integer and unboxed, so every button in the map must
					// carry an Integer tag; setStandard guarantees this.
					final int btnId = (Integer) button.getTag();
					// Compared as int values after unboxing, so equal ids match even if they were
					// boxed separately.
					if (id == btnId) {
						button.setSelected(true);
						// Overwrites the group's entry. Re-putting an existing key keeps its
						// original position in the LinkedHashMap order.
						selectedSpecs.put(key, btnId);
					} else {
						button.setSelected(false);
					}
				}
			}
		}
	}

	/**
	 * Fills the first N recommendation slots, where N is the list size, and hides the slots after
	 * them. Only sizes 1 to 6 are handled. An empty list or one with more than six items changes
	 * no slot, leaving the layout's own defaults.
	 */
	public void setRecommend(ArrayList<ShopType> countGoodInfoMap) {
		// Each case writes slots 1 to N in order, reading list elements 0 to N-1, so a case must
		// never read past its own count.
		switch (countGoodInfoMap.size()) {
		// One item: slots 2 to 6 are hidden and only slot 1 is filled.
		case 1:
			recommendLayout2.setVisibility(View.GONE);
			recommendLayout3.setVisibility(View.GONE);
			recommendLayout4.setVisibility(View.GONE);
			recommendLayout5.setVisibility(View.GONE);
			recommendLayout6.setVisibility(View.GONE);

			recommendName1.setText(countGoodInfoMap.get(0).name);
			// The price is shown with the yuan sign prepended; a null price shows as "￥null"
			// through string concatenation.
			recommendPrice1.setText("￥" + countGoodInfoMap.get(0).price);
			recommendOldPrice1.setText("￥" + countGoodInfoMap.get(0).old_price);
			// setPaintFlags replaces the paint flags with the strike-through flag, which draws the
			// old price crossed out.
			recommendOldPrice1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			// The area line joins area_name and category_name with a fixed separator: area "A" and
			// category "B" give "A自营--B".
			recommendArea1.setText(countGoodInfoMap.get(0).area_name + "自营--"
					+ countGoodInfoMap.get(0).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage1,
					countGoodInfoMap.get(0).cover,
					R.drawable.ic_image_loading_small);

			// The cart-button and slot-click listeners receive the whole list rather than the
			// single item; each slot uses its own listener class.
			recommendButton1
					.setOnClickListener(new FirstItemCartClickListener(this,
							countGoodInfoMap));
			recommendLayout1
					.setOnClickListener(new FirstItemDetailClickListener(this,
							countGoodInfoMap));
			break;
		// Two items: slots 3 to 6 are hidden, and slots 1 and 2 are filled from elements 0 and 1.
		case 2:
			recommendLayout3.setVisibility(View.GONE);
			recommendLayout4.setVisibility(View.GONE);
			recommendLayout5.setVisibility(View.GONE);
			recommendLayout6.setVisibility(View.GONE);

			recommendName1.setText(countGoodInfoMap.get(0).name);
			recommendPrice1.setText("￥" + countGoodInfoMap.get(0).price);
			recommendOldPrice1.setText("￥" + countGoodInfoMap.get(0).old_price);
			recommendOldPrice1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea1.setText(countGoodInfoMap.get(0).area_name + "自营--"
					+ countGoodInfoMap.get(0).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage1,
					countGoodInfoMap.get(0).cover,
					R.drawable.ic_image_loading_small);

			recommendButton1
					.setOnClickListener(new FirstItemCartAltClickListener(this,
							countGoodInfoMap));
			recommendLayout1
					.setOnClickListener(new FirstItemDetailAltClickListener(
							this, countGoodInfoMap));

			recommendName2.setText(countGoodInfoMap.get(1).name);
			recommendPrice2.setText("￥" + countGoodInfoMap.get(1).price);
			recommendOldPrice2.setText("￥" + countGoodInfoMap.get(1).old_price);
			recommendOldPrice2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea2.setText(countGoodInfoMap.get(1).area_name + "自营--"
					+ countGoodInfoMap.get(1).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage2,
					countGoodInfoMap.get(1).cover,
					R.drawable.ic_image_loading_small);

			recommendButton2
					.setOnClickListener(new SecondItemCartClickListener(this,
							countGoodInfoMap));
			recommendLayout2
					.setOnClickListener(new SecondItemDetailClickListener(this,
							countGoodInfoMap));

			break;
		// Three items: slots 4 to 6 are hidden, and slots 1 to 3 are filled from elements 0 to 2.
		case 3:
			recommendLayout4.setVisibility(View.GONE);
			recommendLayout5.setVisibility(View.GONE);
			recommendLayout6.setVisibility(View.GONE);

			recommendName1.setText(countGoodInfoMap.get(0).name);
			recommendPrice1.setText("￥" + countGoodInfoMap.get(0).price);
			recommendOldPrice1.setText("￥" + countGoodInfoMap.get(0).old_price);
			recommendOldPrice1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea1.setText(countGoodInfoMap.get(0).area_name + "自营--"
					+ countGoodInfoMap.get(0).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage1,
					countGoodInfoMap.get(0).cover,
					R.drawable.ic_image_loading_small);

			recommendButton1
					.setOnClickListener(new FirstItemCartBackupClickListener(
							this, countGoodInfoMap));
			recommendLayout1
					.setOnClickListener(new FirstItemDetailBackupClickListener(
							this, countGoodInfoMap));

			recommendName2.setText(countGoodInfoMap.get(1).name);
			recommendPrice2.setText("￥" + countGoodInfoMap.get(1).price);
			recommendOldPrice2.setText("￥" + countGoodInfoMap.get(1).old_price);
			recommendOldPrice2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea2.setText(countGoodInfoMap.get(1).area_name + "自营--"
					+ countGoodInfoMap.get(1).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage2,
					countGoodInfoMap.get(1).cover,
					R.drawable.ic_image_loading_small);

			recommendButton2
					.setOnClickListener(new SecondItemCartAltClickListener(
							this, countGoodInfoMap));
			recommendLayout2
					.setOnClickListener(new SecondItemDetailAltClickListener(
							this, countGoodInfoMap));

			recommendName3.setText(countGoodInfoMap.get(2).name);
			recommendPrice3.setText("￥" + countGoodInfoMap.get(2).price);
			recommendOldPrice3.setText("￥" + countGoodInfoMap.get(2).old_price);
			recommendOldPrice3.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea3.setText(countGoodInfoMap.get(2).area_name + "自营--"
					+ countGoodInfoMap.get(2).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage3,
					countGoodInfoMap.get(2).cover,
					R.drawable.ic_image_loading_small);

			recommendButton3
					.setOnClickListener(new ThirdItemCartClickListener(this,
							countGoodInfoMap));
			recommendLayout3
					.setOnClickListener(new ThirdItemDetailClickListener(this,
							countGoodInfoMap));

			break;
		// Four items: slots 5 and 6 are hidden, and slots 1 to 4 are filled.
		case 4:
			recommendLayout5.setVisibility(View.GONE);
			recommendLayout6.setVisibility(View.GONE);

			recommendName1.setText(countGoodInfoMap.get(0).name);
			recommendPrice1.setText("￥" + countGoodInfoMap.get(0).price);
			recommendOldPrice1.setText("￥" + countGoodInfoMap.get(0).old_price);
			recommendOldPrice1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea1.setText(countGoodInfoMap.get(0).area_name + "自营--"
					+ countGoodInfoMap.get(0).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage1,
					countGoodInfoMap.get(0).cover,
					R.drawable.ic_image_loading_small);

			recommendButton1
					.setOnClickListener(new FirstItemCartSecondaryClickListener(
							this, countGoodInfoMap));
			recommendLayout1
					.setOnClickListener(new FirstItemDetailSecondaryClickListener(
							this, countGoodInfoMap));

			recommendName2.setText(countGoodInfoMap.get(1).name);
			recommendPrice2.setText("￥" + countGoodInfoMap.get(1).price);
			recommendOldPrice2.setText("￥" + countGoodInfoMap.get(1).old_price);
			recommendOldPrice2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea2.setText(countGoodInfoMap.get(1).area_name + "自营--"
					+ countGoodInfoMap.get(1).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage2,
					countGoodInfoMap.get(1).cover,
					R.drawable.ic_image_loading_small);

			recommendButton2
					.setOnClickListener(new SecondItemCartSecondaryClickListener(
							this, countGoodInfoMap));
			recommendLayout2
					.setOnClickListener(new SecondItemDetailSecondaryClickListener(
							this, countGoodInfoMap));

			recommendName3.setText(countGoodInfoMap.get(2).name);
			recommendPrice3.setText("￥" + countGoodInfoMap.get(2).price);
			recommendOldPrice3.setText("￥" + countGoodInfoMap.get(2).old_price);
			recommendOldPrice3.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea3.setText(countGoodInfoMap.get(2).area_name + "自营--"
					+ countGoodInfoMap.get(2).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage3,
					countGoodInfoMap.get(2).cover,
					R.drawable.ic_image_loading_small);

			recommendButton3
					.setOnClickListener(new ThirdItemCartAltClickListener(this,
							countGoodInfoMap));
			recommendLayout3
					.setOnClickListener(new ThirdItemDetailAltClickListener(
							this, countGoodInfoMap));

			recommendName4.setText(countGoodInfoMap.get(3).name);
			recommendPrice4.setText("￥" + countGoodInfoMap.get(3).price);
			recommendOldPrice4.setText("￥" + countGoodInfoMap.get(3).old_price);
			recommendOldPrice4.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea4.setText(countGoodInfoMap.get(3).area_name + "自营--"
					+ countGoodInfoMap.get(3).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage4,
					countGoodInfoMap.get(3).cover,
					R.drawable.ic_image_loading_small);

			recommendButton4
					.setOnClickListener(new FourthItemCartClickListener(this,
							countGoodInfoMap));
			recommendLayout4
					.setOnClickListener(new FourthItemDetailClickListener(this,
							countGoodInfoMap));
			break;
		// Five items: only slot 6 is hidden.
		case 5:
			recommendLayout6.setVisibility(View.GONE);

			recommendName1.setText(countGoodInfoMap.get(0).name);
			recommendPrice1.setText("￥" + countGoodInfoMap.get(0).price);
			recommendOldPrice1.setText("￥" + countGoodInfoMap.get(0).old_price);
			recommendOldPrice1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea1.setText(countGoodInfoMap.get(0).area_name + "自营--"
					+ countGoodInfoMap.get(0).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage1,
					countGoodInfoMap.get(0).cover,
					R.drawable.ic_image_loading_small);

			recommendButton1
					.setOnClickListener(new ShopCartClickListener0(this,
							countGoodInfoMap));
			recommendLayout1
					.setOnClickListener(new ShopDetailClickListener0(this,
							countGoodInfoMap));

			recommendName2.setText(countGoodInfoMap.get(1).name);
			recommendPrice2.setText("￥" + countGoodInfoMap.get(1).price);
			recommendOldPrice2.setText("￥" + countGoodInfoMap.get(1).old_price);
			recommendOldPrice2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea2.setText(countGoodInfoMap.get(1).area_name + "自营--"
					+ countGoodInfoMap.get(1).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage2,
					countGoodInfoMap.get(1).cover,
					R.drawable.ic_image_loading_small);

			recommendButton2.setOnClickListener(new ShopCartClickListener1(
					this, countGoodInfoMap));
			recommendLayout2
					.setOnClickListener(new ShopDetailClickListener1(this,
							countGoodInfoMap));

			recommendName3.setText(countGoodInfoMap.get(2).name);
			recommendPrice3.setText("￥" + countGoodInfoMap.get(2).price);
			recommendOldPrice3.setText("￥" + countGoodInfoMap.get(2).old_price);
			recommendOldPrice3.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea3.setText(countGoodInfoMap.get(2).area_name + "自营--"
					+ countGoodInfoMap.get(2).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage3,
					countGoodInfoMap.get(2).cover,
					R.drawable.ic_image_loading_small);

			recommendButton3.setOnClickListener(new ShopCartClickListener2(
					this, countGoodInfoMap));
			recommendLayout3
					.setOnClickListener(new ShopDetailClickListener2(this,
							countGoodInfoMap));

			recommendName4.setText(countGoodInfoMap.get(3).name);
			recommendPrice4.setText("￥" + countGoodInfoMap.get(3).price);
			recommendOldPrice4.setText("￥" + countGoodInfoMap.get(3).old_price);
			recommendOldPrice4.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea4.setText(countGoodInfoMap.get(3).area_name + "自营--"
					+ countGoodInfoMap.get(3).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage4,
					countGoodInfoMap.get(3).cover,
					R.drawable.ic_image_loading_small);

			recommendButton4.setOnClickListener(new ShopCartClickListener3(
					this, countGoodInfoMap));
			recommendLayout4
					.setOnClickListener(new ShopDetailClickListener3(this,
							countGoodInfoMap));

			recommendName5.setText(countGoodInfoMap.get(4).name);
			recommendPrice5.setText("￥" + countGoodInfoMap.get(4).price);
			recommendOldPrice5.setText("￥" + countGoodInfoMap.get(4).old_price);
			recommendOldPrice5.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea5.setText(countGoodInfoMap.get(4).area_name + "自营--"
					+ countGoodInfoMap.get(4).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage5,
					countGoodInfoMap.get(4).cover,
					R.drawable.ic_image_loading_small);

			recommendButton5.setOnClickListener(new ShopCartClickListener4(
					this, countGoodInfoMap));
			recommendLayout5
					.setOnClickListener(new ShopDetailClickListener4(this,
							countGoodInfoMap));

			break;
		// Six items: every slot is filled and none is hidden; this case never changes visibility.
		case 6:
			recommendName1.setText(countGoodInfoMap.get(0).name);
			recommendPrice1.setText("￥" + countGoodInfoMap.get(0).price);
			recommendOldPrice1.setText("￥" + countGoodInfoMap.get(0).old_price);
			recommendOldPrice1.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea1.setText(countGoodInfoMap.get(0).area_name + "自营--"
					+ countGoodInfoMap.get(0).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage1,
					countGoodInfoMap.get(0).cover,
					R.drawable.ic_image_loading_small);

			recommendButton1
					.setOnClickListener(new ShopCartClickListenerAlt0(this,
							countGoodInfoMap));
			recommendLayout1
					.setOnClickListener(new ShopDetailClickListenerAlt0(this,
							countGoodInfoMap));

			recommendName2.setText(countGoodInfoMap.get(1).name);
			recommendPrice2.setText("￥" + countGoodInfoMap.get(1).price);
			recommendOldPrice2.setText("￥" + countGoodInfoMap.get(1).old_price);
			recommendOldPrice2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea2.setText(countGoodInfoMap.get(1).area_name + "自营--"
					+ countGoodInfoMap.get(1).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage2,
					countGoodInfoMap.get(1).cover,
					R.drawable.ic_image_loading_small);

			recommendButton2.setOnClickListener(new ShopCartClickListenerAlt1(
					this, countGoodInfoMap));
			recommendLayout2
					.setOnClickListener(new ShopDetailClickListenerAlt1(this,
							countGoodInfoMap));

			recommendName3.setText(countGoodInfoMap.get(2).name);
			recommendPrice3.setText("￥" + countGoodInfoMap.get(2).price);
			recommendOldPrice3.setText("￥" + countGoodInfoMap.get(2).old_price);
			recommendOldPrice3.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea3.setText(countGoodInfoMap.get(2).area_name + "自营--"
					+ countGoodInfoMap.get(2).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage3,
					countGoodInfoMap.get(2).cover,
					R.drawable.ic_image_loading_small);

			recommendButton3.setOnClickListener(new ShopCartClickListenerAlt2(
					this, countGoodInfoMap));
			recommendLayout3
					.setOnClickListener(new ShopDetailClickListenerAlt2(this,
							countGoodInfoMap));

			recommendName4.setText(countGoodInfoMap.get(3).name);
			recommendPrice4.setText("￥" + countGoodInfoMap.get(3).price);
			recommendOldPrice4.setText("￥" + countGoodInfoMap.get(3).old_price);
			recommendOldPrice4.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea4.setText(countGoodInfoMap.get(3).area_name + "自营--"
					+ countGoodInfoMap.get(3).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage4,
					countGoodInfoMap.get(3).cover,
					R.drawable.ic_image_loading_small);

			recommendButton4.setOnClickListener(new ShopCartClickListenerAlt3(
					this, countGoodInfoMap));
			recommendLayout4
					.setOnClickListener(new ShopDetailClickListenerAlt3(this,
							countGoodInfoMap));

			recommendName5.setText(countGoodInfoMap.get(4).name);
			recommendPrice5.setText("￥" + countGoodInfoMap.get(4).price);
			recommendOldPrice5.setText("￥" + countGoodInfoMap.get(4).old_price);
			recommendOldPrice5.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea5.setText(countGoodInfoMap.get(4).area_name + "自营--"
					+ countGoodInfoMap.get(4).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage5,
					countGoodInfoMap.get(4).cover,
					R.drawable.ic_image_loading_small);

			recommendButton5.setOnClickListener(new ShopCartClickListenerAlt4(
					this, countGoodInfoMap));
			recommendLayout5
					.setOnClickListener(new ShopDetailClickListenerAlt4(this,
							countGoodInfoMap));

			recommendName6.setText(countGoodInfoMap.get(5).name);
			recommendPrice6.setText("￥" + countGoodInfoMap.get(5).price);
			recommendOldPrice6.setText("￥" + countGoodInfoMap.get(5).old_price);
			recommendOldPrice6.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			recommendArea6.setText(countGoodInfoMap.get(5).area_name + "自营--"
					+ countGoodInfoMap.get(5).category_name);

			AsyncImageUtils.setImagePicasso(mActivity, recommendImage6,
					countGoodInfoMap.get(5).cover,
					R.drawable.ic_image_loading_small);

			recommendButton6.setOnClickListener(new ShopCartClickListenerAlt5(
					this, countGoodInfoMap));
			recommendLayout6
					.setOnClickListener(new ShopDetailClickListenerAlt5(this,
							countGoodInfoMap));
			break;
		// Sizes outside 1 to 6 fall here and leave every slot untouched.
		default:
			break;
		}
	}

	/**
	 * Rebuilds the comment list from scratch, one inflated row per comment, showing nick, date and
	 * a five-star rating. Each comment needs a non-null created_at, because contains is called on
	 * it directly.
	 */
	public void setComment(ArrayList<Comment> cmtArray) {
		// Old rows are removed first so repeated calls replace the list instead of appending to
		// it.
		commentListLayout.removeAllViews();
		View view;
		for (int i = 0; i < cmtArray.size(); i++) {
			view = inflater.inflate(R.layout.item_comment_layout, null);
			// The row is attached before it is filled, and findViewById works either way because
			// the lookups search the row itself.
			commentListLayout.addView(view);

			ImageView cmtStar1 = (ImageView) view
					.findViewById(R.id.iv_comment_level1);
			ImageView cmtStar2 = (ImageView) view
					.findViewById(R.id.iv_comment_level2);
			ImageView cmtStar3 = (ImageView) view
					.findViewById(R.id.iv_comment_level3);
			ImageView cmtStar4 = (ImageView) view
					.findViewById(R.id.iv_comment_level4);
			ImageView cmtStar5 = (ImageView) view
					.findViewById(R.id.iv_comment_level5);

			TextView cmtNick = (TextView) view
					.findViewById(R.id.tv_comment_nick);
			TextView cmtTime = (TextView) view
					.findViewById(R.id.tv_comment_time);
			TextView cmtContent = (TextView) view
					.findViewById(R.id.tv_comment_content);

			String time;
			// Shows only the part before the first space, for example "d t" shows "d", and a value
			// with no space is shown whole. A value starting with a space gives an empty first
			// piece, so an empty date would show.
			if (cmtArray.get(i).created_at.contains(" ")) {
				String[] pair = cmtArray.get(i).created_at.split(" ");
				time = pair[0];
			} else {
				time = cmtArray.get(i).created_at;
			}
			cmtNick.setText(cmtArray.get(i).nick);
			cmtTime.setText(time);
			cmtContent.setText(cmtArray.get(i).content);
			String cmtLevel = cmtArray.get(i).star;
			// The rating string is parsed to a double and then mapped to a whole number of full
			// stars by flooring into bands; halves are never drawn.
			double cmtDouble = MsStringUtils.str2double(cmtLevel);
			// also covers a star value that is not a number
			if (!(cmtDouble >= 1)) {
				cmtStar1.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
				cmtStar2.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
				cmtStar3.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
				cmtStar4.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
				cmtStar5.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
			} else if (cmtDouble >= 1 && cmtDouble < 2) {
				cmtStar1.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar2.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
				cmtStar3.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
				cmtStar4.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
				cmtStar5.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
			} else if (cmtDouble >= 2 && cmtDouble < 3) {
				cmtStar1.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar2.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar3.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
				cmtStar4.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
				cmtStar5.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
			} else if (cmtDouble >= 3 && cmtDouble < 4) {
				cmtStar1.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar2.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar3.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar4.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
				cmtStar5.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
			} else if (cmtDouble >= 4 && cmtDouble < 5) {
				cmtStar1.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar2.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar3.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar4.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar5.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_empty_star));
			} else if (cmtDouble >= 5) {
				cmtStar1.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar2.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar3.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar4.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
				cmtStar5.setImageDrawable(getResources().getDrawable(
						R.drawable.ic_full_star));
			}
		}
	}

}
