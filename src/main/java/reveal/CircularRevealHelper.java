package reveal;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import reveal.CircularRevealWidget.RevealInfo;
import utils.ResultUtils;

/**
 * Generic helper class providing circular reveal capability.
 */
public class CircularRevealHelper {
    public final RevealDrawDelegate drawDelegate;
    public final View view;
    public @Nullable
    RevealInfo revealInfo;
    public @Nullable
    Drawable overlayDrawable;

    /**
     * Paint used only to draw the scrim over {@link RevealDrawDelegate#drawView(Canvas)}.
     */
    public final Paint scrimPaint;

    public CircularRevealHelper(RevealDrawDelegate drawDelegate) {
        this.drawDelegate = drawDelegate;
        // The delegate must itself be a View. Any other implementation fails this cast with
        // ClassCastException.
        this.view = (View) drawDelegate;
        // Clears the will-not-draw flag so the framework calls this view's draw(), where the scrim
        // and overlay are painted.
        view.setWillNotDraw(false);
        // These objects are created but never used.
        new Path();
        new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Color 0 has zero alpha, so the scrim stays hidden until a color with nonzero alpha is
        // set.
        scrimPaint.setColor(0);
    }

    /**
     * Draws the view through the draw delegate, then the scrim and the overlay drawable.
     */
    public void draw(@NonNull Canvas canvas) {
        // Drawing order: view first, then the scrim over it, then the overlay last, so the scrim
        // never tints the overlay.
        if (isRevealActive()) {

            // Draw the view normally.
            drawDelegate.drawView(canvas);

            // Draw the scrim over everything if it is visible.
            if (isScrimVisible()) {
                canvas.drawRect(
                        /* left= */ 0, /* top= */ 0, view.getWidth(), view.getHeight(), scrimPaint);
            }
        } else {
            // If we aren't currently revealing anything, we just draw normally.
            drawDelegate.drawView(canvas);

            // Draw the scrim over everything if it is visible.
            if (isScrimVisible()) {
                canvas.drawRect(
                        /* left= */ 0, /* top= */ 0, view.getWidth(), view.getHeight(), scrimPaint);
            }
        }

        // Draw the overlay drawable centered on the reveal center if both are set.
        if (overlayDrawable != null && revealInfo != null) {
            Rect bounds = overlayDrawable.getBounds();
            // Centers the overlay on the reveal center. With center (100, 80) and 40x20 bounds, dx
            // = 80 and dy = 70.
            float dx = revealInfo.centerX - bounds.width() / 2.0f;
            float dy = revealInfo.centerY - bounds.height() / 2.0f;
            canvas.translate(dx, dy);
            overlayDrawable.draw(canvas);
            // The translation is undone so later drawing on this canvas is not shifted.
            canvas.translate(-dx, -dy);
        }
    }

    /**
     * Returns a copy of the internal {@link RevealInfo} or null if there is none. An unset radius
     * is replaced by the maximum radius.
     */
    @Nullable
    public RevealInfo copyRevealInfo() {
        if (revealInfo == null) {
            return null;
        }
        // Copies so callers cannot change the helper's state through the returned object.
        RevealInfo finalRevealInfo = new RevealInfo(revealInfo);
        // Float.MAX_VALUE marks a full reveal. Callers get the computed radius instead, so it can
        // serve as an animation start value.
        if (finalRevealInfo.radius == Float.MAX_VALUE) {
            finalRevealInfo.radius = calculateMaxRadius(finalRevealInfo);
        }
        return finalRevealInfo;
    }

    /**
     * Returns whether or not this delegate considers itself opaque for drawing purposes.
     *
     * <p>Whenever there is no circular reveal active, {@link View#isOpaque()} is consulted. While
     * a circular reveal is active, the view is never considered opaque.
     */
    public boolean isOpaque() {
        // A view with an active reveal never claims to be opaque, because parts of it are left
        // undrawn.
        return drawDelegate.isViewOpaque() && !isRevealActive();
    }

    /**
     * Updates the currently set RevealInfo's values. If one isn't set, allocates one and copies the
     * provided to the internal RevealInfo
     */
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        // Null clears the reveal, and isRevealActive then returns false.
        if (revealInfo == null) {
            this.revealInfo = null;
        } else {
            // Copies the values in, so later changes to the caller's object do not affect this
            // helper.
            if (this.revealInfo == null) {
                this.revealInfo = new RevealInfo(revealInfo);
            } else {
                this.revealInfo.centerX = revealInfo.centerX;
                this.revealInfo.centerY = revealInfo.centerY;
                this.revealInfo.radius = revealInfo.radius;
            }
            // A radius that covers the whole view marks the reveal as inactive.
            if (revealInfo.radius + 0.0001f >= calculateMaxRadius(revealInfo)) {
                // The 0.0001 tolerance absorbs float error, so a radius landing just short of the
                // maximum still counts as a full reveal.
                this.revealInfo.radius = Float.MAX_VALUE;
            }
        }

        // Invalidate on every change, including null, so the next frame reflects the new reveal.
        view.invalidate();
    }

    public final float calculateMaxRadius(RevealInfo revealInfo) {
        return ResultUtils.distanceToFurthestCorner(
                revealInfo.centerX,
                revealInfo.centerY,
                0,
                0,
                view.getWidth(),
                view.getHeight());
    }

    public final boolean isScrimVisible() {
        // Only the alpha decides visibility; any color with alpha 0 hides the scrim whatever its
        // RGB.
        return Color.alpha(scrimPaint.getColor()) != 0;
    }

    public final boolean isRevealActive() {
        // Active only while a reveal is set and its radius is not the full-reveal marker.
        return revealInfo != null && revealInfo.radius != Float.MAX_VALUE;
    }

    /**
     * Draw delegate of a {@link CircularRevealHelper}, implemented by the view it helps.
     */
    public interface RevealDrawDelegate {
        /**
         * The super.draw(Canvas) call implementation provided by the {@link
         * CircularRevealHelper}'s draw delegate. In other words, in the typical implementation of
         * draw(Canvas), a class would implement that method by simply invoking {@link
         * CircularRevealHelper#draw(Canvas)}, which uses this method instead to draw its view.
         *
         * @param canvas {@link Canvas} to be drawn to.
         */
        void drawView(@NonNull Canvas canvas);

        /**
         * Returns whether or not this view claims to be opaque.
         */
        boolean isViewOpaque();
    }
}
