/*
 * Animates a zoom toward a target scale around a fixed focus point, one step per animation frame.
 * Each run multiplies the attacher's scale matrix by 1.07 when zooming in or 0.93 when zooming
 * out, and posts itself again until the scale passes the target. The last run then applies target
 * over current, so the scale ends exactly on the target.
 */
package unnamed;

import android.widget.ImageView;

import com.zj360.app.widget.photoview.PhotoViewAttacher;

import uk.co.senab.photoview.Compat;

// 按指定的缩放比率计算放大和缩小比例，即放大中心点 
public final class PhotoViewScaleRunnable implements Runnable {
    final PhotoViewAttacher attacher;

    // 缩放目的值
    private final float targetScale;
    // 画面的x y轴 放大缩小焦点位置
    private final float focusX, focusY;
    // 每次缩放的倍数 .用于放大缩小动画
    private final float scaleStep;

    // 中心点放大和缩小动画
    public PhotoViewScaleRunnable(PhotoViewAttacher attacher, float currentScale, float targetScale, float focusX, float focusY// 放大中心点
    ) {
        this.attacher = attacher;

        // 缩放目标比例
        this.targetScale = targetScale;
        // 画面的x y轴 放大缩小焦点位置
        this.focusX = focusX;
        this.focusY = focusY;

        // A current scale equal to the target picks 0.93. Example: going from 1.0 to 2.0 takes 11
        // runs, since 1.07^10 is about 1.967 and 1.07^11 about 2.105; the final correction is 2.0
        // / 2.105, about 0.95.
        if (currentScale < targetScale) {// 放大动画
            this.scaleStep = 1.07F;// 比当前放大了1.07倍
        } else {// 缩小动画
            this.scaleStep = 0.93F;// 比当前的比例缩小了0.93
        }
    }

    // 中心点放大和缩小 执行的run
    @Override
    public void run() {
        // 获取到imageview对象
        ImageView imageView = attacher.getImageView();

        // With no image view the run returns without posting again, which ends the animation.
        if (null == imageView)
            return;

        // 本次缩放的参数
        PhotoViewAttacher.getScaleMatrix(attacher).postScale(scaleStep, scaleStep, focusX, focusY);
        // 更新matrix
        PhotoViewAttacher.updateMatrix(attacher);
        // 当前的缩放比率信息
        final float currentScale = attacher.getScale();

        /**
         * 判断是否让该动画继续下去:
         * 如果是放大动画，当缩放的值比目标值小的时候.间接表示没有达到目标的放大
         * 如果是缩小动画，当缩放的值比目标值大的时候，表示没有达到目标的缩小
         */
        if (scaleStep > 1.0f && currentScale < targetScale || scaleStep < 1.0f && targetScale < currentScale) {
            // postOnAnimation runs this same object again on the next animation frame.
            Compat.postOnAnimation(imageView, this);
        } else {// 表明要结束动画
            // 目标缩放值除以当前缩放值
            final float proportion = targetScale / currentScale;
            // Scaling by this ratio undoes the overshoot of the last 1.07 or 0.93 step around the
            // same focus point.
            PhotoViewAttacher.getScaleMatrix(attacher).postScale(proportion, proportion, focusX, focusY);

            // 更新matrix
            PhotoViewAttacher.updateMatrix(attacher);
        }
    }
}
