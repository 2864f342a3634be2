package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/**
 * Stand-in for StfalconImageViewer's ImageLoader (com.github.stfalcon-studio:StfalconImageViewer,
 * served only by JitPack): loads one image into a viewer page.
 */
public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
