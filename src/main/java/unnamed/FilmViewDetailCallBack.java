/*
 * Builds the film detail screen from the JSON reply by parsing a FunType into activity.film. It
 * fills the text views, logo and up to two photos, the product list, a star image chosen from the
 * score, a multi-line info text, the latest comment and the collect state. An exception stops the
 * filling where it happened, but the content is still shown and the loading layout dismissed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.film.FilmView2Activity;
import com.zj360.app.type.FunType;
import com.zj360.app.util.AsyncImageUtils;

public final class FilmViewDetailCallBack extends CallBack {
	public FilmViewDetailCallBack(FilmView2Activity activity) {
		this.activity = activity;
	}

	private final FilmView2Activity activity;
	@Override
	public final void onSuccess(String data) {
		Gson gson = new Gson();
		try {
			// The other film listeners read uuid, name, address and fixed_phone from
			// activity.film.
			activity.film = gson.fromJson(data, FunType.class);
			if (activity.film != null) {
				activity.scoreText.setText(activity.film.name);
				activity.ratingText.setText("￥"+activity.film.per_capita);
				activity.releaseText.setText(activity.film.fixed_phone+" ");
				AsyncImageUtils
				.setImagePicasso(activity.mContext, activity.logoImage,
						activity.film.cover_image,
						2130837645);
				activity.directorText.setText(activity.film.address);
				activity.castText.setText(activity.film.order_num+"人预购");
				// Products go to setFoods only when the list is present, and a null list leaves
				// that section as it was.
				if (activity.film.products != null) {
					activity.setFoods(activity.film.products);
				}
				
				// score is shown as stars by tens
				if(activity.film.score != null){
					// For example, a score of "35" gives 3.5, which falls in the band from 3 up to
					// 4.
					double scoredisply = MsStringUtils.str2double(activity.film.score);
					if ((scoredisply/10)>= 0 && (scoredisply/10) < 1) {
						activity.photoImage2.setImageDrawable(activity.mContext.getResources().getDrawable(2130837875));
					}else if ((scoredisply/10)< 2 && (scoredisply/10) >= 1) {
						activity.photoImage2.setImageDrawable(activity.mContext.getResources().getDrawable(2130837870));
					}else if ((scoredisply/10)< 3 && (scoredisply/10) >= 2) {
						activity.photoImage2.setImageDrawable(activity.mContext.getResources().getDrawable(2130837871));
					}else if ((scoredisply/10)< 4 && (scoredisply/10) >= 3) {
						activity.photoImage2.setImageDrawable(activity.mContext.getResources().getDrawable(2130837872));
					}else if ((scoredisply/10)< 5 && (scoredisply/10) >= 4) {
						activity.photoImage2.setImageDrawable(activity.mContext.getResources().getDrawable(2130837873));
					}else if ((scoredisply/10)>= 5) {
						activity.photoImage2.setImageDrawable(activity.mContext.getResources().getDrawable(2130837874));
					}else{
						// This branch is reached for negative or NaN results, which get the same
						// image as the lowest band.
						activity.photoImage2.setImageDrawable(activity.mContext.getResources().getDrawable(2130837875));
					}
					// descText shows the score divided by ten, so 35 shows as 3.5.
					activity.descText.setText((scoredisply/10)+"");
				}
				
				String text = "";
				

				// The notice line appears only when notice is non-null, and an empty notice gets
				// the fallback text.
				if (activity.film.notice != null) {
					if (activity.film.notice != null
							&& activity.film.notice.length() > 0) {
						text += "预购须知：" + activity.film.notice;
					} else {
						text += "预购须知：无";
					}
				}
				// An open_24_hours of "0" shows hours_between, or a not-set fallback when that is
				// empty. Any other value shows the 24-hour text.
				if(activity.film.open_24_hours.equals("0")){
					if (activity.film.hours_between != null
							&& activity.film.hours_between.length() > 0) {
						text += "\n营业时间：" + activity.film.hours_between;
					} else {
						text += "\n营业时间：未设置";
					}
				}else{
					text += "\n营业时间：24小时营业";
				}
				
				// Each of the remaining lines starts with a newline and falls back to a fixed
				// placeholder when its value is null or empty.
				if (activity.film.atmospheres != null
						&& activity.film.atmospheres.length() > 0) {
					text += "\n氛围：" + activity.film.atmospheres;
				} else {
					text += "\n氛围：无";
				}
				if (activity.film.features != null
						&& activity.film.features.length() > 0) {
					text += "\n服务：" + activity.film.features;
				} else {
					text += "\n服务：无";
				}
				if (activity.film.bus_lines != null
						&& activity.film.bus_lines.length() > 0) {
					text += "\n公交线路：" + activity.film.bus_lines;
				} else {
					text += "\n公交线路：无";
				}
				
				activity.orderButton.setText("预购");

				activity.durationText.setText(text);
				activity.nameText.setText(activity.film.pic_num);
				// With two or more pictures both thumbnails load, with one only photoImage loads,
				// and with none neither changes. Any extra pictures are ignored.
				if (activity.film.pictures.size() >= 2) {
					AsyncImageUtils.setImagePicasso(activity.mContext,
							activity.photoImage, activity.film.pictures.get(0),
							2130837641);
					AsyncImageUtils.setImagePicasso(activity.mContext,
							activity.posterImage,
							activity.film.pictures.get(1),
							2130837641);
				} else if (activity.film.pictures.size() == 1) {
					AsyncImageUtils.setImagePicasso(activity.mContext,
							activity.photoImage, activity.film.pictures.get(0),
							2130837641);
				}
				// A comment that lacks nick or created_at counts as absent, and its content is not
				// checked.
				if (activity.film.comment == null
						|| activity.film.comment.nick == null
						|| activity.film.comment.created_at == null) {
					activity.genreText.setText("暂无评论");
				} else {
					activity.genreText
							.setText(activity.film.comment.nick
									+ "    " + activity.film.comment.created_at + "\n"
									+ activity.film.comment.content);
				}

				// An is_collect of 0 leaves the button unselected, and any other value selects it.
				if (activity.film.is_collect == 0) {
					activity.shareButton.setSelected(false);
				} else {
					activity.shareButton.setSelected(true);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// These lines run after a parse failure too, so loading does not stay on screen after a
		// reply.
		activity.contentLayout.setVisibility(View.VISIBLE);
		activity.contentScroll.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String msg) {
		// Failure only shows the message and does not dismiss the loading layout.
		super.onFailure(msg);
		activity.showMessage(msg);
	}
}
