/*
 * Extends FrameLayout, hands its drawing and opacity to a CircularRevealHelper, and exposes the
 * helper's reveal info, scrim color and overlay drawable as CircularRevealWidget properties.
 * draw() goes to helper.draw(), which calls back into drawView() to run the plain FrameLayout
 * drawing before it paints the scrim and overlay, so drawView must keep calling super.draw to
 * avoid recursion.
 */
package reveal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A FrameLayout that gains new capabilities through {@link CircularRevealHelper}.
 */
public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {
    /**
     * Field initializers run only after the FrameLayout constructor returns, so helper is null
     * during that constructor, and draw and isOpaque check for this.
     */
    public final CircularRevealHelper helper = new CircularRevealHelper(this);

    public CircularRevealFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public CircularRevealFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRevealAnimationEnd() {
        // The start and end hooks only check that the helper exists, and requireNonNull throws
        // NullPointerException if it does not.
        Objects.requireNonNull(helper);
    }

    @Override
    public void drawView(@NonNull Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void onRevealAnimationStart() {
        Objects.requireNonNull(helper);
    }

    @Override
    public boolean isViewOpaque() {
        return super.isOpaque();
    }

    @SuppressLint("MissingSuperCall") // super.draw is reached through drawView.
    @Override
    public void draw(Canvas canvas) {
        if (helper != null) {
            helper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        return helper.overlayDrawable;
    }

    @ColorInt
    @Override
    public int getCircularRevealScrimColor() {
        // The scrim starts with color 0, which has zero alpha, so no scrim is drawn until a color
        // with non-zero alpha is set.
        return helper.scrimPaint.getColor();
    }

    @Nullable
    @Override
    public RevealInfo getRevealInfo() {
        // A copy is returned, so changing the result does not reach the helper, and a stored
        // radius of Float.MAX_VALUE comes back as the distance to the furthest corner.
        return helper.copyRevealInfo();
    }

    @Override
    public boolean isOpaque() {
        if (helper != null) {
            return helper.isOpaque();
        } else {
            return super.isOpaque();
        }
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        helper.overlayDrawable = drawable;
        // Invalidating schedules a redraw, so the new drawable or scrim color appears without any
        // other trigger.
        helper.view.invalidate();
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        helper.scrimPaint.setColor(color);
        helper.view.invalidate();
    }


    @Override
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        // A radius within 0.0001 of the furthest-corner distance is stored as Float.MAX_VALUE,
        // which marks the reveal inactive and lets isOpaque report the view's own opacity again.
        helper.setRevealInfo(revealInfo);
    }

}
