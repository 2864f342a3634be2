package app.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.loader.ImageLoader;

/**
 * The four shared instances differ only in the constructor argument, which is dropped, so all of
 * them behave the same.
 */
public final class GlideImageBinder implements ImageLoader<String> {
    public static final GlideImageBinder ZERO = new GlideImageBinder(0);
    public static final GlideImageBinder ONE = new GlideImageBinder(1);
    public static final GlideImageBinder TWO = new GlideImageBinder(2);
    public static final GlideImageBinder THREE = new GlideImageBinder(3);

    /**
     * Loads the image URL into the viewer's page, scaled down to at most 700 x 1400, with the
     * request tied to the screen that shows the view.
     */
    @Override
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).override(700, 1400).into(imageView);
    }

    // The id argument is not stored.
    public GlideImageBinder(int i) {}
}
