/*
 * Base class for Glide bitmap transformations. transform checks the requested size, turns
 * Integer.MIN_VALUE into the source bitmap's own width or height, gets Glide's shared bitmap pool
 * and hands the pixel work to the subclass's transformImage. What transform returns to Glide
 * depends on whether the subclass produced a new bitmap, so subclasses deal only with Bitmap
 * objects and never with Resource wrappers.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context,
                                       @NonNull Resource<Bitmap> resource,
                                       int outWidth,
                                       int outHeight) {
        // Util.isValidDimensions rejects sizes of zero or below unless they equal Glide's
        // original-size marker, which the next lines resolve to real pixels.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(
                    "Cannot apply transformation on width: "
                            + outWidth
                            + " or height: "
                            + outHeight
                            + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE stands for the original size
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight =
                outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transformImage(context.getApplicationContext(), bitmapPool,
                toTransform,
                targetWidth, targetHeight);
        final Resource<Bitmap> result;
        // When transformImage hands back the very input bitmap, the original resource is returned
        // unchanged. Otherwise the new bitmap is wrapped with the pool, so Glide can put it back
        // in the pool when it is recycled.
        if (toTransform.equals(transformed)) {
            result = resource;
        }
        else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }

    /**
     * Subclasses receive sizes already resolved to real pixels and the application context.
     * Returning toTransform itself signals that nothing changed.
     */
    public abstract Bitmap transformImage(@NonNull Context context,
                                             @NonNull BitmapPool bitmapPool,
                                             @NonNull Bitmap toTransform,
                                             int outWidth,
                                             int outHeight);
}
