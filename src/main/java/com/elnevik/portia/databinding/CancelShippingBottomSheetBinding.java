/*
 * Holds typed references to the views of the cancel_shipping_bottom_sheet layout. inflate creates
 * the layout, adds it to parent only when attachToParent is true, and passes the root to bind.
 * bind looks each view up by id and binds the included progress layout through DataBindingUtil.
 * The root must be a FrameLayout, or the cast in bind throws.
 */
package com.elnevik.portia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.elnevik.portia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.FullScreenProgressBinding;

/**
 * View binding of layout cancel_shipping_bottom_sheet, in the shape the view binding compiler
 * generates.
 */
public final class CancelShippingBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialButton cancelBtn;
    @NonNull
    public final MaterialButton okBtn;
    /**
     * This is the included progress layout, held as its own data binding rather than as a view.
     */
    @NonNull
    public final FullScreenProgressBinding progress;
    @NonNull
    public final MaterialTextView title;

    private CancelShippingBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton cancelBtn,
                                             @NonNull MaterialButton okBtn, @NonNull FullScreenProgressBinding progress,
                                             @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.okBtn = okBtn;
        this.progress = progress;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the layout's FrameLayout root.
        return rootView;
    }

    @NonNull
    public static CancelShippingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The layout is always inflated unattached so that the root view itself is returned. It is
        // added to parent by hand only when asked.
        View root = inflater.inflate(R.layout.cancel_shipping_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelShippingBottomSheetBinding bind(@NonNull View rootView) {
        // This fetches the binding of the included layout from its root view, found by the
        // include's id.
        FullScreenProgressBinding progress = DataBindingUtil.bind(rootView.findViewById(R.id.progress));
        // Every view is found under rootView by id; the constructor only stores them.
        return new CancelShippingBottomSheetBinding((FrameLayout) rootView, rootView.findViewById(R.id.cancelBtn),
                rootView.findViewById(R.id.okBtn), progress, rootView.findViewById(R.id.title));
    }
}
