/*
 * Fills ShopViewActivity from the product-detail JSON. onSuccess parses it with Gson into
 * activity.shop, writes images, prices, texts, favourite state, spec options, comments,
 * recommendations and the HTML detail into the views. Only after all of these succeed does it end
 * loading and reveal the page; a failed request only shows the error.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.type.ShopType;
import com.zj360.app.util.ImageLoaderUtil;

import java.util.ArrayList;

public final class ShopDetailCallBack6 extends CallBack {

	public ShopDetailCallBack6(ShopViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		try {
			// Any exception in this block is logged, ends loading and shows an error message; the
			// page then stays hidden.
			this.activity.shop = gson.fromJson(content, ShopType.class);
			// With no gallery pictures the single cover image is loaded. Otherwise each picture
			// becomes a HomeBanner in the banner and the cover view is hidden.
			if (this.activity.shop.picsArr == null || this.activity.shop.picsArr.size() <= 0) {
				ImageLoaderUtil.setImage(this.activity.coverImage, this.activity.shop.cover, 2130837645);
			} else {
				ArrayList<HomeBanner> images = new ArrayList<HomeBanner>();
				for (int i = 0; i < this.activity.shop.picsArr.size(); i++) {
					images.add(new HomeBanner(this.activity.shop.picsArr.get(i)));
				}
				this.activity.bannerLayout.update(this.activity.mActivity);
				this.activity.bannerLayout.refresh(images);
				this.activity.coverImage.setVisibility(View.GONE);
			}
			this.activity.salesText.setText(this.activity.shop.desc);
			this.activity.priceText.setText("\uFFE5" + this.activity.shop.price);
			this.activity.oldPriceText.setText("\uFFE5" + this.activity.shop.old_price);
			// Both prices get the same currency prefix; the old price is drawn struck through.
			this.activity.oldPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			this.activity.shopNameText.setText(this.activity.shop.area_name + "自营--" + this.activity.shop.category_name);
			this.activity.titleText.setText(this.activity.shop.name);
			this.activity.commentCountText.setText("库存：" + this.activity.shop.stock);
			this.activity.commentHeadText.setText("（" + this.activity.shop.comment_number + "人评价）");
			this.activity.commentMoreText.setText(this.activity.shop.star_average);
			this.activity.shareText.setText("运费：" + this.activity.shop.courier + "元运费，满" + this.activity.shop.free_shipping + "元免运费");
			// collect_flag 0 means not favourited, and any other value selects favButton.
			if (this.activity.shop.collect_flag == 0) {
				this.activity.favButton.setSelected(false);
			} else {
				this.activity.favButton.setSelected(true);
			}
			int standardCount = 0;
			// For spec products, selectedIndex becomes 1 and only groups with spec_type 1 are
			// kept, counted and passed to setStandard. Other products get selectedIndex 0 and a
			// hidden storeLayout.
			if (this.activity.shop.is_spec == 1) {
				this.activity.selectedIndex = 1;
				ArrayList<ShopType.Specs> temp = new ArrayList<ShopType.Specs>();
				for (int i = 0; i < this.activity.shop.spec_detail.size(); i++) {
					if (this.activity.shop.spec_detail.get(i).spec_type == 1) {
						standardCount++;
						ArrayList<ShopType.Spec> spec = this.activity.shop.spec_detail.get(i).spec;
						// drop the options whose type is 0
						if (spec.size() > 0) {
							// Decrementing j after remove re-checks the slot the next option
							// shifted into, and the list is edited in place. For example, types
							// [0,0,1] drop index 0 twice, leaving [1].
							for (int j = 0; j < spec.size(); j++) {
								if (spec.get(j).type == 0) {
									spec.remove(j);
									j--;
								}
							}
						}
						temp.add(this.activity.shop.spec_detail.get(i));
					}
				}
				this.activity.setStandard(temp, standardCount);
				this.activity.storeLayout.setVisibility(View.VISIBLE);
			} else {
				this.activity.selectedIndex = 0;
				this.activity.storeLayout.setVisibility(View.GONE);
			}
			// comment_list and recommend_list must be non-null after parsing; a null list throws
			// and ends in the catch below.
			if (this.activity.shop.comment_list.size() > 0) {
				this.activity.setComment(this.activity.shop.comment_list);
			}
			if (this.activity.shop.recommend_list.size() > 0) {
				this.activity.setRecommend(this.activity.shop.recommend_list);
				this.activity.addressLayout.setVisibility(View.VISIBLE);
			} else {
				this.activity.addressLayout.setVisibility(View.GONE);
			}
			this.activity.detailWebView.loadData(ShopViewActivity.wrapHtml(this.activity.shop.detail), "text/html; charset=utf-8", "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			this.activity.dismissLoadingLayout();
			this.activity.showMessage("加载失败");
			// Returning skips the success steps below, so the share and favourite buttons are not
			// enabled and the page is not revealed.
			return;
		}
		// These run once the product is filled, so loading ends and the share and favourite
		// buttons re-enable.
		this.activity.dismissLoadingLayout();
		this.activity.shareButton.setEnabled(true);
		this.activity.favButton.setEnabled(true);
		this.activity.scrollView.setVisibility(View.VISIBLE);
		this.activity.bottomBar.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onFailure(String error) {
		// A failed request shows the error but leaves loading, buttons and page visibility
		// unchanged.
		super.onFailure(error);
		this.activity.showMessage(error);
	}

	final ShopViewActivity activity;
}
