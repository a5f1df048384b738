/*
 * Draws its image clipped to a circle, rebuilding one reused Path on every draw so that the circle
 * follows the view's current size.
 */
package com.calbetro.aphui.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

//圆形头像：图片裁剪成圆形显示
public class RoundImageView extends AppCompatImageView {
    /**
     * Allocated once and reset in each onDraw, so drawing creates no new objects.
     */
    private final Path clipPath = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The circle is centred in the view, with the smaller side as its diameter.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        clipPath.reset();
        // A 200x100 view gets a circle centred at (100, 50) with radius 50, which cuts off both
        // sides.
        clipPath.addCircle(w / 2, h / 2, Math.min(w, h) / 2, Path.Direction.CW);
        // Restoring to this saved count removes the clip once the image has been drawn.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
