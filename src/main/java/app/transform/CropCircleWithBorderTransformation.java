/*
 * Glide transformation that crops a bitmap to a circle of the requested size and strokes a border
 * ring over its edge. Border width and colour are the only state. They feed the disk cache key,
 * equals and hashCode, so two instances with the same values share cached results. transformImage
 * is called by the base class's transform with sizes already resolved to pixels.
 */
package app.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Crops a bitmap to a circle and draws a border around it. */
public class CropCircleWithBorderTransformation extends BitmapTransformation {

  private static final int VERSION = 1;
  private static final String ID =
      "jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation." + VERSION;
  public final int borderWidth;
  public final int borderColor;

  public CropCircleWithBorderTransformation() {
    // The default border is 4 pixels per unit of system display density, truncated to int before
    // multiplying, so a density of 2.75 gives 4 * 2 = 8 pixels.
    this.borderWidth = 4 * (int)Resources.getSystem().getDisplayMetrics().density;
    this.borderColor = Color.BLACK;
  }

  public CropCircleWithBorderTransformation(int borderWidth, int borderColor) {
    this.borderWidth = borderWidth;
    this.borderColor = borderColor;
  }

  /**
   * The key is the class ID followed by the width and the colour as decimal text. For example,
   * width 8 and black (-16777216) append "8-16777216", so any change to either value gives a
   * different cached entry.
   */
  @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    final StringBuilder builder =
        new StringBuilder(ID).append(this.borderWidth).append(this.borderColor);
    messageDigest.update(builder.toString().getBytes(Key.CHARSET));
  }

  @Override
  public Bitmap transformImage(@NonNull Context context,
                                  @NonNull BitmapPool bitmapPool,
                                  @NonNull Bitmap toTransform,
                                  int outWidth,
                                  int outHeight) {
    // circleCrop draws from the shared pool and returns a new bitmap, so the base class wraps it
    // as a new resource rather than reusing the input.
    final Bitmap bitmap = TransformationUtils.circleCrop(bitmapPool, toTransform, outWidth, outHeight);
    // the new bitmap keeps the density of the source bitmap
    bitmap.setDensity(toTransform.getDensity());

    final Paint paint = new Paint();
    paint.setColor(borderColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(borderWidth);
    paint.setAntiAlias(true);

    final Canvas canvas = new Canvas(bitmap);
    float cx = outWidth / 2f;
    float cy = outHeight / 2f;
    // A stroke is centred on its path, so taking half the border width off the radius keeps the
    // whole ring inside the edge. With 200x200 and a width of 8, the radius is 100 - 4 = 96, and
    // the ring covers 92 to 100.
    float radius = Math.max(outWidth, outHeight) / 2f - borderWidth / 2f;
    canvas.drawCircle(cx, cy, radius, paint);
    return bitmap;
  }

  @Override public boolean equals(Object o) {
    if (o instanceof CropCircleWithBorderTransformation) {
      CropCircleWithBorderTransformation other = (CropCircleWithBorderTransformation) o;
      return other.borderWidth == borderWidth && other.borderColor == borderColor;
    }
    return false;
  }

  @Override public int hashCode() {
    // Built from the same two fields that equals compares, so equal instances always hash alike.
    return borderWidth * 100 + 882652245 + borderColor + 10;
  }
}
