/*
 * Runs a search for a tapped hot-word tag, using the tag's text as the keyword. It follows the
 * submit button's path, but leaves the keyboard alone and reaches the activity through the result
 * callback that created it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zj360.app.flower.FlowerSearchActivity;
import com.zj360.app.list.FlowerList;

final class FlowerSearchTagClick implements View.OnClickListener {
	final FlowerSearchResultCallBack owner;

	private final TextView label;

	FlowerSearchTagClick(FlowerSearchResultCallBack owner, TextView label) {
		this.owner = owner;
		this.label = label;
	}

	@Override
	public final void onClick(View v) {
		// The label text is used as shown, without trimming.
		String key = label.getText().toString();

		// 生成列表
		owner.activity.flowerList = new FlowerList(FlowerSearchActivity
				.getListView(owner.activity),
				owner.activity,
				owner.activity.latitude, owner.activity.longitude,
				Integer.valueOf(owner.activity.cityId), key);

		// 显示列表， 隐藏热词
		FlowerSearchActivity.getResultLayout(owner.activity).setVisibility(
				View.VISIBLE);
		FlowerSearchActivity.getHeaderLayout(owner.activity).setVisibility(
				View.GONE);
	}
}
