/*
 * Wraps a list or array of models and an image loader in an adapter and shows them through a
 * ViewerOverlay dialog. ImageViewerBuilder holds the context and adapter. show creates the
 * ImageViewer, whose constructor builds the overlay at once, then sets the footer flag before
 * showing the dialog. The dialog is shown only when the list has images.
 */
package imageviewer;

import android.content.Context;
import android.util.Log;

import com.elnevik.portia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import w9.a_2;

import adapter.ImageAdapter;

import overlay.ViewerOverlay;

/**
 * Shows a list of images in a viewer overlay.
 *
 * @param <T> - the model.
 */
public class ImageViewer<T> {

    public Context context;
    public ImageAdapter<T> imageAdapter;
    public ViewerOverlay<T> viewer;

    public ImageViewer(Context context, ImageAdapter<T> adapter) {
        this.context = context;
        imageAdapter = adapter;
        viewer = new ViewerOverlay<>(context, adapter);
    }

    /**
     * Builder for ImageViewer class.
     *
     * @param <T> - the model.
     */
    public static class ImageViewerBuilder<T> {
        public Context context;
        public ImageAdapter<T> imageAdapter;

        public ImageViewerBuilder(Context context, T[] images,
                                  a_2<T> imageLoader) {
            // Copies the array into a new ArrayList, so later writes to the array do not reach the
            // adapter's list.
            this(context, new ArrayList<>(Arrays.asList(images)), imageLoader);
        }

        public ImageViewerBuilder(Context context, List<T> images,
                                  a_2<T> imageLoader) {
            this.context = context;
            this.imageAdapter = new ImageAdapter<>(images, imageLoader);
        }

        public ImageViewer<T> show(boolean drawFooter) {
            ImageViewer<T> imageViewer = new ImageViewer<>(context, imageAdapter);
            if (!imageViewer.imageAdapter.images.isEmpty()) {
                ViewerOverlay<T> viewer = imageViewer.viewer;
                viewer.drawFooter = drawFooter;
                viewer.dialog.show();
            }
            else {
                // An empty list only logs a warning under the library name tag. The viewer is
                // still returned, but its dialog stays hidden.
                Log.w(imageViewer.context.getString(R.string.library_name),
                        "Images list cannot be empty! Viewer ignored.");
            }
            return imageViewer;
        }
    }
}
