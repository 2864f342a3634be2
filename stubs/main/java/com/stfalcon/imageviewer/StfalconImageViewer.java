package com.stfalcon.imageviewer;

import android.content.Context;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer, served only by
 * JitPack), with the members the app calls. It keeps the images, their loader and the current
 * position; it draws no full-screen viewer.
 */
public class StfalconImageViewer<T> {

    /** The viewer on screen, as a full-screen viewer would be: the last shown, until dismissed. */
    public static volatile StfalconImageViewer<?> showing;

    private final Builder<T> builder;
    private int currentPosition;
    private boolean shown;

    private StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
        this.currentPosition = builder.startPosition;
    }

    public List<T> getImages() {
        return builder.images;
    }

    public ImageLoader<T> getImageLoader() {
        return builder.imageLoader;
    }

    public boolean isShown() {
        return shown;
    }

    public int currentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public void show() {
        shown = true;
        showing = this;
    }

    public void dismiss() {
        shown = false;
        if (showing == this) showing = null;
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = new ArrayList<>(images);
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public StfalconImageViewer<T> build() {
            return new StfalconImageViewer<>(this);
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = build();
            viewer.show();
            return viewer;
        }
    }
}
