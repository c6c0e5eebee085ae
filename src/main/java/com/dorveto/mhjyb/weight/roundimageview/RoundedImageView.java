/*
 * Clips the whole view, background included, to a rounded rectangle by overriding draw instead of
 * onDraw. The radius is read once in the constructor from riv_corner_radius and cannot change
 * afterwards.
 */
package com.dorveto.mhjyb.weight.roundimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorveto.mhjyb.R;

/**
 * 圆角的 ImageView：图片和背景都裁成圆角矩形，圆角半径由 app:riv_corner_radius 给出
 */
public class RoundedImageView extends ImageView {

    private final float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // A radius of 0 (attribute absent) or less skips clipping and draws the view unchanged.
        if (cornerRadius <= 0) {
            super.draw(canvas);
            return;
        }
        // The path and rect are fields reused on every frame, so draw allocates nothing; the path
        // is rebuilt each time because the view's size can change.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // save/restore keeps the clip from affecting whatever the parent draws after this view.
        canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restore();
    }
}
